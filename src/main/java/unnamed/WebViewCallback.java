/*
 * Web view client for the web page view. It shows load errors as toasts, refuses pages with SSL
 * errors, and records visited URLs in the activity's history stack. It also sends each link
 * through AppHelper.handleUrl. When a page finishes, it allows network images, saves the title,
 * posts UpdateNavRunnable, syncs cookies and starts a NetCallTask for the URL.
 */
package unnamed;

import android.net.http.SslError;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valvavex.jiaju.client1582500.WebActivity;

final class WebViewCallback extends WebViewClient
{
    final WebPageView owner;
    
    WebViewCallback(WebPageView webPageView, WebActivity webActivity)
    {
        this.owner = webPageView;
    }

    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        owner.activity.handler.post(new ErrorToastRunnable3(this, description));
    }

    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
    {
        // Cancelling the handler stops the load for any SSL error, and the user is not asked.
        handler.cancel();
    }

    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload)
    {
        // Internal jump redirects are not recorded in the history
        if ((url.indexOf("Jump.aspx?") < 0) || (!url.startsWith(ApiHelper.getApiUrl(view.getContext(), ""))))
            this.owner.activity.historyStack.push(new HistoryEntry(url, false, true));
    }

    public final void onPageFinished(WebView view, String url)
    {
        // This clears any image blocking now that the page has finished loading.
        view.getSettings().setBlockNetworkImage(false);
        this.owner.activity.pageTitle = view.getTitle();
        
        this.owner.activity.handler.post(new UpdateNavRunnable(this));
        
        CookieSyncManager.getInstance().sync();
        
        NetCallTask netCallTask = new NetCallTask(this.owner.activity, url, 0);
        netCallTask.execute(new Object[0]);
        
        super.onPageFinished(view, url);
    }

    public final boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        boolean cancel = false;
        
        ActionInfo actionInfo = AppHelper.handleUrl(this.owner.activity, url);
        
        // An enabled action lets the web view load the URL itself by returning false. Otherwise
        // the load is cancelled and the app handles the action.
        if (actionInfo.enabled)
            super.shouldOverrideUrlLoading(view, url);
        else
        {
            // For an action group, the content must be a decimal number, or parseInt throws. For
            // example, "12" becomes actionitems:12, which is passed back to handleUrl.
            if (actionInfo.type == ActionKind.ACTIONGROUP)
            {
                int groupId = Integer.parseInt(actionInfo.content);

                String itemId = "actionitems:" + groupId;
                
                AppHelper.handleUrl(this.owner.activity, itemId);
            }
            
            cancel = true;
        }
        
        return cancel;
    }
}
