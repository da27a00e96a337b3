/*
 * Requests automatic registration in the background, then stores the returned credentials on the
 * UI thread. doInBackground fills response, success and title. onPostExecute reads those fields
 * rather than its argument. It then updates ApiHelper.loginInfo, the "login" preferences that
 * ApiHelper reads, and main's registration state.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.main;

public final class AutoRegisterTask extends AsyncTask<Object, Integer, Object>
{
  private Context context;
  private LoginResponse response;
  private String title;
  private boolean success = false;

  public AutoRegisterTask(Context context)
  {
    this.context = context;
  }

  protected final Object doInBackground(Object[] params)
  {
    try
    {
      String devName=this.context.getString(R.string.DevName);
      String apiUrl = ApiHelper.getApiUrl(this.context,"");
      // DevName comes first after "?", so the "&"-prefixed common parameters can follow it.
      String url = apiUrl + "/passport/UserRegAuto." + ApiHelper.format + "?DevName=" + devName + ApiHelper.buildCommonParams(this.context);
      this.response=new LoginResponse(HttpHelper.loadJson(this.context, url, 0, false, true));
      this.success = this.response.status.success;
      this.title = this.response.status.returnCode;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // On failure success stays false, and the exception message, which may be null, becomes the
      // toast text.
      this.title = e.getMessage();
    }
    return Boolean.valueOf(this.success);
  }

  protected final void onPostExecute(Object s)
  {
    // response is read only when success is true, and that needs a completed request. On failure a
    // toast appears only if title is non-null.
    if(this.success)
    {
      // Setting loginInfo here makes later buildCommonParams calls send the new token without
      // rereading preferences.
      ApiHelper.loginInfo=this.response.loginStr;
      String password=this.response.passWord;
      // 调用的界面已关闭时不能再弹出对话框
      if (this.context.getString(R.string.AutoReg).equals("") && !(this.context instanceof Activity && ((Activity) this.context).isFinishing()))
        new AlertDialog.Builder(this.context).setIcon(R.drawable.icon32x32).setTitle(this.title).setMessage(this.context.getString(R.string.autoreg)+"："+ "\n\n"+this.context.getString(R.string.username)+"："+this.response.userName+this.context.getString(R.string.password)+"："+password  + "\n\n"+this.context.getString(R.string.messagestring5)).show();
       SharedPreferences prefs = this.context.getSharedPreferences("login", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("loginstr", this.response.loginStr);
      editor.putString("username", this.response.userName);
      editor.putString("password", password);
      // commit writes synchronously, so the keys are stored before onLoginChanged runs.
      editor.commit();
      main.registered=true;
      AppHelper.printDebug("reg success");
      main.onLoginChanged(this.context);
    }
    else if (this.title != null)
      Toast.makeText(this.context, this.title, Toast.LENGTH_LONG).show();
    super.onPostExecute(s);
  }
}
