/*
 * Touch handler for the grid in group mode that hides the group's static menu bar and returns
 * false, so the grid still scrolls and receives clicks.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.CListGridImgTxtActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;

final class GridTouchListener2 implements View.OnTouchListener {
	GridTouchListener2(GridPageLayout page, CListGridImgTxtActivity activity) {
		// need not save any reference
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event)
	{
		ContentActivityGroup.menuBar.hide();
		return false;
	}
}
