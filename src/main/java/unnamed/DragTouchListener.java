/*
 * Touch listener that lets the back-or-finish button be dragged vertically, carrying the toggle
 * button with it; it shares the activity's dragStartY and dragging flag with
 * ToggleButtonDragTouchListener. Every event returns false, so clicks still reach the button's
 * click listener.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ContentShowActivity;

final class DragTouchListener implements View.OnTouchListener {

	private ContentShowLayout owner;

	DragTouchListener(ContentShowLayout layout, ContentShowActivity activity) {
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
				// deltaY is the movement since the previous MOVE, because dragStartY is reset to
				// the current raw Y after each step.
				int deltaY = (int) event.getRawY() - ContentShowActivity.getDragStartY(this.owner.activity);
				int left = view.getLeft();
				int buttonLeft = ContentShowActivity.getToggleButton(this.owner.activity).getLeft();
				int top = deltaY + view.getTop();
				int right = view.getRight();
				int buttonRight = ContentShowActivity.getToggleButton(this.owner.activity).getRight();
				int bottom = deltaY + view.getBottom();
				// Clamp to the screen: with height 60 and screen bottom 800, a top of -10 becomes
				// 0..60 and a bottom of 830 becomes 740..800; the toggle button gets the same top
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
				ContentShowActivity.getToggleButton(this.owner.activity).layout(buttonLeft, top, buttonRight, bottom);
				ContentShowActivity.setDragStartY(this.owner.activity, (int) event.getRawY());
			}
			return false;
		}
	}
}
