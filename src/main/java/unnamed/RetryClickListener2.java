/*
 * Restarts the failed load from the error dialog's retry button, each time on a new Thread,
 * because a Thread object can be started only once.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.CListActivity;

final class RetryClickListener2 implements DialogInterface.OnClickListener
{
    private ErrorDialog errorDialog;
    
    RetryClickListener2(final ErrorDialog errorDialog) {
        this.errorDialog = errorDialog;
    }
    
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        new Thread(CListActivity.getLoadTask(errorDialog.parent.activity)).start();
    }
}
