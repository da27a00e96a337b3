/*
 * Pushes the page detail's actions into the menu bar and its HTML title into the title text, using
 * the activity's own widgets when it is not in a group and ContentActivityGroup's static ones when
 * it is.
 */
package unnamed;

import android.text.Html;

import com.valvavex.jiaju.client1582500.CListActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;

public final class ListMenuTitleUpdater implements Runnable
{
    private CListActivity activity;
    
    public ListMenuTitleUpdater(final CListActivity activity) {
        this.activity = activity;
    }
    
    public final void run() {
        // Nothing is updated until pageDetail has been set.
        if (activity.pageDetail == null)  {
            return;
        }
        if (!CListActivity.isInGroup(activity)) {
            activity.menuBar.setlistAdapter(activity, activity.pageDetail.actionItems);
            activity.titleText.setText(Html.fromHtml(activity.pageDetail.title));
            return;
        }
        ContentActivityGroup.menuBar.setlistAdapter(activity, activity.pageDetail.actionItems);
        ContentActivityGroup.titleText.setText(Html.fromHtml(activity.pageDetail.title));
    }
}
