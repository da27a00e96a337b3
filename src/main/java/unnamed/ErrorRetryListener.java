/*
 * Retry button of the list-load error dialog; starts the manage screen's refresh task on a new
 * thread without changing its page number.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.ZIDManage;

final class ErrorRetryListener implements DialogInterface.OnClickListener {
	private LoadErrorRunnable parent;
	ErrorRetryListener(LoadErrorRunnable dialog) {
		this.parent = dialog;
	}
	public final void onClick(DialogInterface dialogInterface, int i) {
		    new Thread(ZIDManage.getRefreshTask(parent.loader.manage)).start();
	}
}
