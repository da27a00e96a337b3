package unnamed;

import android.text.Html;

import com.valvavex.jiaju.client1582500.CListActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;

public final class ListRefreshRunnable implements Runnable
{
    private CListActivity activity;
    
    public ListRefreshRunnable(final CListActivity activity) {
        this.activity = activity;
    }
    
    public final void run() {
        if (activity.loader == null)  {
            return;
        }
        if (!CListActivity.isInGroup(activity)) {
            activity.menuBar.setlistAdapter(activity, activity.loader.actionItems);
            activity.titleText.setText(Html.fromHtml(activity.loader.title));
            return;
        }
        ContentActivityGroup.menuBar.setlistAdapter(activity, activity.loader.actionItems);
        ContentActivityGroup.titleText.setText(Html.fromHtml(activity.loader.title));
    }
}
