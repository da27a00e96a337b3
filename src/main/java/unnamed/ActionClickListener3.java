package unnamed;

import android.view.View;

final class ActionClickListener3 implements android.view.View.OnClickListener {

	private PersonDetailRenderer renderer;
	private UserInfo item;

	ActionClickListener3(PersonDetailRenderer r, UserInfo item) {
		renderer = r;
		this.item = item;
	}

	public final void onClick(View view) {
		ActionUtil.perform(renderer.context, item.tweetItem.actionItem);
	}
}
