/*
 * Runs on a background thread. It reads the password and new name from the inputs, sends them to
 * the UserNameEdit endpoint and posts the returned code as a toast. On success it stores the new
 * login string in ApiHelper and in the "login" preferences together with the new name, then
 * finishes the activity. Exceptions are posted to the handler and shown as a toast.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvavex.jiaju.client1582500.ChangeUsernameActivity;

import java.net.URLEncoder;

final class SaveNameTask implements Runnable {
   final ConfirmClickListener2 listener;

   SaveNameTask(ConfirmClickListener2 listener) {
      this.listener = listener;
   }

   public final void run() {
      try {
         String password = this.listener.passwordInput.getText().toString();
         String newName = this.listener.newNameInput.getText().toString();
         ChangeUsernameActivity activity = this.listener.owner.activity;
         // Both values are URL-encoded so spaces or & cannot break the query: "a b&c" becomes
         // "a+b%26c". The one-argument encode uses the platform default charset.
         String url = ApiHelper.getApiUrl(activity, "") + "/passport/UserNameEdit." + ApiHelper.format + "?PassWord=" + URLEncoder.encode(password) + "&NewUserName=" + URLEncoder.encode(newName) + ApiHelper.buildCommonParams(activity);
         LoginResult result = new LoginResult(HttpHelper.loadJson(activity, url, 0, false, true));
         // returnCode is shown as a toast on success and on failure alike.
         String message = result.statusInfo.returnCode;
         ChangeUsernameActivity.getHandler(this.listener.owner.activity).post(new ToastMessageRunnable(this, message));
         // The static loginInfo and the saved preferences change only on success; commit writes
         // them synchronously before the activity is finished.
         if(result.statusInfo.success) {
            ApiHelper.loginInfo = result.loginStr;
            SharedPreferences.Editor editor = this.listener.owner.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
            editor.putString("loginstr", result.loginStr);
            editor.putString("username", newName);
            editor.commit();
            this.listener.owner.activity.finish();
         }
      } catch (Exception e) {
         ChangeUsernameActivity.getHandler(this.listener.owner.activity).post(new SaveNameErrorRunnable(this, e));
      }

   }
}
