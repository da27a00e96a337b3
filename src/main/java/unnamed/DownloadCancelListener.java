/*
 * Negative-button handler for the download prompt; it does nothing, so choosing it just closes the
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class DownloadCancelListener implements DialogInterface.OnClickListener
{
    DownloadCancelListener(DownloadStartListener3 downloadListener)
    {
    }

    public final void onClick(DialogInterface dialog, int which)
    {
    }
}
