/*
 * Handles the auto-register button of the register dialog by starting an AutoRegisterTask on the
 * user info activity, then closing that activity.
 */
package unnamed;

import android.content.DialogInterface;

final class AutoRegisterListener implements DialogInterface.OnClickListener {
	
    private LogoutClickListener parent;

    AutoRegisterListener(LogoutClickListener parent) {
    	super();
    	this.parent = parent;
    }
    
	@Override
	public final void onClick(DialogInterface dialog, int which) {
    	new AutoRegisterTask(parent.userInfoView.activity).execute();
		parent.userInfoView.activity.finish();
	}
}
