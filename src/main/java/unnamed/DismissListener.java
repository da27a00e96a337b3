/*
 * Close-button listener for the error dialog; it adds no behaviour beyond the dialog's own
 * dismissal.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener
{
	DismissListener(ErrorDialogRunnable errorDialogRunnable) { }

	@Override
	public final void onClick(DialogInterface dialog, int which) { }
}
