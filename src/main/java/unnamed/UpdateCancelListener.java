/*
 * Update dialog's decline button: ignores its argument and does nothing on click, so the dialog
 * simply closes.
 */
package unnamed;

import android.content.DialogInterface;

final class UpdateCancelListener implements DialogInterface.OnClickListener{

	UpdateCancelListener( ShowUpdateDialog dialog ) {
	}

	@Override
    public final void onClick( DialogInterface dialog, int button ) {
	}
}
