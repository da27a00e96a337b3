/*
 * Click handler for the back button on the change-password screen; it finishes the activity
 * reached through the owning ChangePasswordView.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.ChangePasswordActivity;

final class CloseClickListener implements View.OnClickListener {

    private ChangePasswordView owner;

    CloseClickListener(final ChangePasswordView changePasswordView, final ChangePasswordActivity activity) {
        owner = changePasswordView;
    }

    @Override
    public void onClick(View v) {
        owner.activity.finish();
    }
}
