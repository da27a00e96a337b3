/*
 * Sends a registration request on a worker thread and, if it succeeds, logs the new user in. The
 * URL carries the user name, the common parameters and, when given, the phone and email. On
 * success the login string is stored in ApiHelper and in the "login" preferences, and the activity
 * closes with RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.net.URLEncoder;

final class RegRequestTask implements Runnable
{
    private RegSubmitListener owner;
    private String userName;
    private String password;
    private String phone;
    private String email;
    
    RegRequestTask(RegSubmitListener submitListener, String name, String pass, String phoneNumber, String mail)
    {
        this.owner = submitListener;
        this.userName = name;
        this.password = pass;
        this.phone = phoneNumber;
        this.email = mail;
    }

    public final void run()
    {
        try
        {
            // Each value goes through URLEncoder.encode, which uses the platform default charset,
            // so characters such as spaces or & cannot break the query string.
            String url = ApiHelper.getApiUrl(this.owner.regLayout.activity, "") + 
                          "/passport/UserReg." + ApiHelper.format + 
                          "?UserName=" + URLEncoder.encode(this.userName) + 
                          ApiHelper.buildCommonParams(this.owner.regLayout.activity);
            
            // A null or empty phone or email is left out of the URL entirely instead of being sent
            // as an empty parameter.
            if ((this.phone != null) && (!this.phone.equals("")))
            {
                String phoneParam = "&UserPhone=" + URLEncoder.encode(this.phone);
                url = url + phoneParam; 
            }
            
            if ((this.email != null) && (!this.email.equals("")))
            {
                String emailParam = "&UserEmail=" + URLEncoder.encode(this.email);
                url = url + emailParam;
            }

            // 密码放在 POST 正文中，不进入 URL
            LoginResult loginResult = new LoginResult(HttpHelper.requestJson(this.owner.regLayout.activity, url, "PassWord=" + URLEncoder.encode(this.password), 0, false));
            
            // When success is false the method returns without a message and the activity stays
            // open; only an exception produces a toast.
            if ((loginResult.statusInfo.success))
            {
            	ApiHelper.loginInfo = loginResult.loginStr;
                
                SharedPreferences.Editor editor = this.owner.regLayout.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
                editor.putString("loginstr", loginResult.loginStr);
                editor.putString("username", this.userName);
                // The password entry is written as an empty string, so only the login string and
                // the user name are kept.
                editor.putString("password", "");
                editor.commit();
                
                this.owner.regLayout.activity.setResult(Activity.RESULT_OK);
                this.owner.regLayout.activity.finish();
                
                return;
            }
        }
        catch (final Exception exception)
        {
            exception.printStackTrace();
            // This code runs on the worker thread, so the toast is posted to the UI thread; the
            // exception is declared final so the inner runnable can read it.
            this.owner.regLayout.activity.runOnUiThread(new Runnable() {
                public final void run() {
                    Toast.makeText(owner.regLayout.activity, exception.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }
}
