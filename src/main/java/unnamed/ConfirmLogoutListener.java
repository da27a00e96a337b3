/*
 * Confirms logout. It clears the in-memory login string and the three entries of the "login"
 * preferences, resets TSID and haveSend in the default preference file through PrefsStore, then
 * sets result 1 and finishes the user info activity.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class ConfirmLogoutListener implements DialogInterface.OnClickListener {

	private LogoutClickListener parent;

	ConfirmLogoutListener(LogoutClickListener parent) {
    	super();
    	this.parent = parent;
    }
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ApiHelper.loginInfo="";
		SharedPreferences settings=parent.userInfoView.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("loginstr","");
		editor.putString("username", "");
		editor.putString("password", "");
		// commit writes synchronously, so the cleared values are stored before the activity
		// closes.
		editor.commit();
		// The result is set before finish so that the caller receives code 1.
		parent.userInfoView.activity.setResult(1);
		String DEFAULT_PREFERENCE_NAME = "com.valvavex.jiaju.client1582500_preferences";
		SharedPreferences defaultPrefs = parent.userInfoView.activity.getBaseContext().getSharedPreferences(DEFAULT_PREFERENCE_NAME, Context.MODE_PRIVATE);
		PrefsStore prefs=new PrefsStore(defaultPrefs);
		prefs.putString("TSID", "");
		prefs.putBoolean("haveSend", false);
		parent.userInfoView.activity.finish();
	}
}
