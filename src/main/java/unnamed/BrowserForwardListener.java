/*
 * Forward button handler: moves the owner activity's web view one page forward; a click does
 * nothing when the view has no forward history.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.WebActivity;

/**
 * The listener of forward button.
 * 
 */
final class BrowserForwardListener implements View.OnClickListener {
	private WebPageView owner;
	BrowserForwardListener(WebPageView webpageview, WebActivity webactivity) {
		owner=webpageview;
	}
	public final void onClick(View view) {
		if (owner.activity.webView.canGoForward()) {
			owner.activity.webView.goForward();
		}

	}

}
