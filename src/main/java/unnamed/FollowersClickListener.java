package unnamed;

import android.view.View;

final class FollowersClickListener implements View.OnClickListener {

	private PersonDetailRenderer holder;
	private UserInfo item;

	FollowersClickListener(PersonDetailRenderer holder, UserInfo item) {
		this.holder = holder;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		ActionUtil.perform(this.holder.context, this.item.followerItem.actionItem);
	}
}
