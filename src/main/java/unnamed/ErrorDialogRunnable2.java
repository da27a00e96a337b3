/*
 * Runnable that shows a load-error dialog on the loader's activity, using the exception's message
 * as the text. Retry starts the activity's load task again and Close finishes the activity. Any
 * exception while building or showing the dialog is caught and ignored.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.jiaju.client1582500.R;

final class ErrorDialogRunnable2
implements Runnable {
    /**
     * Both button listeners read this to reach the activity.
     */
    final CListLoader owner;
    private Exception error;

    ErrorDialogRunnable2(CListLoader loader, Exception exception) {
        this.owner = loader;
        this.error = exception;
    }

    @Override
    public final void run() {
        try {
            new AlertDialog.Builder(this.owner.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(this.error.getMessage()).setPositiveButton(R.string.retry, new RetryOnClickListener(this)).setNegativeButton(R.string.close, new FinishOnClickListener(this)).show();
            return;
        }
        catch (Exception exception) {
            return;
        }
    }
}
