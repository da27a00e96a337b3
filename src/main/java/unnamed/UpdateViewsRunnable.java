/*
 * Posted by HtmlLoadRunnable after a successful fetch to refresh the menu list and title. In
 * innerMode it updates the static ContentActivityGroup menuBar and titleText, rendering the title
 * as HTML. Otherwise the activity's own views are updated and the title is shown as plain text.
 */
package unnamed;

import android.text.Html;

import com.valvavex.jiaju.client1582500.ContentActivityGroup;

final class UpdateViewsRunnable implements Runnable {

    private HtmlLoadRunnable loader;

    UpdateViewsRunnable(HtmlLoadRunnable loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        if (loader.activity.innerMode) {
            ContentActivityGroup.menuBar.setlistAdapter(loader.activity, loader.activity.actionItems);
            ContentActivityGroup.titleText.setText(Html.fromHtml(loader.activity.showPage.title));
        }
        else {
            loader.activity.menuBar.setlistAdapter(loader.activity, loader.activity.actionItems);
            loader.activity.titleText.setText(loader.activity.showPage.title);
        }
    }
}
