/*
 * Counterpart of DragTouchListener for the toggle button: dragging it vertically moves it together
 * with the back-or-finish button, sharing the activity's dragStartY and dragging flag. Every event
 * returns false, so the button's click listener still works.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ContentShowActivity;

final class ToggleButtonDragTouchListener implements View.OnTouchListener {

	private ContentShowLayout owner;

	ToggleButtonDragTouchListener(ContentShowLayout layout, ContentShowActivity activity) {
		this.owner = layout;
	}

	public final boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		default:
			return false;
		case MotionEvent.ACTION_DOWN:
			ContentShowActivity.setDragStartY(this.owner.activity, (int) event.getRawY());
			ContentShowActivity.setDragging(this.owner.activity, true);
			return false;
		case MotionEvent.ACTION_UP:
			ContentShowActivity.setDragging(this.owner.activity, false);
			return false;
		case MotionEvent.ACTION_MOVE:
			if (ContentShowActivity.isDragging(this.owner.activity)) {
				// dy is the offset since the last MOVE, because dragStartY is refreshed after each
				// layout.
				int dy = (int) event.getRawY() - ContentShowActivity.getDragStartY(this.owner.activity);
				int buttonLeft = ContentShowActivity.getBackOrFinishButton(this.owner.activity).getLeft();
				int left = view.getLeft();
				int top = dy + view.getTop();
				int buttonRight = ContentShowActivity.getBackOrFinishButton(this.owner.activity).getRight();
				int right = view.getRight();
				int bottom = dy + view.getBottom();
				// Clamp to the screen: with height 50 and screen bottom 900, a top of -5 becomes
				// 0..50 and a bottom of 920 becomes 850..900; the partner button gets the same top
				// and bottom, so both stay level.
				if (top < 0) {
					bottom = view.getHeight();
					top = 0;
				}
				if (bottom > ContentShowActivity.getScreenBottom(this.owner.activity)) {
					bottom = ContentShowActivity.getScreenBottom(this.owner.activity);
					top = bottom - view.getHeight();
				}
				view.layout(left, top, right, bottom);
				ContentShowActivity.getBackOrFinishButton(this.owner.activity).layout(buttonLeft, top, buttonRight, bottom);
				ContentShowActivity.setDragStartY(this.owner.activity, (int) event.getRawY());
			}
			return false;
		}
	}
}
