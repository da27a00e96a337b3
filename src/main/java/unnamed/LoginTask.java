/*
 * Performs the login request off the UI thread: it builds the login URL with the encoded username
 * and common parameters, sends the password in the request body, and parses the reply. On success
 * it stores the login string in memory and in the login preferences, then finishes the activity
 * with an OK result. On failure, or on any exception, it posts a toast runnable to the activity's
 * handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.valvavex.jiaju.client1582500.LoginActivity;

import java.net.URLEncoder;

final class LoginTask implements Runnable {

  final LoginButtonClickListener clickListener;
  private String username;
  private String password;

  LoginTask(LoginButtonClickListener loginbuttonclicklistener, String username,
      String password) {
    super();
    clickListener = loginbuttonclicklistener;
    this.username = username;
    this.password = password;
  }

  public final void run() {
    try {
      LoginActivity loginactivity = clickListener.layout.activity;
    	// URL shape: API base, then /passport/UserLogin., the API format, ?u= with the encoded
    	// name, and the common parameters.
    	String url = (new StringBuilder()).append(ApiHelper.getApiUrl(loginactivity, "")).append("/passport/UserLogin.").append(
                ApiHelper.format).append("?u=").append(URLEncoder.encode(username))
                .append(ApiHelper.buildCommonParams(loginactivity)).toString();
      // 密码放在 POST 正文中，不进入 URL
      LoginResult loginresult = new LoginResult(HttpHelper.requestJson(
              loginactivity, url, "p=" + URLEncoder.encode(password), 0, false));
      if (loginresult.statusInfo.success) {
        ApiHelper.loginInfo = loginresult.loginStr;
        SharedPreferences.Editor editor = clickListener.layout.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
        editor.putString("loginstr", loginresult.loginStr);
        editor.putString("username", username);
        // The stored password is an empty string, so only the username and the login string
        // persist.
        editor.putString("password", "");
        editor.commit();
        clickListener.layout.activity.setResult(Activity.RESULT_OK);
        clickListener.layout.activity.finish();
      } else {
        // Toasts have to be shown on the UI thread, so the runnable is posted to the handler
        // rather than shown directly.
        LoginActivity.getHandler(clickListener.layout.activity).post(
                new LoginResultToast(LoginTask.this, loginresult));
      }
    } catch (Exception exception) {
    	LoginActivity.getHandler(clickListener.layout.activity)
              .post(new LoginExceptionToast(LoginTask.this, exception));
    }
  }

}
