/*
 * Another no-op dialog button listener: clicking leaves everything to the dialog's default
 * dismissal.
 */
package unnamed;

import android.content.DialogInterface;

public final class IgnoreDialogClickListener implements DialogInterface.OnClickListener {
	
	public IgnoreDialogClickListener( ) {
	}
	
	@Override
	public final void onClick( DialogInterface dialog, int button ) {
	}
}
