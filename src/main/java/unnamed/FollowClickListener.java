package unnamed;

import android.view.View;

final class FollowClickListener implements View.OnClickListener {

	private PersonDetailRenderer holder;
	private ButtonItem button;

	FollowClickListener(PersonDetailRenderer holder, ButtonItem button) {
		this.holder = holder;
		this.button = button;
	}

	@Override
	public final void onClick(View v) {
		ActionUtil.perform(this.holder.context, this.button.action);
	}
}
