/*
 * Lets the user drag a view vertically together with a companion panel, and turns a tap without
 * movement into opening an expand view. The drag state lives on the activity: the last pointer Y,
 * the press Y and a dragging flag are set on down, read and advanced on move, and the flag is
 * cleared on up. Returning false leaves every event free for other handlers.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.HtmlModeActivity;

public final class HtmlModeTouchListener2 implements View.OnTouchListener {

	private HtmlModeActivity activity;
	
	public HtmlModeTouchListener2(final HtmlModeActivity activity) {
		this.activity = activity;
	}
	
    public final boolean onTouch(View view, MotionEvent motionevent) {
        switch (motionevent.getAction()) {
        
        case MotionEvent.ACTION_DOWN:
            // Raw screen coordinates keep the offset independent of the view moving under the
            // finger.
            HtmlModeActivity.setDragStartY(activity, (int) motionevent.getRawY());
            // The press point is kept apart because dragStartY is overwritten on every move, while
            // the tap test on release needs the original position.
            HtmlModeActivity.setPressY(activity, HtmlModeActivity.getDragStartY(activity));
            HtmlModeActivity.setDragging(activity, true);
            break;

        case MotionEvent.ACTION_MOVE: // drag the view and its panel vertically within bounds
            if (HtmlModeActivity.isDragging(activity)) {
                // Delta since the previous event, not since the press; with last Y 300 and current
                // Y 320, both views move down 20 px.
                int deltaY = (int) motionevent.getRawY()
                        - HtmlModeActivity.getDragStartY(activity);
                int panelLeft = HtmlModeActivity.getDragPanel(activity).getLeft();
                int viewLeft = view.getLeft();
                int newTop = view.getTop() + deltaY;
                int panelRight = HtmlModeActivity.getDragPanel(activity).getRight();
                int viewRight = view.getRight();
                int newBottom = view.getBottom() + deltaY;
                // Clamp at the top edge while keeping the height; a top of 10 with delta -30 gives
                // -20, which is reset to 0.
                if (newTop < 0) {
                    newTop = 0;
                    newBottom = newTop + view.getHeight();
                }
                // Same clamp against the screen bottom, again keeping the view's height.
                if (newBottom > HtmlModeActivity.getScreenBottom(activity)) {
                    newBottom = HtmlModeActivity.getScreenBottom(activity);
                    newTop = newBottom - view.getHeight();
                }
                view.layout(viewLeft, newTop, viewRight, newBottom);
                // The panel gets the view's new vertical span but keeps its own left and right.
                HtmlModeActivity.getDragPanel(activity).layout(panelLeft, newTop, panelRight, newBottom);
                HtmlModeActivity.setDragStartY(activity, (int) motionevent.getRawY());
            }
            break;

        case MotionEvent.ACTION_UP: // a tap without dragging switches to the expand view
            HtmlModeActivity.setDragging(activity, false);
            // Press and release less than 5 px apart count as a tap, such as pressed at 400 and
            // released at 403.
            if (Math.abs(HtmlModeActivity.getPressY(activity) - (int) motionevent.getRawY()) < 5
                    && HtmlModeActivity.getExpandView(activity).getVisibility() != View.VISIBLE) {
                HtmlModeActivity.getExpandView(activity).setVisibility(View.VISIBLE);
                HtmlModeActivity.getDragPanel(activity).setVisibility(View.GONE);
                HtmlModeActivity.getContentBar(activity).setVisibility(View.GONE);
            }
            break;
        }
        return false;
    }

}
