/*
 * On click, performs the action item of the UserInfo's follower entry through ActionUtil, using
 * the context held by the PersonDetailRenderer.
 */
package unnamed;

import android.view.View;

final class FollowersClickListener implements View.OnClickListener {

	private PersonDetailRenderer renderer;
	private UserInfo item;

	FollowersClickListener(PersonDetailRenderer renderer, UserInfo item) {
		this.renderer = renderer;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		ActionUtil.perform(this.renderer.context, this.item.followerItem.actionItem);
	}
}
