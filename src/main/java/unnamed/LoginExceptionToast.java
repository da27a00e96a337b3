/*
 * Runnable posted to the login activity's handler that shows the failed request's exception
 * message as a long toast.
 */
package unnamed;

import android.widget.Toast;

final class LoginExceptionToast implements Runnable {

    private Exception exception;
    private LoginTask loginTask;

    LoginExceptionToast(LoginTask task, Exception exception) {
        loginTask = task;
        this.exception = exception;
    }

    public final void run() {
        Toast.makeText(loginTask.clickListener.layout.activity, exception.getMessage(),
                Toast.LENGTH_LONG).show();
    }
}
