/*
 * Retries the person detail load from the error dialog's retry button.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.PersonDetailPageActivity;

final class RetryClickListener4
    implements DialogInterface.OnClickListener
{

    private ErrorDialogRunnable4 parent;

    RetryClickListener4(ErrorDialogRunnable4 parent)
    {
        this.parent = parent;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        (new Thread(PersonDetailPageActivity.getLoadTask(parent.loader.activity))).start();
        // Each press starts a new thread on the activity's load task and shows the progress dialog
        // again. The render or exception path dismisses it later.
        PersonDetailPageActivity.getProgressDialog(parent.loader.activity).show();
    }
}
