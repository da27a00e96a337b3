package unnamed;

import android.widget.Toast;

final class ToastRunnable implements Runnable


{

    ToastRunnable(PasswordChangeTask passwordchangetask, String s)
    {
        task = passwordchangetask;
        message = s;
    }

    @Override
    public final void run()
    {
        Toast.makeText(task.listener.owner.activity, message, Toast.LENGTH_LONG).show();
    }

    private PasswordChangeTask task;
    private String message;
}
