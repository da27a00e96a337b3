/*
 * Retry button of the detail-load error dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.WeiboDetailPageActivity;

final class DetailErrorRetryListener implements DialogInterface.OnClickListener {
	private DetailErrorRunnable parent;
	DetailErrorRetryListener(DetailErrorRunnable runnable) {
		this.parent = runnable;
	}
	public final void onClick(DialogInterface dialogInterface, int i) {
		    // Starts the activity's load task on a new thread and shows the loading dialog again,
		    // since the failed load dismissed it before posting the error.
		    new Thread(WeiboDetailPageActivity.getLoadTask(parent.parent.activity)).start();
		WeiboDetailPageActivity.getLoadingDialog(parent.parent.activity).show();
	}
}
