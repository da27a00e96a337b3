/*
 * Touch handler for the grid page's title bar that hides the activity's menu bar on any touch and
 * returns false, so the title bar still handles the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.CListGridImgTxtActivity;

final class MenuHideTouchListener implements View.OnTouchListener {
	private GridPageLayout page;

	MenuHideTouchListener(GridPageLayout page, CListGridImgTxtActivity activity) {
		this.page = page;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event)
	{
		this.page.activity.menuBar.hide();
		return false;
	}
}
