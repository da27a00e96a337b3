/*
 * Standalone counterpart of WebSwipeTouchListener: each touch hides the menu bar and toolbar and
 * shows the floating buttons, and moves then set only whether the activity's mainview takes
 * touches. No event is consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ContentShowActivity;

final class WebViewTouchListener implements View.OnTouchListener {

	private ContentShowLayout owner;

	WebViewTouchListener(ContentShowLayout layout, ContentShowActivity activity) {
		this.owner = layout;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		boolean handled = false;
		this.owner.activity.menuBar.hide();
		ContentShowActivity.getToolbar(this.owner.activity).setVisibility(View.GONE);
		ContentShowActivity.getToggleButton(this.owner.activity).setVisibility(View.VISIBLE);
		ContentShowActivity.getBackOrFinishButton(this.owner.activity).setVisibility(View.VISIBLE);
		switch (event.getAction()) {
		default:
			return handled;
		case MotionEvent.ACTION_DOWN:
			this.owner.startX = event.getX();
			if (!v.hasFocus())
				v.requestFocus();
			return handled;
		case MotionEvent.ACTION_UP:
			if (!v.hasFocus())
				v.requestFocus();
			return handled;
		case MotionEvent.ACTION_MOVE:
			this.owner.lastX = event.getX();
			// A rightward move with no horizontal scroll (startX 200, lastX 260 gives -60) lets
			// mainview take touches; a leftward or zero move stops it.
			if (v.getScrollX() == 0) {
				float startX = this.owner.startX;
				float lastX = this.owner.lastX;
				if (startX - lastX < 0.0F) {
					this.owner.activity.mainview.setTouchable(true);
					return handled;
				}
			}
			this.owner.activity.mainview.setTouchable(false);
		}
		return handled;
	}
}
