package unnamed;

import android.view.View;

final class FriendsClickListener implements View.OnClickListener {

	private PersonDetailRenderer holder;
	private UserInfo item;

	FriendsClickListener(PersonDetailRenderer holder, UserInfo item) {
		this.holder = holder;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		ActionUtil.perform(this.holder.context, this.item.friendItem.actionItem);
	}
}
