/*
 * Finishes the loader's activity when the error dialog's close button is pressed.
 */
package unnamed;

import android.content.DialogInterface;

final class FinishClickListener4
    implements DialogInterface.OnClickListener
{

    private ErrorDialogRunnable4 parent;

    FinishClickListener4(ErrorDialogRunnable4 dialog)
    {
        parent = dialog;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
    	parent.loader.activity.finish();
    }
}
