/*
 * Finishes the activity that owns the failed load when the error dialog's close button is pressed.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissFinishListener implements DialogInterface.OnClickListener {
    private ErrorDialog errorDialog;

    DismissFinishListener(ErrorDialog errorDialog) {
        this.errorDialog = errorDialog;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.errorDialog.parent.activity.finish();
    }
}
