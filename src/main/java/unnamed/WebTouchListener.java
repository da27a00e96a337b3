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
	WebTouchListener(WebPageView webpageview, WebActivity webactivity) {
		owner=webpageview;
	}
	public final boolean onTouch(View view, MotionEvent motionevent) {
		owner.activity.menuBar.hide();
		return false;
	}
}
