/*
 * Grid touch handler for in-group mode that hides ContentActivityGroup's static menu bar and
 * returns false so the grid still processes the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.CListGridActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;

final class InnerModeTouchListener implements View.OnTouchListener {
	InnerModeTouchListener(GridLayoutView gridLayoutView, CListGridActivity grid) {}
	public final boolean onTouch(View v, MotionEvent event) {
		ContentActivityGroup.menuBar.hide();
		return false;
	}
}
