/*
 * Login choice of the first-use dialog. It starts LoginActivity with an explicit intent, then
 * finishes the user info activity so that activity does not stay on the back stack.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.valvavex.jiaju.client1582500.LoginActivity;

final class OpenLoginListener implements DialogInterface.OnClickListener {
    
    private LogoutClickListener parent;

    OpenLoginListener(LogoutClickListener parent) {
    	super();
    	this.parent = parent;
    }
    
	@Override
	public final void onClick(DialogInterface dialog, int which) {
    	Intent intent = new Intent(); 
    	intent.setClass(parent.userInfoView.activity, LoginActivity.class);  
    	parent.userInfoView.activity.startActivity(intent);
    	parent.userInfoView.activity.finish();
	}
}
