/*
 * Negative-button handler for the logout confirmation dialog. It does nothing, so the button only
 * closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelDialogListener2 implements DialogInterface.OnClickListener {

	CancelDialogListener2(LogoutClickListener listener) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		
	}
}
