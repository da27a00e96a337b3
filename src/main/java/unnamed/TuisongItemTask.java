/*
 * Performs a single pushed action item on the UI thread after StartUpMonitor has fetched it by its
 * id.
 */
package unnamed;

final class TuisongItemTask implements Runnable
{
    private StartUpMonitor startUp;
    private ActionItem item;

    TuisongItemTask(StartUpMonitor startUp, ActionItem item)
    {
        this.startUp = startUp;
        this.item = item;
    }

    @Override
    public final void run()
    {
        ActionUtil.perform(startUp.activity, item);
    }
}
