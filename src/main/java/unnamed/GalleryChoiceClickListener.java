/*
 * Handles a pick in the choice dialog built from an ApiStatus on the gallery screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.CListGalleryActivity;

public final class GalleryChoiceClickListener implements DialogInterface.OnClickListener {

	private ApiStatus result;
	private CharSequence[] labels;
	private CListGalleryActivity activity;

	public GalleryChoiceClickListener(CListGalleryActivity activity,
			ApiStatus result, CharSequence[] labels) {
		this.activity = activity;
		this.result = result;
		this.labels = labels;
	}

	public final void onClick(DialogInterface dialog, int which) {

		// With two suggested actions, indexes 0 and 1 run those actions and index 2 starts a new
		// load thread unless noRetry is set; any larger index does nothing.
		if (which < result.suggestActions.size()) {
			ActionUtil
					.perform(activity, result.suggestActions.get(which));
		} else if (which == result.suggestActions.size() && !result.noRetry) {
			(new Thread(CListGalleryActivity.getLoadTask(activity)))
					.start();
		}

	}

}
