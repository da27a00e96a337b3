/*
 * Calls the NetCallBack endpoint in the background for URLs that contain one of
 * DensityUtil.keywords. At the first match, tokens in the URL are replaced with the SCID and
 * SoftID resources padded to eight digits. The wrapped URL is then requested, and its success flag
 * becomes the task result. With no match, no request is made and the result is false.
 */
package unnamed;

import android.content.Context;

import com.valvavex.jiaju.client1582500.R;

public final class NetCallTask extends FifoAsyncTask
{
  private String callUrl;
  private int showDescription;
  private Context context;
  private boolean succeeded;
  private UrlResult response;

  public NetCallTask(Context context, String callUrl, int showDescription)
  {
    this.context = context;
    this.callUrl = callUrl;
    // The showDescription argument is not kept, so ShowDes is always sent as 0.
    this.showDescription = 0;
  }

  @Override
  protected final Object doInBackground(Object... params)
  {
    try
    {
      int i = 0;
      while (i < DensityUtil.keywords.length)
      {
        if (this.callUrl.toLowerCase().indexOf(DensityUtil.keywords[i]) != -1)
        {
          // Example: a SCID of 1582 formats as 00001582. A non-numeric resource throws
          // NumberFormatException, which is caught below and leaves the result false.
          this.callUrl = DensityUtil.replaceTokens(this.callUrl, String.format("%08d", Integer.parseInt(this.context.getString(R.string.SCID))), String.format("%08d", Integer.parseInt(this.context.getString(R.string.SoftID))));
          String[] urlParts = new String[5];
          urlParts[0] = ApiHelper.getApiUrl(this.context, "");
          urlParts[1] = "/utility/NetCallBack.";
          urlParts[2] = ApiHelper.format;
          urlParts[3] = "?U=";
          urlParts[4] = (this.callUrl + "&ShowDes=" + this.showDescription + ApiHelper.buildCommonParams(this.context));
          String url = "";
          for (int k = 0; k < 5; k++)
            url = url + urlParts[k];
          // The five parts are joined in order: API base, path, format, U= and then the call URL
          // with ShowDes and the common parameters.
          this.response = new UrlResult(HttpHelper.loadJson(this.context, url, 0, false, true));
          this.succeeded = this.response.statusInfo.success;
          return Boolean.valueOf(this.succeeded);
        }
        i++;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return Boolean.valueOf(this.succeeded);
  }

  @Override
  protected final void onPostExecute(Object result)
  {
    super.onPostExecute(result);
  }
}
