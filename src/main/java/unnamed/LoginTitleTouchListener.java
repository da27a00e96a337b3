/*
 * Hides the login screen's menu bar whenever the title bar is touched; returning false lets the
 * touch reach other handlers.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.LoginActivity;

final class LoginTitleTouchListener implements View.OnTouchListener {

    private LoginLayout layout;

    LoginTitleTouchListener(LoginLayout layout,
            LoginActivity activity) {
        this.layout = layout;
    }

    public final boolean onTouch(View view, MotionEvent event) {
    	layout.activity.menuBar.hide();
        return false;
    }
}
