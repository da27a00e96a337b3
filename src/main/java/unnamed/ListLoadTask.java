/*
 * Background load of one 50-item page for the list activity; it stores the result on the activity
 * and posts either a refresh or an error runnable to the activity's handler.
 */
package unnamed;

import com.valvavex.jiaju.client1582500.CListActivity;

public final class ListLoadTask implements Runnable {
	final CListActivity activity;
	
	public ListLoadTask(CListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		this.activity.loadRunning = true;
		try {
			this.activity.refreshing = false;
			activity.pageDetail = AppHelper.loadList(activity, this.activity.selectedItem, this.activity.page, 50, this.activity.refreshing);
			if (!this.activity.pageDetail.statusInfo.success) {
				ApiStatus error = this.activity.pageDetail.statusInfo;
				String text = this.activity.pageDetail.statusInfo.returnCode;
				CListActivity.getHandler(this.activity).post(new ListLoadErrorPoster(this, error, text));
			} else {
				// The server's page numbers replace the local ones, so later page requests build
				// on them.
				this.activity.pageCount = this.activity.pageDetail.pageInfo.totalPages;
				this.activity.page = this.activity.pageDetail.pageInfo.currentPage;
				CListActivity.getHandler(this.activity).post(new ListRefreshTask(this));
			}
		} catch (Exception ex) {
			// Only this path clears loadRunning inside run; the other two return with it still
			// true.
			this.activity.loadRunning = false;
			CListActivity.getHandler(activity).post(new ErrorDialog(this, ex));
		}
	}	
}
