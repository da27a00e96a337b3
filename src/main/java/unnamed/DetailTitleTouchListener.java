/*
 * Hides the menu bar whenever the detail page title bar is touched. Returning false leaves the
 * event unconsumed, so the title bar's own touch and click handling still run.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.WeiboDetailPageActivity;

final class DetailTitleTouchListener implements View.OnTouchListener {
    
    private WeiboDetailView detailView;

    DetailTitleTouchListener(WeiboDetailView detailView, WeiboDetailPageActivity activity) {
    	super();
    	this.detailView = detailView;
    }
    
	@Override
	public final boolean onTouch(View arg0, MotionEvent arg1) {
    	detailView.activity.menuBar.hide();
		return false;
	}
}
