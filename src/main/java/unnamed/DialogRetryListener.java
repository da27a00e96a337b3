/*
 * Retry button of the load-error dialog; it shows the activity's progress dialog again, then
 * starts the load task on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.CListGridImgTxtActivity;

final class DialogRetryListener implements DialogInterface.OnClickListener {
	
	private LoadErrorDialogRunnable owner;

	DialogRetryListener(final LoadErrorDialogRunnable loadErrorDialogRunnable) {
		owner = loadErrorDialogRunnable;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		owner.task.activity.progressDialog.show();
		(new Thread(CListGridImgTxtActivity.getLoadTask(owner.task.activity))).start();
	}
	
}
