/*
 * Any touch on the change-password view hides the menu bar. It returns false so the event is not
 * consumed and further handling still proceeds.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ChangePasswordActivity;

final class PasswordViewTouchListener implements View.OnTouchListener {

    private ChangePasswordView owner;

    PasswordViewTouchListener(final ChangePasswordView changePasswordView, final ChangePasswordActivity activity) {
        owner = changePasswordView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        owner.activity.menuBar.hide();
        return false;
    }
}
