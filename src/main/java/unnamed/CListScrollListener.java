/*
 * Loads the next page of the catalog list when the user scrolls to its last row. It turns that row
 * into a loading indicator and starts the activity's load task on a new thread.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

import com.valvavex.jiaju.client1582500.CListActivity;
import com.valvavex.jiaju.client1582500.R;

final class CListScrollListener implements android.widget.AbsListView.OnScrollListener
{
	private CatalogLayout catalogLayout;
	/**
	 * First visible position at the last end-of-list hit; it starts at -1, so the first hit always
	 * counts, and later callbacks at the same position are ignored.
	 */
	private int lastScrollEnd;
	
	CListScrollListener(CatalogLayout catalogLayout, CListActivity cListActivity)
	{
		this.catalogLayout = catalogLayout;
		lastScrollEnd = -1;
	}

    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        // Scrolled to the end of the list: show the loading row and fetch the next page
        if(visibleItemCount < totalItemCount && firstVisibleItem + visibleItemCount == totalItemCount && firstVisibleItem != lastScrollEnd)
        {
            // Recorded even when no load starts, so the end is not checked again until the first
            // visible position changes.
            lastScrollEnd = firstVisibleItem;
            // Example: at page 2 of pageCount 3 with no load running, page 3 is fetched; at page 3
            // of 3, nothing happens.
            if(catalogLayout.activity.page < catalogLayout.activity.pageCount && !catalogLayout.activity.loadRunning)
            {
                // Because firstVisibleItem + visibleItemCount equals totalItemCount, the last
                // visible child is the list's final row.
                View view = absListView.getChildAt(visibleItemCount - 1);
                CListActivity.setReloading(catalogLayout.activity, false);
                view.findViewById(R.id.listicon).setVisibility(View.GONE);
                view.findViewById(R.id.title).setVisibility(View.GONE);
                view.findViewById(R.id.summary).setVisibility(View.GONE);
                view.findViewById(R.id.loading).setVisibility(View.VISIBLE);
                // Raised before the thread starts, so the load task requests the following page.
                catalogLayout.activity.page = 1 + catalogLayout.activity.page;
                (new Thread(CListActivity.getLoadTask(catalogLayout.activity))).start();
            }
        }
    }

    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {}
}
