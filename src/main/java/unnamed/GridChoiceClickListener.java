/*
 * Handles a choice in a list dialog whose first entries are the status's suggested actions.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.CListGridActivity;

public final class GridChoiceClickListener implements DialogInterface.OnClickListener {
	private CharSequence[] items;

	private CListGridActivity activity;
	private ApiStatus status;

	public GridChoiceClickListener(CListGridActivity activity, ApiStatus status, CharSequence[] items) {
		this.activity = activity;
		this.status = status;
		this.items = items;
	}

	public final void onClick(DialogInterface dialog, int item) {
		// Indexes below suggestActions.size() run that action, and the index equal to the size
		// starts a reload unless noRetry is set; e.g. with 2 actions, items 0 and 1 run actions,
		// item 2 retries, and any higher index does nothing.
		if (item < status.suggestActions.size()) {
			ActionUtil.perform(activity, status.suggestActions.get(item));
		} else {
			if(item == status.suggestActions.size()) {
				if(!this.status.noRetry){
					Thread thread = new Thread(CListGridActivity.getLoadTask(activity));
					thread.start();
				}
			}
		}
	}
}
