/*
 * Background load for CListGridImgTxtActivity: fetches one page through AppHelper.loadList and
 * hands the result to the UI thread through the activity's handler.
 */
package unnamed;

import com.valvavex.jiaju.client1582500.CListGridImgTxtActivity;

/**
 * 加载列表数据任务
 * 
 */
public final class GridPageLoadTask implements Runnable {

	final CListGridImgTxtActivity activity;

	public GridPageLoadTask(CListGridImgTxtActivity activity) {
		this.activity = activity;
	}

	public final void run() {

		activity.loading = true;
		try {
			activity.dataHolder = AppHelper.loadList(activity,
					activity.actionItem, activity.pageIndex, 0,
					activity.loadRequested);
			// loadRequested is passed to this call and then cleared, so it affects only this one
			// request.
			activity.loadRequested = false;

			if (!activity.dataHolder.statusInfo.success) {
				ApiStatus status = activity.dataHolder.statusInfo;
				String returnCode = activity.dataHolder.statusInfo.returnCode;
				activity.handler.post(new GridPageErrorPoster(this, status,
						returnCode));
			} else {
				// Page count and index come from the server before ApplyLoadResultRunnable runs,
				// which reads pageIndex to choose between a new adapter and a refresh.
				activity.pageCount = activity.dataHolder.pageInfo.totalPages;
				activity.pageIndex = activity.dataHolder.pageInfo.currentPage;
				activity.handler.post(new ApplyLoadResultRunnable(this));
			}
		} catch (Exception e) {
			// On an exception the spinner is dismissed and the flag cleared here, before the error
			// dialog is posted.
			activity.progressDialog.dismiss();
			activity.loading = false;
			activity.handler.post(new LoadErrorDialogRunnable(this, e));
		}
	}
}
