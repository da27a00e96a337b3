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
  protected final Object doInBackground(Object... paramArrayOfObject)
  {
    return fetchBitmap();
  }

  @Override
  protected final void onPostExecute(Object paramObject)
  {
    Bitmap localBitmap = (Bitmap)paramObject;
    if (localBitmap != null)
    {
      Drawable localDrawable = DensityUtil.bitmapToDrawable(localBitmap);
      this.target.setBackgroundDrawable(localDrawable);
    }
  }

  public ImageBackgroundTask(Context paramContext, View paramView, String paramString)
  {
    this.context = paramContext;
    this.target = paramView;
    this.url = paramString;
  }

  private Bitmap fetchBitmap()
  {
    Bitmap localBitmap = null;
    try
    {
      Context localContext = this.context;
      String str1 = this.url;
      String str2 = ApiHelper.getApiUrl(localContext, "http://apiimg.platform.example") + "/utility/ImageShow.ashx?ShowOrg=1&U=" + str1 + ApiHelper.buildCommonParams(localContext);
      localBitmap = HttpHelper.fetchBitmap(localContext, str2);
      return localBitmap;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return localBitmap;
  }
}
