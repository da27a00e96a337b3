/*
 * Handles a back click on the web page view: it goes back in the activity's web view if possible,
 * otherwise it closes the activity.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.WebActivity;

/**
 * The listener of back button
 * 
 */
final class BrowserBackListener implements View.OnClickListener {
	private WebPageView owner;
	BrowserBackListener(WebPageView webpageview, WebActivity webactivity) {
		owner=webpageview;
	}
	public final void onClick(View view) {
		if (owner.activity.webView.canGoBack()) {
			owner.activity.webView.goBack();
			// After the step back, the forward button shows its active icon if forwardStack has
			// more than one entry or the view can go forward, else its locked icon.
			if (owner.activity.forwardStack.size()>1 || owner.activity.webView.canGoForward()) {
				 WebActivity.getForwardButton(owner.activity).setImageResource(R.drawable.button_icon_browserforward);
			}else{
				 WebActivity.getForwardButton(owner.activity).setImageResource(R.drawable.button_icon_browserforward_lock);
			}
		}else{
			owner.activity.finish();
		}
	}

}
