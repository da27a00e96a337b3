/*
 * Handles a choice in a dialog on the commodity detail page. Indices below the suggested-action
 * count start that action through ActionUtil, and the index just past them reruns the page's load
 * task on a new thread unless noRetry is set.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.CommodityDetailPageActivity;

public final class ActionDialogListener implements DialogInterface.OnClickListener {
	private CommodityDetailPageActivity activity;
	private ApiStatus model;
	private CharSequence[] labels;

	public ActionDialogListener(CommodityDetailPageActivity activity,
			ApiStatus model, CharSequence[] labels) {
		this.activity = activity;
		this.model = model;
		this.labels = labels;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// With two suggested actions, which 0 and 1 start an action and which 2 is the retry
		// entry; any larger index does nothing.
		if (which < this.model.suggestActions.size()) {
			ActionUtil
					.start2(activity,
							this.model.suggestActions.get(which));
		} else if ((which == this.model.suggestActions.size())
				&& (!this.model.noRetry)) {
			new Thread(CommodityDetailPageActivity.getLoadTask(this.activity))
					.start();
		}
	}
}
