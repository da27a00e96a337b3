/*
 * Handles taps on the logout text of the user info page. The login string captured at construction
 * picks the dialog. A non-empty string shows a confirm or cancel logout dialog. An empty one
 * offers login, register and auto-register. userInfoView is package-visible so the dialog
 * listeners can reach the activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.UserInfoActivity;

final class LogoutClickListener implements View.OnClickListener {
 
    /**
     * This is a snapshot taken when the view was built. It is not reread on click, so the dialog
     * shown follows the state at construction.
     */
    private String loginString;
    final UserInfoView userInfoView;

	LogoutClickListener(UserInfoView userInfoView, UserInfoActivity activity, String loginString) {
    	super();
    	this.userInfoView = userInfoView;
    	this.loginString = loginString;
    }

	@Override
	public final void onClick(View view) {
		   if(!loginString.equals("")){
			   new AlertDialog.Builder(userInfoView.activity).setIcon(R.drawable.icon32x32)
		         .setTitle(R.string.prompt).setMessage(R.string.warnstring8)
		        .setPositiveButton(R.string.ensure,new ConfirmLogoutListener(this))
		         .setNegativeButton(R.string.cancel, new CancelDialogListener2(this)).show();
		   }else{
			   new AlertDialog.Builder(userInfoView.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt)
			   .setMessage(userInfoView.activity.getString(R.string.FirstStr))
			   .setPositiveButton(R.string.login, new OpenLoginListener(this))
			   .setNeutralButton(R.string.unautoreg, new OpenRegisterListener(this))
			   .setNegativeButton(R.string.autoreg,new AutoRegisterListener(this))
			   .show();
		   }
	}
}
