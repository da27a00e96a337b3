/*
 * Pages the grid forward as it scrolls. When the last item is visible, more pages remain and no
 * load is running, it raises the page index, shows the spinner and starts the load task as an
 * append rather than a reload.
 */
package unnamed;

import android.widget.AbsListView;

import com.valvavex.jiaju.client1582500.CListGridImgTxtActivity;

final class LoadMoreScrollListener2 implements AbsListView.OnScrollListener {
	private GridPageLayout page;
	private int lastFirstVisible;

	LoadMoreScrollListener2(GridPageLayout page, CListGridImgTxtActivity activity) {
		this.page = page;
		// -1 matches no position, so the first time the end is reached a load can start.
		this.lastFirstVisible = -1;
	}

	@Override
	public final void onScrollStateChanged(AbsListView gridView, int scrollState)
	{
	}

	@Override
	public final void onScroll(AbsListView gridView, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// load the next page once the end of the grid is reached
		if(visibleItemCount<totalItemCount){
			if(firstVisibleItem+visibleItemCount==totalItemCount){
				// Remembering the first visible position stops repeated onScroll calls at the same
				// end from starting a second load; with 20 items and 6 visible from position 14,
				// only the first call loads.
				if(firstVisibleItem!=lastFirstVisible && page.activity.pageIndex< page.activity.pageCount && page.activity.loading==false){
					lastFirstVisible = firstVisibleItem;
					CListGridImgTxtActivity.setReloading(page.activity, false);
					page.activity.pageIndex++;
					page.activity.progressDialog.show();
					new Thread(CListGridImgTxtActivity.getLoadTask(page.activity)).start();
				}
			}
		}
	}
}
