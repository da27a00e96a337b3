/*
 * Shows, on the UI thread, an alert with the message of the exception that stopped
 * GridPageLoadTask, with retry and close buttons.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.jiaju.client1582500.R;

final class LoadErrorDialogRunnable implements Runnable {

	final GridPageLoadTask task;
	private Exception exception;

	LoadErrorDialogRunnable(GridPageLoadTask task, Exception e) {
		this.task = task;
		this.exception = e;
	}

	public final void run() {
		// If building or showing the dialog throws, the exception is ignored and no dialog
		// appears.
		try {
			(new AlertDialog.Builder(task.activity))
					.setIcon(R.drawable.icon32x32)
					.setTitle(R.string.prompt)
					.setMessage(exception.getMessage())
					.setPositiveButton(R.string.retry,
							new DialogRetryListener(this))
					.setNegativeButton(R.string.close,
							new DialogCancelListener(this)).show();
		} catch (Exception ex) {
		}
	}

}
