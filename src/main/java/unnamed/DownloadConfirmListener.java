/*
 * Positive-button handler for the download prompt: it sends the saved download URL to the system
 * as a VIEW intent. The intent is started from the activity of the web page view behind the
 * download listener, so another app can open the file.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class DownloadConfirmListener implements DialogInterface.OnClickListener
{
    private DownloadStartListener3 owner;
    private String url;
    
    DownloadConfirmListener(DownloadStartListener3 downloadListener, String downloadUrl)
    {
        this.owner = downloadListener;
        this.url = downloadUrl;
    }
    
    public final void onClick(DialogInterface dialog, int which)
    {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(this.url));
        this.owner.owner.activity.startActivity(intent);
    }
}
