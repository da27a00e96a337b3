/*
 * Hides the menu bar when the user info view itself is touched. Returning false lets the touch
 * continue to normal handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.UserInfoActivity;

final class ViewTouchListener implements View.OnTouchListener {
	
    private UserInfoView parent;

    ViewTouchListener(UserInfoView parent, UserInfoActivity activity) {
    	super();
    	this.parent = parent;
    }
    
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
    	parent.activity.menuBar.hide();
		return false;
	}
}
