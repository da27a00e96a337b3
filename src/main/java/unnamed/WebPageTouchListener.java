/*
 * Handles touches on the web view in inner mode: every touch hides the menu bar and toolbar and
 * shows the floating menu and go-back buttons, and horizontal moves decide whether the enclosing
 * swipe views may take the gesture. Returning false leaves the event to the web view itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ContentActivityGroup;
import com.valvavex.jiaju.client1582500.WebActivity;

final class WebPageTouchListener implements View.OnTouchListener {

	private WebPageView page;

	WebPageTouchListener(WebPageView page, WebActivity activity) {
		this.page = page;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (this.page.activity.innerMode) {
			// 如果是内部访问，则取消主页面菜单显示
			ContentActivityGroup.menuBar.hide();
		} else {
			this.page.activity.menuBar.hide();
		}
		// Runs on every action, not only on down, so the toolbar stays hidden throughout the
		// gesture.
		WebActivity.getToolbar(this.page.activity).setVisibility(View.GONE);
		WebActivity.getMenuButton(this.page.activity).setVisibility(View.VISIBLE);
		WebActivity.getGoBackButton(this.page.activity).setVisibility(View.VISIBLE);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			this.page.touchStartX = event.getX();
			break;
		case MotionEvent.ACTION_MOVE:
			this.page.touchLastX = event.getX();
			// Enables outer swiping only when the page is scrolled fully left and the finger moved
			// right; e.g. start 100, now 160 gives -60, so both views become touchable.
			if (v.getScrollX() == 0 && this.page.touchStartX - this.page.touchLastX < 0) {
				ContentActivityGroup.groupView.setTouchable(true);
				this.page.activity.mainview.setTouchable(true);
			} else {
				ContentActivityGroup.groupView.setTouchable(false);
				this.page.activity.mainview.setTouchable(false);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (!v.hasFocus()) {
				v.requestFocus();
			}
			if (!v.hasFocus()) {
				v.requestFocus();
			}
			break;
		}
		return false;
	}
}
