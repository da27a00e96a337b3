/*
 * Opens a pushed channel group on the UI thread: with several action items it starts
 * ContentActivityGroup with a new ChannelItem holding only those items, with exactly one it
 * performs that item directly, and with none it does nothing. StartUpMonitor posts it only for a
 * non-empty list.
 */
package unnamed;

import android.content.Intent;

import com.valvavex.jiaju.client1582500.ContentActivityGroup;

final class TuisongGroupTask implements Runnable
{
    private StartUpMonitor startUp;
    private ChannelItem group;

    TuisongGroupTask(StartUpMonitor startUp, ChannelItem group)
    {
        this.startUp = startUp;
        this.group = group;
    }

    @Override
    public final void run()
    {
        if (group.actionItems.size() > 1)
        {
            Intent intent = new Intent(startUp.activity, ContentActivityGroup.class);
            ChannelItem zidInfo = new ChannelItem();
            zidInfo.actionItems = group.actionItems;
            intent.putExtra("zidinfo", zidInfo);
            startUp.activity.startActivity(intent);
        }
        else if (group.actionItems.size() == 1)
        {
            ActionUtil.perform(startUp.activity, group.actionItems.get(0));
        }
    }
}
