/*
 * Loads the next page when the grid is scrolled to its end: it clears the reloading flag so
 * results are appended, increments the activity's pageIndex, shows a new progress dialog and
 * starts a load task on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.AbsListView;

import com.valvavex.jiaju.client1582500.CListGridActivity;
import com.valvavex.jiaju.client1582500.R;

final class GridScrollListener implements AbsListView.OnScrollListener {
	private GridLayoutView owner;
	private int lastPosition;

	GridScrollListener(GridLayoutView gridLayoutView, CListGridActivity activity) {
		owner = gridLayoutView;
		lastPosition = -1;
	}

	/**
	 * Triggers only when the items do not all fit, the last item is visible, and firstVisibleItem
	 * differs from the last trigger; e.g. with 12 items and 9 visible from position 3, it fires
	 * once at 3 and ignores repeated callbacks at 3.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// 滚动到底部时加载下一页
		if(visibleItemCount < totalItemCount
			&& firstVisibleItem + visibleItemCount == totalItemCount
			&& firstVisibleItem != lastPosition
			) {
			lastPosition = firstVisibleItem;
			if(owner.activity.pageIndex < owner.activity.pageCount && 
					!owner.activity.loading) {
				CListGridActivity.setReloading(owner.activity, false);
				owner.activity.pageIndex ++;
				owner.activity.progressDialog = new ProgressDialog(owner.activity);
				owner.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				owner.activity.progressDialog.setMessage(owner.activity.getString(R.string.loadingstring1));
				owner.activity.progressDialog.setCancelable(true);
				owner.activity.progressDialog.setCanceledOnTouchOutside(true);
				owner.activity.progressDialog.show();
				Thread thread = new Thread(CListGridActivity.getLoadTask(owner.activity));
				thread.start();
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}
}
