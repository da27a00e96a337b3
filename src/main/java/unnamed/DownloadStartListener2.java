/*
 * Intercepts downloads started in the HTML-mode web view and asks the user first. Confirming hands
 * the URL to OpenUrlClickListener2, which opens it through a view intent; cancelling does nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import com.valvavex.jiaju.client1582500.HtmlModeActivity;
import com.valvavex.jiaju.client1582500.R;

//下载监听器
public final class DownloadStartListener2 implements DownloadListener {

	/**
	 * Package-visible so OpenUrlClickListener2 can start its activity from it.
	 */
	final HtmlModeActivity activity;
	
	public DownloadStartListener2(HtmlModeActivity activity) {
		this.activity=activity;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, 
		String contentDisposition, String mimetype,long contentLength) {
		new AlertDialog.Builder(activity)
		.setIcon(R.drawable.icon32x32)
		.setTitle(R.string.prompt)
		.setMessage(R.string.warnstring3)
		.setPositiveButton(R.string.ensure, new OpenUrlClickListener2(this,url))
		.setNegativeButton(R.string.cancel, new CancelClickListener(this)).show();
	}
}
