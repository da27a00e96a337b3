/*
 * On click, performs the action item of the UserInfo's friend entry through ActionUtil, using the
 * context held by the PersonDetailRenderer.
 */
package unnamed;

import android.view.View;

final class FriendsClickListener implements View.OnClickListener {

	private PersonDetailRenderer renderer;
	private UserInfo item;

	FriendsClickListener(PersonDetailRenderer renderer, UserInfo item) {
		this.renderer = renderer;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		ActionUtil.perform(this.renderer.context, this.item.friendItem.actionItem);
	}
}
