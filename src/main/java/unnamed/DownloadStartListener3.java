/*
 * Catches downloads started inside the web view and asks the user first. It shows a dialog with
 * confirm and cancel buttons. Confirming passes the URL to DownloadConfirmListener, and cancelling
 * does nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.WebActivity;

final class DownloadStartListener3 implements DownloadListener
{
    final WebPageView owner;
    
    DownloadStartListener3(WebPageView webPageView, WebActivity webActivity)
    {
        this.owner = webPageView;
    }

    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength)
    {
        // Only the URL reaches the confirm handler; the user agent, content disposition, MIME type
        // and length are not used.
        new AlertDialog.Builder(this.owner.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(R.string.warnstring3).setPositiveButton(R.string.ensure, new DownloadConfirmListener(this, url)).setNegativeButton(R.string.cancel, new DownloadCancelListener(this)).show();
    }
}
