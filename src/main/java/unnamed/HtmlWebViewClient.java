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
  
  public HtmlWebViewClient(HtmlModeActivity paramHtmlModeActivity)
  {
    this.activity = paramHtmlModeActivity;
  }
  
  public final void onReceivedSslError(WebView paramWebView, SslErrorHandler paramSslErrorHandler, SslError paramSslError)
  {
    paramSslErrorHandler.cancel();
  }
  
  public final void onReceivedError(WebView paramWebView, int paramInt, String paramString1, String paramString2)
  {
    this.activity.handler.post(new ErrorToastRunnable2(this, paramString1));
  }
  
  public final void doUpdateVisitedHistory(WebView paramWebView, String paramString, boolean paramBoolean)
  {
    if ((paramString.indexOf("Jump.aspx?") < 0) || (!paramString.startsWith(ApiHelper.getApiUrl(paramWebView.getContext(), ""))))
      this.activity.history.push(new HistoryEntry(paramString, false, true));
  }
  
  public final void onPageFinished(WebView paramWebView, String paramString)
  {
    paramWebView.getSettings().setBlockNetworkImage(false);
    if (!this.activity.webModeInfo.fullScreen)
    {
      if (paramWebView.getTitle() != null)
        this.activity.setTitle(Html.fromHtml(paramWebView.getTitle()));
      else
        this.activity.setTitle(R.string.app_name);
      this.activity.pageTitle = paramWebView.getTitle();
    }
    CookieSyncManager.getInstance().sync();
    new NetCallTask(this.activity, paramString, 0).execute(new Object[0]);
    super.onPageFinished(paramWebView, paramString);
  }
  
  public final boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString)
  {
    boolean bool = true;
    ActionInfo localActionInfo = AppHelper.handleUrl(this.activity, paramString);
    if (localActionInfo.enabled)
    {
      super.shouldOverrideUrlLoading(paramWebView, paramString);
      bool = false;
    }
    else if (localActionInfo.type == ActionKind.ACTIONGROUP)
    {
      int i = Integer.parseInt(localActionInfo.content);
      AppHelper.handleUrl(this.activity, "actionitems:" + i);
    }
    return bool;
  }
}
