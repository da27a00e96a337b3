/*
 * Intercepts WebView downloads. Instead of downloading, it shows a confirm dialog with the
 * warnstring3 message: confirming passes the URL to an ACTION_VIEW intent through
 * OpenUrlClickListener, and cancelling does nothing. The user agent, content disposition, MIME
 * type and length are ignored.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import com.valvavex.jiaju.client1582500.ContentShowActivity;
import com.valvavex.jiaju.client1582500.R;

final class DownloadStartListener implements DownloadListener {

	final ContentShowLayout owner;

	DownloadStartListener(ContentShowLayout layout, ContentShowActivity activity) {
		this.owner = layout;
	}

	public final void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimeType, long contentLength) {
		String str = this.owner.activity.getString(R.string.warnstring3);
		new AlertDialog.Builder(this.owner.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt)
				.setMessage(str).setPositiveButton(R.string.ensure, new OpenUrlClickListener(this, url))
				.setNegativeButton(R.string.cancel, new NoOpCancelListener(this)).show();
	}
}
