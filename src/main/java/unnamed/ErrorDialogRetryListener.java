/*
 * Positive-button handler of the load error dialog that retries the load by showing the existing
 * progress dialog again and running a fresh load task on a new background thread.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.CListGridActivity;

final class ErrorDialogRetryListener implements DialogInterface.OnClickListener {
	private ErrorDialogRunnable3 dialog;

	ErrorDialogRetryListener(ErrorDialogRunnable3 dialog) {
		this.dialog = dialog;
	}

	public final void onClick(DialogInterface dialog, int item) {
		this.dialog.owner.activity.progressDialog.show();
		Thread thread = new Thread(CListGridActivity.getLoadTask(this.dialog.owner.activity));
		thread.start();
	}
}
