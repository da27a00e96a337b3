/*
 * WebViewClient that keeps the activity's own back and forward stacks, updates the forward button
 * icon after each page, and routes link clicks through AppHelper.handleUrl. A click can reload
 * content through loadTask, run an indexed ActionItem, open an action group, or let the WebView
 * navigate. The enabled flag it stores decides whether later history updates are recorded. Load
 * errors appear as toasts posted to the activity's handler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valvavex.jiaju.client1582500.ContentShowActivity;
import com.valvavex.jiaju.client1582500.R;

final class ContentWebViewClient extends WebViewClient {

	final ContentShowLayout owner;

	ContentWebViewClient(ContentShowLayout layout, ContentShowActivity activity) {
		super();
		this.owner = layout;
	}

	public final void onReceivedSslError(WebView view, SslErrorHandler handler,
			SslError error) {
		// Any SSL error cancels the load rather than proceeding.
		handler.cancel();
	}

	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// The toast is built in a task posted to the activity's handler rather than inline.
		this.owner.activity.handler.post(new ErrorToastTask(this, description));
	}

	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		AppHelper.logDebug("ZhuiDebug", "onPageStarted:" + url);
	}

	public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
		// A non-reload navigation clears forwardStack and, while enabled, pushes the URL onto
		// backStack unless it contains Jump.aspx? and starts with the API base; the API base plus
		// Jump.aspx?x is skipped, while another host's Jump.aspx? is kept.
		if (!isReload) {
			this.owner.activity.forwardStack.clear();
			if (this.owner.activity.enabled) {
				if ((url.indexOf("Jump.aspx?") < 0)
						|| (!url.startsWith(ApiHelper.getApiUrl(view.getContext(), ""))))
					this.owner.activity.backStack.push(new HistoryEntry(url, false, true));
			}
		}
	}

	public final void onPageFinished(WebView view, String url) {
		AppHelper.logDebug("ZhuiDebug", "onPageFinished");
		view.getSettings().setBlockNetworkImage(false);
		view.getSettings().setLoadsImagesAutomatically(true);
		// The locked forward icon shows only when forwardStack has at most one entry and the
		// WebView cannot go forward either.
		if ((this.owner.activity.forwardStack.size() <= 1) && (!this.owner.activity.webView.canGoForward()))
			ContentShowActivity.getForwardButton(this.owner.activity).setImageResource(
					R.drawable.button_icon_browserforward_lock);
		else
			ContentShowActivity.getForwardButton(this.owner.activity).setImageResource(
					R.drawable.button_icon_browserforward);
		// A NetCallTask is started with the finished URL and 0 after every page.
		new NetCallTask(this.owner.activity, url, 0).execute(new Object[0]);
		super.onPageFinished(view, url);
	}

	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		ActionInfo info = AppHelper.handleUrl(this.owner.activity, url);
		this.owner.activity.enabled = info.enabled;
		// required means the content reloads in-app: non-empty sourceId and pageParam replace the
		// activity's values, loadTask restarts, the view scrolls to the top with a toast, and the
		// WebView does not navigate.
		if (info.required) {
			if (!info.sourceId.equals(""))
				this.owner.activity.sourceId = info.sourceId;
			if (!info.pageParam.equals(""))
				this.owner.activity.pageParam = info.pageParam;
			new Thread(this.owner.activity.loadTask).start();
			this.owner.activity.handler.post(new ScrollTopToastTask(this));
			return true;
		}
		// For ACTION, content is an index into actionItems: an out-of-range index does nothing,
		// and non-numeric content makes Integer.parseInt throw NumberFormatException.
		if (info.type == ActionKind.ACTION) {
			// 执行指令
			if (this.owner.activity.actionItems.size() > Integer.parseInt(info.content)) {
				ActionItem action = (ActionItem) this.owner.activity.actionItems.get(Integer
						.parseInt(info.content));
				ActionUtil.perform(this.owner.activity, action);
			}
			return true;
		}
		// Returning false lets the WebView load the URL itself.
		if (info.enabled) {
			super.shouldOverrideUrlLoading(view, url);
			return false;// 可以跳转
		}
		// For ACTIONGROUP the index is rewritten as a URL; content 2 becomes actionitems:2.
		if (info.type == ActionKind.ACTIONGROUP) {
			int groupIndex = Integer.parseInt(info.content);
			String groupUrl = "actionitems:" + groupIndex;
			AppHelper.handleUrlInContext(this.owner.activity, groupUrl);
			return true;
		}
		// Any other case is swallowed without navigating.
		return true;
	}
}
