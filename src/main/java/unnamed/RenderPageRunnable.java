/*
 * Runs on the activity's handler after a successful load. It puts the page's action items into a
 * menu bar and its HTML title into a title view, then clears the busy flag and dismisses the
 * progress dialog.
 */
package unnamed;

import android.text.Html;

import com.valvavex.jiaju.client1582500.ContentActivityGroup;
import com.valvavex.jiaju.client1582500.PersonDetailPageActivity;

final class RenderPageRunnable
    implements Runnable
{

    private PersonDetailLoader loader;

    RenderPageRunnable(PersonDetailLoader loader)
    {
        this.loader = loader;
    }

    public final void run()
    {
        // Inner mode writes to ContentActivityGroup's shared static menu bar and title; otherwise
        // the activity's own views are used.
        if (PersonDetailPageActivity.isInnerMode(loader.activity)) {
        	ContentActivityGroup.menuBar.setlistAdapter(loader.activity, PersonDetailPageActivity.getDetailInfo(loader.activity).actionItems);
            ContentActivityGroup.titleText.setText(Html.fromHtml(PersonDetailPageActivity.getDetailInfo(loader.activity).title));
        } else {
            loader.activity.menuBar.setlistAdapter(loader.activity, PersonDetailPageActivity.getDetailInfo(loader.activity).actionItems);
            loader.activity.titleText.setText(Html.fromHtml(PersonDetailPageActivity.getDetailInfo(loader.activity).title));
        }
        PersonDetailPageActivity.setBusy(loader.activity, false);
        PersonDetailPageActivity.getProgressDialog(loader.activity).dismiss();
    }
}
