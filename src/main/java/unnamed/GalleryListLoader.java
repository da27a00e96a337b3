/*
 * Background task that loads the current gallery page, dismisses the progress dialog, and posts
 * the outcome to the UI thread through the activity's handler. A failed status posts an options
 * dialog, and an exception posts an error dialog. On success it posts a title reset, stores the
 * page numbers, then posts GalleryListUpdater, which clears loadRunning when it finishes.
 */
package unnamed;

import com.valvavex.jiaju.client1582500.CListGalleryActivity;

public final class GalleryListLoader implements Runnable
{
	final CListGalleryActivity activity;
	
	public GalleryListLoader(CListGalleryActivity activity)
	{
		this.activity = activity;
	}
	
	public final void run() {
		
        activity.loadRunning = true;
        try
        {
        	activity.pageDetail = AppHelper.loadList(activity, activity.selectedItem, activity.page, 0, activity.refreshing);
        	activity.refreshing = false;
        	// Dismissed before the status is checked, so the dialog closes on success and on a
        	// failed status alike; the catch block covers exceptions thrown earlier.
        	activity.progressDialog.dismiss();
        	
        	if (!activity.pageDetail.statusInfo.success)
            {
                ApiStatus status = activity.pageDetail.statusInfo;
                String returnCode = activity.pageDetail.statusInfo.returnCode;
                activity.handler.post(new GalleryListErrorPoster(this, status, returnCode));
            }
            else
            {
                activity.handler.post(new GalleryTitleResetter(this));
                // Written before GalleryListUpdater is posted, because the updater checks page to
                // choose between updating the current adapter and installing a new one.
                activity.pageCount = activity.pageDetail.pageInfo.totalPages;
                activity.page = activity.pageDetail.pageInfo.currentPage;
                activity.handler.post(new GalleryListUpdater(this));
            }
        }
        catch (Exception exception)
        {
			activity.progressDialog.dismiss();
        	activity.loadRunning = false;
        	activity.handler.post(new GalleryErrorDialogRunnable(this, exception));
        }
    }
}
