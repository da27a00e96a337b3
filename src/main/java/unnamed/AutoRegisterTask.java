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

  public AutoRegisterTask(Context paramContext)
  {
    this.context = paramContext;
  }

  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    try
    {
      Context localContext=this.context;
      String strModle=localContext.getString(R.string.DevName);
      String str1 = ApiHelper.getApiUrl(localContext,"");
      String str2 = str1 + "/passport/UserRegAuto." + ApiHelper.format + "?DevName=" + strModle + ApiHelper.buildCommonParams(localContext);
      this.response=new LoginResponse(HttpHelper.loadJson(localContext, str2, 0, false, true));
      this.success = this.response.status.success;
      this.title = this.response.status.returnCode;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      this.title = e.getMessage();
    }
    return Boolean.valueOf(this.success);
  }

  protected final void onPostExecute(Object s)
  {
    if(this.success)
    {
      ApiHelper.loginInfo=this.response.loginStr;
      String str=this.response.passWord;
      // 调用的界面已关闭时不能再弹出对话框
      if (this.context.getString(R.string.AutoReg).equals("") && !(this.context instanceof Activity && ((Activity) this.context).isFinishing()))
        new AlertDialog.Builder(this.context).setIcon(R.drawable.icon32x32).setTitle(this.title).setMessage(this.context.getString(R.string.autoreg)+"："+ "\n\n"+this.context.getString(R.string.username)+"："+this.response.userName+this.context.getString(R.string.password)+"："+str  + "\n\n"+this.context.getString(R.string.messagestring5)).show();
       SharedPreferences localSharedPreferences = this.context.getSharedPreferences("login", 0);
      SharedPreferences.Editor localEditor = localSharedPreferences.edit();
      localEditor.putString("loginstr", this.response.loginStr);
      localEditor.putString("username", this.response.userName);
      localEditor.putString("password", str);
      localEditor.commit();
      main.registered=true;
      AppHelper.printDebug("reg success");
      main.onLoginChanged(this.context);
    }
    else if (this.title != null)
      Toast.makeText(this.context, this.title, Toast.LENGTH_LONG).show();
    super.onPostExecute(s);
  }
}
