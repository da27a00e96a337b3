/*
 * Shows message as a long toast in the activity reached through task.listener.owner; creating a
 * Toast needs a thread with a Looper, such as the UI thread.
 */
package unnamed;

import android.widget.Toast;

final class ToastRunnable implements Runnable


{

    ToastRunnable(PasswordChangeTask task, String message)
    {
        this.task = task;
        this.message = message;
    }

    @Override
    public final void run()
    {
        Toast.makeText(task.listener.owner.activity, message, Toast.LENGTH_LONG).show();
    }

    private PasswordChangeTask task;
    private String message;
}
