/*
 * Menu button handler on the login screen; each click calls toggle on the menu bar held by the
 * activity.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.LoginActivity;

final class LoginMenuClickListener implements View.OnClickListener {

    private LoginLayout layout;

    LoginMenuClickListener(LoginLayout layout,
            LoginActivity activity) {
        this.layout = layout;
    }

    public final void onClick(View view) {
    	layout.activity.menuBar.toggle();
    }
}
