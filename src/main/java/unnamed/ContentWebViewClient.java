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

	ContentWebViewClient(ContentShowLayout paramContentShowLayout, ContentShowActivity paramContentShowActivity) {
		super();
		this.owner = paramContentShowLayout;
	}

	public final void onReceivedSslError(WebView paramWebView, SslErrorHandler paramSslErrorHandler,
			SslError paramSslError) {
		paramSslErrorHandler.cancel();
	}

	public final void onReceivedError(WebView paramWebView, int paramInt, String paramString1, String paramString2) {
		this.owner.activity.handler.post(new ErrorToastTask(this, paramString1));
	}

	public final void onPageStarted(WebView paramWebView, String paramString, Bitmap paramBitmap) {
		AppHelper.logDebug("ZhuiDebug", "onPageStarted:" + paramString);
	}

	public final void doUpdateVisitedHistory(WebView paramWebView, String paramString, boolean paramBoolean) {
		if (!paramBoolean) {
			this.owner.activity.forwardStack.clear();
			if (this.owner.activity.enabled) {
				if ((paramString.indexOf("Jump.aspx?") < 0)
						|| (!paramString.startsWith(ApiHelper.getApiUrl(paramWebView.getContext(), ""))))
					this.owner.activity.backStack.push(new HistoryEntry(paramString, false, true));
			}
		}
	}

	public final void onPageFinished(WebView paramWebView, String paramString) {
		AppHelper.logDebug("ZhuiDebug", "onPageFinished");
		paramWebView.getSettings().setBlockNetworkImage(false);
		paramWebView.getSettings().setLoadsImagesAutomatically(true);
		if ((this.owner.activity.forwardStack.size() <= 1) && (!this.owner.activity.webView.canGoForward()))
			ContentShowActivity.getForwardButton(this.owner.activity).setImageResource(
					R.drawable.button_icon_browserforward_lock);
		else
			ContentShowActivity.getForwardButton(this.owner.activity).setImageResource(
					R.drawable.button_icon_browserforward);
		new NetCallTask(this.owner.activity, paramString, 0).execute(new Object[0]);
		super.onPageFinished(paramWebView, paramString);
	}

	public final boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString) {
		ActionInfo localActionInfo = AppHelper.handleUrl(this.owner.activity, paramString);
		this.owner.activity.enabled = localActionInfo.enabled;
		if (localActionInfo.required) {
			if (!localActionInfo.label.equals(""))
				this.owner.activity.sourceId = localActionInfo.label;
			if (!localActionInfo.caption.equals(""))
				this.owner.activity.pageParam = localActionInfo.caption;
			new Thread(this.owner.activity.loadTask).start();
			this.owner.activity.handler.post(new ScrollTopToastTask(this));
			return true;
		}
		if (localActionInfo.type == ActionKind.ACTION) {
			// 执行指令
			if (this.owner.activity.actionItems.size() > Integer.parseInt(localActionInfo.content)) {
				ActionItem localActionItem = (ActionItem) this.owner.activity.actionItems.get(Integer
						.parseInt(localActionInfo.content));
				ActionUtil.perform(this.owner.activity, localActionItem);
			}
			return true;
		}
		if (localActionInfo.enabled) {
			super.shouldOverrideUrlLoading(paramWebView, paramString);
			return false;// 可以跳转
		}
		if (localActionInfo.type == ActionKind.ACTIONGROUP) {
			int groupIndex = Integer.parseInt(localActionInfo.content);
			String str1 = "actionitems:" + groupIndex;
			AppHelper.handleUrlInContext(this.owner.activity, str1);
			return true;
		}
		return true;
	}
}
