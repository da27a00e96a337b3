package unnamed;

import android.view.View;

final class ThreadLaunchClickListener implements View.OnClickListener {

	final OptionListAdapter adapter;

	ThreadLaunchClickListener(final OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		UpdateChecker checker = new UpdateChecker(this);
		new Thread(checker).start();
	}
}
