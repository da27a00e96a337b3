package unnamed;

import com.valvavex.jiaju.client1582500.ActionActivity;

final class ResultApplier implements Runnable
{
    private ApiStatus result;
    private ActionLoader loader;
    
    ResultApplier(ActionLoader loader, ApiStatus result)
    {
        this.loader = loader;
        this.result = result;
    }
    
    @Override
    public final void run()
    {
        ActionActivity activity = loader.activity;
        
        activity.showItemsDialog(activity, result);
        activity.resumed = true;
    }
}
