/*
 * Posted to the UI handler when StartUpMonitor's run fails outside the channel list step: it shows
 * an alert with the exception message and offers retry, where RetryListener restarts the load
 * task, or close, where CloseAppListener finishes the activity.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.jiaju.client1582500.R;

final class ErrorDialogTask3 implements Runnable
{
    final StartUpMonitor startUp;
    private Exception error;

    ErrorDialogTask3(StartUpMonitor startUp, Exception error)
    {
        this.startUp = startUp;
        this.error = error;
    }

    @Override
    public final void run()
    {
        new AlertDialog.Builder(startUp.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(error.getMessage()).setPositiveButton(R.string.retry, new RetryListener(this))
                .setNegativeButton(R.string.closeapp, new CloseAppListener(this)).show();
    }
}
