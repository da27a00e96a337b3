/*
 * Runnable posted to the login activity's handler when login fails, showing the result's
 * returnCode as a long toast.
 */
package unnamed;

import android.widget.Toast;

final class LoginResultToast implements Runnable {

    private LoginTask loginTask;
    private LoginResult response;

    LoginResultToast(LoginTask task, LoginResult loginresult) {
        loginTask = task;
        response = loginresult;
    }

    @Override
    public final void run() {
        Toast.makeText(loginTask.clickListener.layout.activity, response.statusInfo.returnCode,
                Toast.LENGTH_LONG).show();
    }
}
