/*
 * Updates the gallery screen's menu entries and HTML-rendered title from the activity's
 * pageDetail. Outside a content group the activity's own menuBar and titleText are used; inside
 * one, the static ContentActivityGroup widgets are.
 */
package unnamed;

import android.text.Html;

import com.valvavex.jiaju.client1582500.CListGalleryActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;

public final class TitleUpdateRunnable implements Runnable {

	private CListGalleryActivity activity;

	public TitleUpdateRunnable(CListGalleryActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		// When no pageDetail has been set, nothing is changed.
		if (null != activity.pageDetail) {
			if (!activity.inGroup) {
				activity.menuBar.setlistAdapter(activity,
						activity.pageDetail.actionItems);
				activity.titleText.setText(Html
						.fromHtml(activity.pageDetail.title));
			} else {
				ContentActivityGroup.menuBar.setlistAdapter(activity,
						activity.pageDetail.actionItems);
				ContentActivityGroup.titleText.setText(Html
						.fromHtml(activity.pageDetail.title));
			}

		}
	}

}
