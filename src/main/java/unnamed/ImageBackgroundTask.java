/*
 * Downloads an image through the ImageShow endpoint and sets it as the background of a view.
 * doInBackground builds the request URL and fetches the bitmap. onPostExecute wraps a non-null
 * result as a drawable; when the fetch failed, the view is left unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class ImageBackgroundTask extends FifoAsyncTask
{
  private String url;
  private Context context;
  private View target = null;

  @Override
  protected final Object doInBackground(Object... params)
  {
    return fetchBitmap();
  }

  @Override
  protected final void onPostExecute(Object result)
  {
    Bitmap bitmap = (Bitmap)result;
    if (bitmap != null)
    {
      Drawable drawable = DensityUtil.bitmapToDrawable(bitmap);
      this.target.setBackgroundDrawable(drawable);
    }
  }

  public ImageBackgroundTask(Context context, View target, String url)
  {
    this.context = context;
    this.target = target;
    this.url = url;
  }

  private Bitmap fetchBitmap()
  {
    Bitmap bitmap = null;
    try
    {
      // The source URL is appended as the U parameter exactly as given, followed by the common API
      // parameters. Any exception is printed and yields null.
      String imageUrl = ApiHelper.getApiUrl(this.context, "http://apiimg.platform.example") + "/utility/ImageShow.ashx?ShowOrg=1&U=" + this.url + ApiHelper.buildCommonParams(this.context);
      bitmap = HttpHelper.fetchBitmap(this.context, imageUrl);
      return bitmap;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return bitmap;
  }
}
