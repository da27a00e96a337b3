/*
 * Shows a load error as an alert carrying the exception's message; retry restarts the load and
 * close finishes the activity.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.jiaju.client1582500.R;

final class ErrorDialog implements Runnable
{
    private Exception error;
    final ListLoadTask parent;
    
    ErrorDialog(final ListLoadTask task, final Exception exception) {
        parent = task;
        error = exception;
    }
    
    public final void run() {
        // Any exception while building or showing the dialog is caught, and then no dialog
        // appears.
        try  {
            new AlertDialog.Builder(parent.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).
                setMessage(error.getMessage()).setPositiveButton(R.string.retry, new RetryClickListener2(this)).
                setNegativeButton(R.string.close, new DismissFinishListener(this)).show();
        } catch (Exception exception) {
            return;
        }
    }
}
