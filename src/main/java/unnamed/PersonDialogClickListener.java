/*
 * Handles a choice in a dialog built from an ApiStatus. An index below the number of suggested
 * actions runs that action. The index just after them restarts the page's load task, unless
 * noRetry is set.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.PersonDetailPageActivity;

public final class PersonDialogClickListener implements DialogInterface.OnClickListener {

	private PersonDetailPageActivity activity;
	private ApiStatus data;
	private CharSequence[] sequences;

	public PersonDialogClickListener(PersonDetailPageActivity activity, ApiStatus status, CharSequence[] items) {
		this.activity = activity;
		this.data = status;
		this.sequences = items;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (which < this.data.suggestActions.size()) {
			ActionUtil.perform(this.activity, this.data.suggestActions.get(which));
		} else if ((which == this.data.suggestActions.size()) && (!this.data.noRetry)) {
			new Thread(PersonDetailPageActivity.getLoadTask(this.activity)).start();
		}
	}
}
