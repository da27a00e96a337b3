/*
 * Shows a dialog carrying the load exception's message, with a retry button and a close button.
 * The retry and finish listeners reach the loader's activity through this object.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.jiaju.client1582500.R;

final class ErrorDialogRunnable4
    implements Runnable
{

    final PersonDetailLoader loader;
    private Exception error;

    ErrorDialogRunnable4(PersonDetailLoader personLoader, Exception exception)
    {
        loader = personLoader;
        error = exception;
    }

    public final void run()
    {
        // Any failure while building or showing the dialog is only printed, and no prompt appears.
        try
        {
            (new AlertDialog.Builder(loader.activity)).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(error.getMessage()).setPositiveButton(R.string.retry, new RetryClickListener4(this)).setNegativeButton(R.string.close, new FinishClickListener4(this)).show();
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
