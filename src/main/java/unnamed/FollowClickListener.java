/*
 * On click, performs the follow ButtonItem's action through ActionUtil, with the
 * PersonDetailRenderer's context as the context for that action.
 */
package unnamed;

import android.view.View;

final class FollowClickListener implements View.OnClickListener {

	private PersonDetailRenderer renderer;
	private ButtonItem button;

	FollowClickListener(PersonDetailRenderer renderer, ButtonItem button) {
		this.renderer = renderer;
		this.button = button;
	}

	@Override
	public final void onClick(View v) {
		ActionUtil.perform(this.renderer.context, this.button.action);
	}
}
