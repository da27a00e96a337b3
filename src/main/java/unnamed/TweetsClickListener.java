/*
 * Runs the shown user's tweet action item through ActionUtil.perform, using the renderer's
 * context.
 */
package unnamed;

import android.view.View;

final class TweetsClickListener implements android.view.View.OnClickListener {

	private PersonDetailRenderer renderer;
	private UserInfo item;

	TweetsClickListener(PersonDetailRenderer r, UserInfo item) {
		renderer = r;
		this.item = item;
	}

	public final void onClick(View view) {
		ActionUtil.perform(renderer.context, item.tweetItem.actionItem);
	}
}
