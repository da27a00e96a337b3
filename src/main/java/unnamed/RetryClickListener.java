/*
 * Retry button of the load-error dialog: it shows the progress dialog again and starts the
 * activity's reload runnable on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.ActionActivity;

final class RetryClickListener implements DialogInterface.OnClickListener
{
    private ErrorDialogTask dialog;
    
    RetryClickListener(ErrorDialogTask dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        dialog.loader.activity.progressDialog.show();
        new Thread(ActionActivity.getReloadRunnable(dialog.loader.activity)).start();
    }
}
