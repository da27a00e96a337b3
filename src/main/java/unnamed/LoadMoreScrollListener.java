/*
 * Fetches the next page of the full catalog list when the user scrolls to its end. It switches the
 * last row to its loading view and starts the activity's load task on a new thread.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

import com.valvavex.jiaju.client1582500.CListFullActivity;
import com.valvavex.jiaju.client1582500.R;

final class LoadMoreScrollListener implements AbsListView.OnScrollListener
{
	private CListFullLayout ui;
	/**
	 * First visible position at the last end-of-list hit, starting at -1; later callbacks at the
	 * same position are ignored, even if no load started.
	 */
	private int lastScrollEnd;
	
	LoadMoreScrollListener(CListFullLayout ui, CListFullActivity activity)
	{
		this.ui = ui;
		lastScrollEnd = -1;
	}
	
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
    	// Scrolled to the end of the list: turn the last row into a loading row and fetch the next page
    	if(visibleItemCount < totalItemCount && firstVisibleItem + visibleItemCount == totalItemCount && firstVisibleItem != lastScrollEnd)
        {
       		lastScrollEnd = firstVisibleItem;
            
        	// Example: at page 1 of pageCount 4 with no load running, page 2 is requested; once
        	// page equals pageCount, or while a load runs, nothing is fetched.
        	if(ui.activity.page < ui.activity.pageCount && !ui.activity.loadRunning)
            {
                // Because firstVisibleItem + visibleItemCount equals totalItemCount, the last
                // child is the list's final row.
                View lastRow = view.getChildAt(visibleItemCount - 1);
                CListFullActivity.setReloading(ui.activity, false);
                lastRow.findViewById(R.id.title).setVisibility(View.GONE);
                lastRow.findViewById(R.id.summary).setVisibility(View.GONE);
                lastRow.findViewById(R.id.loading).setVisibility(View.VISIBLE);
                // Incremented before the thread starts so the load requests the following page; a
                // successful CListLoader run then sets page to the response's currentPage.
                ui.activity.page++;
                (new Thread(CListFullActivity.getLoadTask(ui.activity))).start();
            }
        }
    }

    public final void onScrollStateChanged(AbsListView absListView, int i) {}
}
