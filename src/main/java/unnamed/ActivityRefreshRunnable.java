/*
 * Runnable that copies the activity's loaded dataHolder into the menu bar list and the HTML title.
 * It uses the activity's own widgets, or the static ones on ContentActivityGroup when
 * inContentGroup is set, and does nothing while dataHolder is null.
 */
package unnamed;

import android.text.Html;

import com.valvavex.jiaju.client1582500.CListGridActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;

public final class ActivityRefreshRunnable implements Runnable {

	private CListGridActivity activity;

	public ActivityRefreshRunnable(CListGridActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		if (this.activity.dataHolder != null) {
			if (!this.activity.inContentGroup) {
				this.activity.menuBar.setlistAdapter(this.activity, this.activity.dataHolder.actionItems);
				this.activity.titleText.setText(Html.fromHtml(this.activity.dataHolder.title));
			} else {
				ContentActivityGroup.menuBar.setlistAdapter(this.activity, this.activity.dataHolder.actionItems);
				ContentActivityGroup.titleText.setText(Html.fromHtml(this.activity.dataHolder.title));
			}
		}
	}
}
