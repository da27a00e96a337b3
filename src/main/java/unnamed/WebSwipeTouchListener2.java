/*
 * Touch handler for the web view. Any touch hides the menu bar and toolbar and shows the menu and
 * back buttons. It also tracks horizontal drags to decide whether the main view may take the
 * swipe.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.WebActivity;

/**
 * Touch the web view with finger move.
 *
 */
final class WebSwipeTouchListener2 implements View.OnTouchListener {
	private WebPageView owner;
	WebSwipeTouchListener2(WebPageView pageView, WebActivity activity) {
		owner=pageView;
	}
	public final boolean onTouch(View view, MotionEvent event) {
		owner.activity.menuBar.hide();
		 WebActivity.getToolbar(owner.activity).setVisibility(View.GONE);
		 WebActivity.getMenuButton(owner.activity).setVisibility(View.VISIBLE);
		 WebActivity.getGoBackButton(owner.activity).setVisibility(View.VISIBLE);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN :
			owner.touchStartX=event.getX();
				if (!view.hasFocus()) {
					view.requestFocus();
				}
			break;
		case MotionEvent.ACTION_MOVE :
			owner.touchLastX=event.getX();
			// Only a drag to larger x while the page is scrolled fully left makes the main view
			// touchable. For example, start 100 and last 180 give -80, which enables it; any other
			// drag disables it.
			if (view.getScrollX()==0 && ((owner.touchStartX-owner.touchLastX)<0)) {
				owner.activity.mainview.setTouchable(true);
			}else{
				owner.activity.mainview.setTouchable(false);
			}
			break;
		case MotionEvent.ACTION_UP :
			if (!view.hasFocus()) {
				view.requestFocus();
			}
			break;
		}
		// Returning false lets the web view still handle its own scrolling and clicks.
		return false;
	}
}
