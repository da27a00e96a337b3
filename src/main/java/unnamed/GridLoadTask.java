/*
 * Background grid page loader that fetches the current page and then posts one of three things: a
 * title update and list refresh, a choice dialog for a failed status, or an error dialog after an
 * exception.
 */
package unnamed;

import com.valvavex.jiaju.client1582500.CListGridActivity;

/**
 * Loads new page of grid data.
 */
public final class GridLoadTask implements Runnable {
	final CListGridActivity activity;

	public GridLoadTask(CListGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		this.activity.loading = true;

		try {
			this.activity.dataHolder = AppHelper.loadList(this.activity, this.activity.actionItem, this.activity.pageIndex, 0,
					this.activity.loadRequested);
			// loadRequested applies to this load only and is then cleared, so the next load passes
			// false unless it is set again.
			this.activity.loadRequested = false;

			if (!this.activity.dataHolder.statusInfo.success) {
				this.activity.handler.post(new GridLoadResultPoster(this, this.activity.dataHolder.statusInfo, this.activity.dataHolder.statusInfo.returnCode));
				return;
			}

			this.activity.handler.post(new TitleRunnable(this));

			this.activity.pageCount = this.activity.dataHolder.pageInfo.totalPages;
			this.activity.pageIndex = this.activity.dataHolder.pageInfo.currentPage;

			this.activity.handler.post(new ListRefreshRunnable2(this));
		} catch (Exception e) {

			this.activity.progressDialog.dismiss();
			this.activity.loading = false;
			this.activity.handler.post(new ErrorDialogRunnable3(this, e));
		}
	}
}
