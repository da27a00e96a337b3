/*
 * Runs on the activity's handler after a page load returns a failed status. It shows the items
 * dialog for that status and marks loading as finished.
 */
package unnamed;

import com.valvavex.jiaju.client1582500.ActionActivity;

final class ActionErrorPoster implements Runnable
{
    private ApiStatus status;
    private ActionLoader loader;
    
    ActionErrorPoster(ActionLoader loader, ApiStatus status)
    {
        this.loader = loader;
        this.status = status;
    }
    
    @Override
    public final void run()
    {
        ActionActivity activity = loader.activity;
        
        activity.showItemsDialog(activity, status);
        activity.loadFinished = true;
    }
}
