/*
 * Negative-button handler of the load error dialog that finishes the grid activity, reached
 * through the dialog runnable's GridLoadTask.
 */
package unnamed;

import android.content.DialogInterface;

final class ErrorDialogCancelListener implements DialogInterface.OnClickListener {
	private ErrorDialogRunnable3 dialog;

	ErrorDialogCancelListener(ErrorDialogRunnable3 dialog) {
		this.dialog = dialog;
	}

	public final void onClick(DialogInterface dialog, int item) {
		this.dialog.owner.activity.finish();
	}
}
