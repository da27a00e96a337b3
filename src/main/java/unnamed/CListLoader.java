/*
 * Background task that loads the current page of the full catalog list and hands the result to the
 * UI thread through the activity's handler. A failed status posts a CListErrorPoster with the
 * status and its return code. On success it posts a title update, copies the page numbers from the
 * response, then posts a ListUpdater.
 */
package unnamed;

import com.valvavex.jiaju.client1582500.CListFullActivity;

public final class CListLoader implements Runnable
{
	final CListFullActivity activity;
	
	public CListLoader(CListFullActivity activity)
	{
		this.activity = activity;
	}
	
	public final void run()
    {
		// Set before loading so scroll listeners skip starting another load; in this method it is
		// cleared only when an exception is thrown.
		activity.loadRunning = true;
    	try
    	{

            activity.pageDetail = AppHelper.loadList(activity, activity.selectedItem, activity.page, 0, activity.refreshing);
            // Reset after one use, so the next page load passes false to loadList.
            activity.refreshing = false;
            if (!activity.pageDetail.statusInfo.success)
            {
                ApiStatus apistatus = activity.pageDetail.statusInfo;
                String s = activity.pageDetail.statusInfo.returnCode;
                activity.handler.post(new CListErrorPoster(this, apistatus, s));
            }
            else
            {
            	activity.handler.post(new CListTitleUpdater(this));
                // Page fields are written on this thread before the ListUpdater is posted.
                activity.pageCount = activity.pageDetail.pageInfo.totalPages;
                activity.page = activity.pageDetail.pageInfo.currentPage;
                activity.handler.post(new ListUpdater(this));
            }
    	}
        catch (Exception exception)
        {
        	activity.loadRunning = false;
        	activity.handler.post(new ErrorDialogRunnable2(this, exception));
        }
    }
}
