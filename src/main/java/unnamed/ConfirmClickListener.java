/*
 * Holds the view and both password fields for the confirm button. Each tap starts a new thread
 * running PasswordChangeTask, which reads these fields, so repeated taps send repeated requests.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.valvavex.jiaju.client1582500.ChangePasswordActivity;

/**
 * 确认修改
 */
final class ConfirmClickListener implements View.OnClickListener {
	
	final ChangePasswordView owner;
	final EditText oldPassword;
	final EditText newPassword;
	
	ConfirmClickListener(final ChangePasswordView changePasswordView, final ChangePasswordActivity activity, final EditText oldPassword, final EditText newPassword) {
		owner = changePasswordView;
		this.oldPassword = oldPassword;
		this.newPassword = newPassword;
	}

	@Override
	public void onClick(View arg0) {
		(new Thread(new PasswordChangeTask(this))).start();
	}
	
}
