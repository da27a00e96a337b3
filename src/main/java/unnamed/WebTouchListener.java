/*
 * Hides the owner activity's menu bar on every touch of the web view and returns false, so the
 * view still receives the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.WebActivity;

/**
 * Touch the web view, hide the menu bar.
 * 
 */
final class WebTouchListener implements View.OnTouchListener {
	private WebPageView owner;
	WebTouchListener(WebPageView pageView, WebActivity activity) {
		owner=pageView;
	}
	public final boolean onTouch(View view, MotionEvent event) {
		owner.activity.menuBar.hide();
		return false;
	}
}
