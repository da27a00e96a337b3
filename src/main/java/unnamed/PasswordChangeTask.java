/*
 * Runs on a worker thread to send the change-password request and report the server's return code
 * as a toast. On success it clears the stored password and closes the screen. Any exception is
 * reported through an error toast instead.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvavex.jiaju.client1582500.ChangePasswordActivity;

import java.net.URLEncoder;

final class PasswordChangeTask implements Runnable {
	
	final ConfirmClickListener listener;

	PasswordChangeTask(final ConfirmClickListener confirmClickListener) {
		this.listener = confirmClickListener;
	}

	@Override
	public void run() {
		try {
			final String oldpassword = listener.oldPassword.getText().toString();
			String newpassword = listener.newPassword.getText().toString();
			final ChangePasswordActivity activity = listener.owner.activity;
			// substring(1) drops the first character of the common parameters; if they begin with
			// '&', as in '&a=1', the query becomes '?a=1'.
			String path = ApiHelper.getApiUrl(activity, "")
					+ "/passport/UserPswEdit." + ApiHelper.format
					+ "?" + ApiHelper.buildCommonParams(activity).substring(1);
			// 密码放在 POST 正文中，不进入 URL
			StatusResponse result = new StatusResponse(HttpHelper.requestJson(activity, path, "OldPassWord="
					+ URLEncoder.encode(oldpassword) + "&" + "NewPassWord="
					+ URLEncoder.encode(newpassword), 0, false));
			final String safeMsg = result.status.returnCode;
			
			// The toast is posted through the activity's handler rather than shown from this
			// worker thread.
			ChangePasswordActivity.getHandler(listener.owner.activity).post(new ToastRunnable(this, safeMsg));
			
			// 修改成功将其本地保存的密码置空
			if (result.status.success) {
				SharedPreferences.Editor editor = activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
    			editor.putString("password", "");
    			editor.commit();
				activity.finish();	  
			}
			
		} catch (Exception ret) {
			ChangePasswordActivity.getHandler(listener.owner.activity).post(new
	    			ErrorToastRunnable(this, ret));
			
		}
	}
	
}
