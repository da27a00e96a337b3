/*
 * On click, starts an UpdateChecker on a new thread, so the update check runs off the UI thread.
 */
package unnamed;

import android.view.View;

final class UpdateCheckClickListener implements View.OnClickListener {

	final OptionListAdapter adapter;

	UpdateCheckClickListener(final OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		UpdateChecker checker = new UpdateChecker(this);
		new Thread(checker).start();
	}
}
