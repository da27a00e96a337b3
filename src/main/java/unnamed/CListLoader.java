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
		activity.loaded = true;
    	try
    	{

            activity.loader = AppHelper.fetchListPage(activity, activity.selectedItem, activity.page, 0, activity.refreshing);
            activity.refreshing = false;
            if (!activity.loader.status.success)
            {
                ApiStatus apistatus = activity.loader.status;
                String s = activity.loader.status.returnCode;
                activity.handler.post(new CListErrorPoster(this, apistatus, s));
            }
            else
            {
            	activity.handler.post(new CListTitleUpdater(this));
                activity.pageSize = activity.loader.paging.pageSize;
                activity.page = activity.loader.paging.page;
                activity.handler.post(new ListUpdater(this));
            }
    	}
        catch (Exception exception)
        {
        	activity.loaded = false;
        	activity.handler.post(new ErrorDialogRunnable2(this, exception));
        }
    }
}
