/*
 * Yet another dialog button listener whose empty handler leaves only the dialog's own dismissal.
 */
package unnamed;

import android.content.DialogInterface;

public final class SilentDialogClickListener implements DialogInterface.OnClickListener {
	
	public SilentDialogClickListener( ) {
	}
	
	@Override
	public final void onClick( DialogInterface dialog, int button ) {
	}
}
