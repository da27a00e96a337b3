/*
 * Runnable posted when a link click triggers an in-app reload: it scrolls the WebView to the
 * top-left corner and shows the loadingstring3 toast for a long duration.
 */
package unnamed;

import android.widget.Toast;

import com.valvavex.jiaju.client1582500.R;

final class ScrollTopToastTask implements Runnable {

	private ContentWebViewClient owner;

	ScrollTopToastTask(ContentWebViewClient client) {
		this.owner = client;
	}

	public final void run() {
		this.owner.owner.activity.webView.scrollTo(0, 0);
		Toast.makeText(
				this.owner.owner.activity,
				this.owner.owner.activity.getString(R.string.loadingstring3),
				Toast.LENGTH_LONG).show();
	}
}
