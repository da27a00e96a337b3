package unnamed;

import android.content.Context;

import com.valvavex.jiaju.client1582500.R;

public final class NetCallTask extends FifoAsyncTask
{
  private String userId;
  private int showDescription;
  private Context context;
  private boolean succeeded;
  private UrlResult response;

  public NetCallTask(Context paramContext, String paramString, int paramInt)
  {
    this.context = paramContext;
    this.userId = paramString;
    this.showDescription = 0;
  }

  @Override
  protected final Object doInBackground(Object... paramArrayOfObject)
  {
    try
    {
      int i = 0;
      while (i < DensityUtil.keywords.length)
      {
        if (this.userId.toLowerCase().indexOf(DensityUtil.keywords[i]) != -1)
        {
          this.userId = DensityUtil.replaceTokens(this.userId, String.format("%08d", new Object[] { Integer.valueOf(Integer.parseInt(this.context.getString(R.string.SCID))) }), String.format("%08d", new Object[] { Integer.valueOf(Integer.parseInt(this.context.getString(R.string.SoftID))) }));
          Context localContext = this.context;
          String str = this.userId;
          int j = this.showDescription;
          String[] arrayOfString = new String[5];
          arrayOfString[0] = ApiHelper.getApiUrl(localContext, "");
          arrayOfString[1] = "/utility/NetCallBack.";
          arrayOfString[2] = ApiHelper.format;
          arrayOfString[3] = "?U=";
          arrayOfString[4] = (str + "&ShowDes=" + j + ApiHelper.buildCommonParams(localContext));
          String localObject = "";
          for (int k = 0; k < 5; k++)
            localObject = localObject + arrayOfString[k];
          this.response = new UrlResult(HttpHelper.loadJson(localContext, localObject, 0, false, true));
          this.succeeded = this.response.statusInfo.success;
          return Boolean.valueOf(this.succeeded);
        }
        i++;
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return Boolean.valueOf(this.succeeded);
  }

  @Override
  protected final void onPostExecute(Object paramObject)
  {
    boolean bool = this.succeeded;
    super.onPostExecute(paramObject);
  }
}
