/*
 * Shows, on the UI thread, an alert with the load exception's message and Retry and Close buttons,
 * then marks loading as finished.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.jiaju.client1582500.R;

final class ErrorDialogTask implements Runnable
{
    private Exception error;
    final ActionLoader loader;
    
    ErrorDialogTask(ActionLoader loader, Exception error)
    {
        this.loader = loader;
        this.error = error;
    }

    @Override
    public final void run()
    {
        // Any failure while building or showing the dialog is ignored. In that case loadFinished
        // is left unchanged, because it is set only after show().
        try
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(loader.activity);
            builder.setIcon(R.drawable.icon32x32)
                    .setTitle(R.string.prompt)
                    .setMessage(error.getMessage())
                    .setPositiveButton(R.string.retry, new RetryClickListener(this))
                    .setNegativeButton(R.string.close, new FinishClickListener(this))
                    .show();
            loader.activity.loadFinished = true;
        } catch (Exception e) {
        }
    }

}
