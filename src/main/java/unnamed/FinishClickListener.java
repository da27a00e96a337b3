/*
 * Close button of the load-error dialog: it finishes the activity reached through the dialog
 * task's loader.
 */
package unnamed;

import android.content.DialogInterface;

final class FinishClickListener implements DialogInterface.OnClickListener
{
    private ErrorDialogTask dialog;
    
    FinishClickListener(ErrorDialogTask dialog)
    {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        this.dialog.loader.activity.finish();
    }

}
