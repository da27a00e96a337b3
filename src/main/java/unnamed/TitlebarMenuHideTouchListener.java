/*
 * Touch listener on the title bar that hides the activity's menuBar on every touch event and
 * returns false, so the title bar still gets the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ContentShowActivity;

final class TitlebarMenuHideTouchListener implements View.OnTouchListener {

	private ContentShowLayout owner;

	TitlebarMenuHideTouchListener(ContentShowLayout layout, ContentShowActivity activity) {
		this.owner = layout;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		this.owner.activity.menuBar.hide();
		return false;
	}
}
