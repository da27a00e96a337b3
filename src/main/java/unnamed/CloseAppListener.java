/*
 * Negative-button handler of the startup error dialog; pressing it finishes the activity held by
 * the error dialog's StartUpMonitor.
 */
package unnamed;

import android.content.DialogInterface;

final class CloseAppListener implements DialogInterface.OnClickListener
{
    private ErrorDialogTask3 errorDialog;

    CloseAppListener(ErrorDialogTask3 errorDialog)
    {
        this.errorDialog = errorDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        errorDialog.startUp.activity.finish();

    }
}
