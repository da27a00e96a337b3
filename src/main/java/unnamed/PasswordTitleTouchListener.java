/*
 * Touching the change-password title bar hides the menu bar. Returning false leaves the event
 * unconsumed, so the title bar's normal touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ChangePasswordActivity;

final class PasswordTitleTouchListener implements View.OnTouchListener {

    private ChangePasswordView owner;

    PasswordTitleTouchListener(final ChangePasswordView changePasswordView, final ChangePasswordActivity activity) {
        owner = changePasswordView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        owner.activity.menuBar.hide();
        return false;
    }
}
