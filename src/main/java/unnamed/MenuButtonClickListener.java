/*
 * Menu button handler for the change-password screen; each click toggles the menu bar of the
 * activity reached through the owning ChangePasswordView.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.ChangePasswordActivity;

final class MenuButtonClickListener implements View.OnClickListener {

    private ChangePasswordView owner;

    MenuButtonClickListener(final ChangePasswordView changePasswordView, final ChangePasswordActivity activity) {
        owner = changePasswordView;
    }

    @Override
    public void onClick(View v) {
        owner.activity.menuBar.toggle();
    }
}
