/*
 * Reload button handler: each click reloads the current page in the owner activity's web view,
 * with no history or state check.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.WebActivity;

/**
 * The listener of reload button.
 * 
 */
final class BrowserReloadListener implements View.OnClickListener {
	private WebPageView owner;
	BrowserReloadListener(WebPageView webpageview, WebActivity webactivity) {
		owner=webpageview;
	}
	public final void onClick(View view) {
		owner.activity.webView.reload();
	}

}
