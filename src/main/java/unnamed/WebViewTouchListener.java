package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ContentShowActivity;

final class WebViewTouchListener implements View.OnTouchListener {

	private ContentShowLayout owner;

	WebViewTouchListener(ContentShowLayout paramContentShowLayout, ContentShowActivity paramContentShowActivity) {
		this.owner = paramContentShowLayout;
	}

	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		boolean bool = false;
		this.owner.activity.menuBar.hide();
		ContentShowActivity.getToolbar(this.owner.activity).setVisibility(View.GONE);
		ContentShowActivity.getToggleButton(this.owner.activity).setVisibility(View.VISIBLE);
		ContentShowActivity.getBackOrFinishButton(this.owner.activity).setVisibility(View.VISIBLE);
		switch (paramMotionEvent.getAction()) {
		default:
			return bool;
		case MotionEvent.ACTION_DOWN:
			this.owner.startX = paramMotionEvent.getX();
			if (!paramView.hasFocus())
				paramView.requestFocus();
			return bool;
		case MotionEvent.ACTION_UP:
			if (!paramView.hasFocus())
				paramView.requestFocus();
			return bool;
		case MotionEvent.ACTION_MOVE:
			this.owner.lastX = paramMotionEvent.getX();
			if (paramView.getScrollX() == 0) {
				float f1 = this.owner.startX;
				float f2 = this.owner.lastX;
				if (f1 - f2 < 0.0F) {
					this.owner.activity.mainview.setTouchable(true);
					return bool;
				}
			}
			this.owner.activity.mainview.setTouchable(false);
		}
		return bool;
	}
}
