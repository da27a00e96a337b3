package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ContentActivityGroup;
import com.valvavex.jiaju.client1582500.ContentShowActivity;

final class WebSwipeTouchListener implements View.OnTouchListener {

	private ContentShowLayout owner;

	WebSwipeTouchListener(ContentShowLayout paramContentShowLayout, ContentShowActivity paramContentShowActivity) {
		this.owner = paramContentShowLayout;
	}

	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		boolean bool = false;
		ContentActivityGroup.menuBar.hide();
		ContentShowActivity.getToolbar(this.owner.activity).setVisibility(8);
		ContentShowActivity.getToggleButton(this.owner.activity).setVisibility(0);
		ContentShowActivity.getBackOrFinishButton(this.owner.activity).setVisibility(0);
		switch (paramMotionEvent.getAction()) {
		default:
			return bool;
		case 0:
			this.owner.startX = paramMotionEvent.getX();
			if (!paramView.hasFocus())
				paramView.requestFocus();
			return bool;
		case 1:
			if (!paramView.hasFocus())
				paramView.requestFocus();
			return bool;
		case 2:
			this.owner.lastX = paramMotionEvent.getX();
			if (paramView.getScrollX() == 0) {
				float f1 = this.owner.startX;
				float f2 = this.owner.lastX;
				if (f1 - f2 < 0.0F) {
					ContentActivityGroup.groupView.setTouchable(true);
					this.owner.activity.mainview.setTouchable(true);
					return bool;
				}
			}
			ContentActivityGroup.groupView.setTouchable(false);
			this.owner.activity.mainview.setTouchable(false);
		}
		return bool;
	}
}
