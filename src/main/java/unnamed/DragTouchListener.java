package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ContentShowActivity;

final class DragTouchListener implements View.OnTouchListener {

	private ContentShowLayout owner;

	DragTouchListener(ContentShowLayout paramContentShowLayout, ContentShowActivity paramContentShowActivity) {
		this.owner = paramContentShowLayout;
	}

	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		boolean bool = false;
		switch (paramMotionEvent.getAction()) {
		default:
			return bool;
		case MotionEvent.ACTION_DOWN:
			ContentShowActivity.setDragStartY(this.owner.activity, (int) paramMotionEvent.getRawY());
			ContentShowActivity.setDragging(this.owner.activity, true);
			return bool;
		case MotionEvent.ACTION_UP:
			ContentShowActivity.setDragging(this.owner.activity, false);
			return bool;
		case MotionEvent.ACTION_MOVE:
			if (ContentShowActivity.isDragging(this.owner.activity)) {
				int i = (int) paramMotionEvent.getRawY() - ContentShowActivity.getDragStartY(this.owner.activity);
				int j = paramView.getLeft();
				int k = ContentShowActivity.getToggleButton(this.owner.activity).getLeft();
				int l = i + paramView.getTop();
				int i1 = paramView.getRight();
				int i2 = ContentShowActivity.getToggleButton(this.owner.activity).getRight();
				int i3 = i + paramView.getBottom();
				if (l < 0) {
					i3 = 0 + paramView.getHeight();
					l = 0;
				}
				if (i3 > ContentShowActivity.getScreenBottom(this.owner.activity)) {
					i3 = ContentShowActivity.getScreenBottom(this.owner.activity);
					l = i3 - paramView.getHeight();
				}
				paramView.layout(j, l, i1, i3);
				ContentShowActivity.getToggleButton(this.owner.activity).layout(k, l, i2, i3);
				ContentShowActivity.setDragStartY(this.owner.activity, (int) paramMotionEvent.getRawY());
			}
			return bool;
		}
	}
}
