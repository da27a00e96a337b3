/*
 * Handles the about dialog's account-management button by starting ManageAccountActivity from the
 * activity reached through the AboutClickListener's host adapter.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.valvavex.jiaju.client1582500.ManageAccountActivity;

final class OpenAccountManagerListener implements DialogInterface.OnClickListener{
	
	private AboutClickListener parent;
	
	OpenAccountManagerListener( AboutClickListener parent ) {
		this.parent = parent;
	}
	
	@Override
	public final void onClick( DialogInterface dialog, int button ) {
		parent.host.activity.startActivity( new Intent( parent.host.activity, ManageAccountActivity.class ) );
	}
}
