/*
 * Close-button handler for the error dialog: it finishes the activity it reaches through the
 * dialog runnable's loader, whatever button index is passed.
 */
package unnamed;

import android.content.DialogInterface;

final class FinishOnClickListener
implements DialogInterface.OnClickListener {
    private ErrorDialogRunnable2 owner;

    FinishOnClickListener(ErrorDialogRunnable2 dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.owner.activity.finish();
    }
}
