/*
 * WebView client for the main activity's web content. When a page finishes, it reveals the web
 * view, hides the splash and logo, marks loading done and starts a NetCallTask for the URL. Link
 * clicks go through AppHelper.handleUrl, which maps action and action-group links to the
 * response's menu items and channels instead of navigating to them.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valvavex.jiaju.client1582500.ContentActivityGroup;
import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.main;

public final class WebPageClient extends WebViewClient
{
    private main activity;

    public WebPageClient(main activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        AppHelper.logDebug("ZhuiDebug", "onPageStarted:" + url);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
    {
        // Pages with an invalid certificate are not loaded
        handler.cancel();
    }

    @Override
    public final void onPageFinished(WebView view, String url)
    {
        AppHelper.logDebug("ZhuiDebug", "onPageFinished");
        super.onPageFinished(view, url);
        // Network images are allowed and loaded automatically once the page has finished loading.
        view.getSettings().setBlockNetworkImage(false);
        view.getSettings().setLoadsImagesAutomatically(true);
        view.setVisibility(View.VISIBLE);
        activity.findViewById(R.id.splash).setVisibility(View.GONE);
        activity.findViewById(R.id.logoview).setVisibility(View.GONE);
        activity.findViewById(R.id.footerList).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.catall).setVisibility(View.VISIBLE);
        // Leaves the same end state as ModuleLoader's success path: the loaded flag set and the
        // loading flag cleared.
        main.setLoaded(true);
        main.setLoading(activity, false);
        // Syncs the cookie store so cookies set by this page are written to persistent storage.
        CookieSyncManager.getInstance().sync();
        new NetCallTask(activity, url, 0).execute();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        AppHelper.logDebug("ZhuiDebug", "shouldOverrideUrlLoading:" + url);
 
        // handleUrl classifies the URL, and its content holds a number as text whose meaning
        // depends on the type.
        ActionInfo actionInfo=AppHelper.handleUrl(activity,url);
        if(actionInfo.type==ActionKind.ACTION)
        {
            // For ACTION, the content is an index into the menu action items, e.g. "2" with three
            // items performs the third, while "3" does nothing; non-numeric content makes parseInt
            // throw.
            if (activity.response.menuActionItems.size() > Integer.parseInt(actionInfo.content))
            {
                ActionItem action =activity.response.menuActionItems.get(Integer.parseInt(actionInfo.content));
                ActionUtil.perform(activity, action);
            }
        }
        else if(actionInfo.type==ActionKind.ACTIONGROUP)
        {
            // For ACTIONGROUP, the content is a zid. Every channel with that zid is handled: more
            // than one action item opens ContentActivityGroup with the channel, exactly one is
            // performed directly, and none still counts as found but does nothing.
            int zid=Integer.parseInt(actionInfo.content);
            boolean found = false;
            for (int i = 0; i < activity.response.items.size(); i++)
            {
                if(activity.response.items.get(i).zid==zid)
                {
                    if (activity.response.items.get(i).actionItems.size() > 1)
                    {
                        Intent intent = new Intent(activity, ContentActivityGroup.class);
                        intent.putExtra("zidinfo", activity.response.items.get(i));
                        activity.startActivity(intent);
                        found = true;
                    }
                    else
                    {
                        if (activity.response.items.get(i).actionItems.size() == 1)
                        {
                            ActionUtil.perform(activity, activity.response.items.get(i).actionItems.get(0));
                        }
                        found = true;
                    }
                }
            }

            // With no matching channel, handleUrl is called again with an actionitems: URL for the
            // zid, and its result is ignored.
            if (!found)
            {
                AppHelper.handleUrl(activity, "actionitems:"+zid);
            }
        }
        else if (actionInfo.enabled)
        {
            // Other URLs that handleUrl marks enabled are left to the WebView: returning false
            // lets it navigate, and the super call's result is discarded.
            super.shouldOverrideUrlLoading(view, url);
            return false;
        }
        // Returning true stops the WebView from navigating, both for handled actions and for links
        // that are not enabled.
        return true;

    }
}
