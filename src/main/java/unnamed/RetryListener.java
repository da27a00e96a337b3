/*
 * Retry button of the startup error dialog: it sets the loading flag and runs the activity's load
 * task on a new thread, off the UI thread that delivers the click.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.main;

final class RetryListener implements DialogInterface.OnClickListener
{
    private ErrorDialogTask3 errorDialog;

    RetryListener(ErrorDialogTask3 errorDialog)
    {
        this.errorDialog = errorDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        AppHelper.printDebug("loadContent Start 5");
        main.setLoading(errorDialog.startUp.activity, true);
        new Thread(main.getLoadTask(errorDialog.startUp.activity)).start();
    }
}
