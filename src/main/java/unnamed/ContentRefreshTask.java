/*
 * Runnable that fills a menu bar with the activity's actionItems and sets the title text from
 * showPage.title, parsed as HTML.
 */
package unnamed;

import android.text.Html;

import com.valvavex.jiaju.client1582500.ContentActivityGroup;
import com.valvavex.jiaju.client1582500.ContentShowActivity;

public final class ContentRefreshTask implements Runnable {

	private ContentShowActivity activity;

	public ContentRefreshTask(ContentShowActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		// Nothing changes until a page has been set in showPage.
		if (this.activity.showPage != null)
			if (!this.activity.innerMode) {
				this.activity.menuBar.setlistAdapter(this.activity, this.activity.actionItems);
				this.activity.titleText.setText(Html.fromHtml(this.activity.showPage.title));
			} else {
				// In inner mode the menu bar and title are ContentActivityGroup's static fields,
				// not this activity's.
				ContentActivityGroup.menuBar.setlistAdapter(this.activity, this.activity.actionItems);
				ContentActivityGroup.titleText.setText(Html.fromHtml(this.activity.showPage.title));
			}
	}
}
