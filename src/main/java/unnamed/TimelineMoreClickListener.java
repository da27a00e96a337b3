/*
 * On click, performs the Timeline's "more" action through ActionUtil, using the context held by
 * the PersonDetailRenderer.
 */
package unnamed;

import android.view.View;

final class TimelineMoreClickListener implements View.OnClickListener {

	private PersonDetailRenderer holder;
	private Timeline item;

	TimelineMoreClickListener(PersonDetailRenderer holder, Timeline timeline) {
		this.holder = holder;
		this.item = timeline;
	}

	@Override
	public final void onClick(View v) {
		ActionUtil.perform(this.holder.context, this.item.more);
	}
}
