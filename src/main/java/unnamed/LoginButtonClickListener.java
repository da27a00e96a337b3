/*
 * Reads the trimmed username and password when the login button is clicked and starts a LoginTask
 * for them on a new thread.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.valvavex.jiaju.client1582500.LoginActivity;

final class LoginButtonClickListener implements View.OnClickListener {

    /**
     * Package-visible so LoginTask and the toast runnables can reach the activity through it.
     */
    final LoginLayout layout;
    private EditText usernameField;
    private EditText passwordField;

    LoginButtonClickListener(LoginLayout layout,
            LoginActivity activity, EditText usernameField,
            EditText passwordField) {
        this.layout = layout;
        this.usernameField = usernameField;
        this.passwordField = passwordField;
    }

    public final void onClick(View view) {
        String username = usernameField.getText().toString().trim();
        String password = passwordField.getText().toString().trim();
        // If either field is empty or holds only spaces, the click does nothing; " bob " becomes
        // "bob" and goes ahead.
        if (username != null && password != null && !username.equals("") && !password.equals("")) {
            new Thread(new LoginTask(LoginButtonClickListener.this, username, password)).start();
        }
    }
}
