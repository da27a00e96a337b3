/*
 * Runs on the activity's handler and loads the HTML from ContentShowActivity.buildHtml into the
 * WebView, with an empty base URL and network images blocked; any exception is silently ignored.
 */
package unnamed;

import com.valvavex.jiaju.client1582500.ContentShowActivity;

final class LoadDataRunnable implements Runnable
{

    private HtmlLoadRunnable loader;

    LoadDataRunnable(HtmlLoadRunnable htmlloadrunnable)
    {
        loader = htmlloadrunnable;
    }

    @Override
    public final void run()
    {
        try
        {
        	loader.activity.webView.getSettings().setBlockNetworkImage(true);
            AppHelper.logDebug("AppDebug", "ReadyLoadData");
            loader.activity.webView.loadDataWithBaseURL("", ContentShowActivity.buildHtml(loader.activity), "text/html", "utf-8", "");
            AppHelper.logDebug("AppDebug", "StartLoadData");
        }
        catch(Exception exception) { }
    }
}
