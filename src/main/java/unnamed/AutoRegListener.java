/*
 * Dialog button handler that starts an AutoRegisterTask for the activity held by the first-run
 * dialog's StartUpMonitor, whichever button index is passed.
 */
package unnamed;

import android.content.DialogInterface;

final class AutoRegListener implements DialogInterface.OnClickListener
{
    private FirstRunDialogTask firstRunDialog;

    AutoRegListener(FirstRunDialogTask firstRunDialog)
    {
        this.firstRunDialog = firstRunDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // 注册
        new AutoRegisterTask(firstRunDialog.startUp.activity).execute();

    }
}
