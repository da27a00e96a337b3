package unnamed;

import android.net.http.SslError;
import android.text.Html;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valvavex.jiaju.client1582500.HtmlModeActivity;
import com.valvavex.jiaju.client1582500.R;

 public final class HtmlWebViewClient extends WebViewClient
{
  final HtmlModeActivity activity;
  
  public HtmlWebViewClient(HtmlModeActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Any certificate error cancels the load, so no such page is shown.
   */
  public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
  {
    handler.cancel();
  }
  
  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
  {
    // Posted to the activity's handler rather than shown from this callback directly.
    this.activity.handler.post(new ErrorToastRunnable2(this, description));
  }
  
  public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload)
  {
    // A URL is skipped only when it contains "Jump.aspx?" and also starts with the API base. Every
    // other URL is pushed to history.
    if ((url.indexOf("Jump.aspx?") < 0) || (!url.startsWith(ApiHelper.getApiUrl(view.getContext(), ""))))
      this.activity.history.push(new HistoryEntry(url, false, true));
  }
  
  public final void onPageFinished(WebView view, String url)
  {
    // Re-enables network images once the page has finished.
    view.getSettings().setBlockNetworkImage(false);
    // Full-screen pages leave the title and pageTitle untouched.
    if (!this.activity.webModeInfo.fullScreen)
    {
      if (view.getTitle() != null)
        this.activity.setTitle(Html.fromHtml(view.getTitle()));
      else
        this.activity.setTitle(R.string.app_name);
      this.activity.pageTitle = view.getTitle();
    }
    // Flushes cookies after every finished page.
    CookieSyncManager.getInstance().sync();
    new NetCallTask(this.activity, url, 0).execute(new Object[0]);
    super.onPageFinished(view, url);
  }
  
  /**
   * Returns true, so the WebView does not load, unless AppHelper marks the URL enabled. Action
   * groups are re-dispatched as "actionitems:<id>"; parseInt throws on non-numeric content.
   */
  public final boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    boolean handled = true;
    ActionInfo actionInfo = AppHelper.handleUrl(this.activity, url);
    if (actionInfo.enabled)
    {
      super.shouldOverrideUrlLoading(view, url);
      handled = false;
    }
    else if (actionInfo.type == ActionKind.ACTIONGROUP)
    {
      int groupId = Integer.parseInt(actionInfo.content);
      AppHelper.handleUrl(this.activity, "actionitems:" + groupId);
    }
    return handled;
  }
}
