/*
 * Retry button of the load-error dialog. It starts the activity's load task again on a new thread,
 * leaving page and the reloading flag as they were.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.CListFullActivity;

final class RetryOnClickListener
implements DialogInterface.OnClickListener {
    private ErrorDialogRunnable2 owner;

    RetryOnClickListener(ErrorDialogRunnable2 errorDialog) {
        this.owner = errorDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        new Thread(CListFullActivity.getLoadTask(this.owner.owner.activity)).start();
    }
}
