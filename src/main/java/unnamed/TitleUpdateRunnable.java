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
		if (null != activity.loader) {
			if (!activity.inGroup) {
				activity.menuBar.setlistAdapter(activity,
						activity.loader.actionItems);
				activity.titleText.setText(Html
						.fromHtml(activity.loader.title));
			} else {
				ContentActivityGroup.menuBar.setlistAdapter(activity,
						activity.loader.actionItems);
				ContentActivityGroup.titleText.setText(Html
						.fromHtml(activity.loader.title));
			}

		}
	}

}
