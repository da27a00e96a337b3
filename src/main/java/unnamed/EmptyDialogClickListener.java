/*
 * Dialog button listener with an empty handler, for buttons whose press needs nothing beyond the
 * dialog's own dismissal.
 */
package unnamed;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
	
	public EmptyDialogClickListener() {
	}
	
	@Override
	public final void onClick( DialogInterface dialog, int button ) {
	}
}
