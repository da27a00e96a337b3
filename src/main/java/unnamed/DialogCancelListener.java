/*
 * Cancel button of the load-error dialog; it finishes the activity of the task held by the owning
 * LoadErrorDialogRunnable.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {
	
	private LoadErrorDialogRunnable owner;

	DialogCancelListener(final LoadErrorDialogRunnable loadErrorDialogRunnable) {
		owner = loadErrorDialogRunnable;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		owner.task.activity.finish();
	}
	
}
