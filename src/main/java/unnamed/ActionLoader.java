/*
 * Loads an action page on a background thread and hands the result to the UI thread through the
 * activity's handler. On success it posts UiUpdater, then runs this thread's Looper until
 * UiUpdater quits it. A failed status posts ActionErrorPoster and an exception posts
 * ErrorDialogTask; the progress dialog is dismissed before any of these posts.
 */
package unnamed;

import android.os.Looper;

import com.valvavex.jiaju.client1582500.ActionActivity;

public final class ActionLoader implements Runnable
{
    final ActionActivity activity;
    // 本线程的 Looper：表单建好后 UiUpdater 结束它，线程随之结束
    Looper looper;
    
    public ActionLoader(ActionActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void run()
    {
        // A Looper is prepared and kept in the field so that UiUpdater can quit it later.
        Looper.prepare();
        this.looper = Looper.myLooper();
        
        try
        {
            int zoneId = this.activity.actionItem.zoneId;
            int actionId = this.activity.actionItem.actionId;
            String sourceId = this.activity.actionItem.sourceId;
            String actionParam = this.activity.actionItem.actionParam;
            ActionItem actionItem = this.activity.actionItem;
            // The Show request URL is the API base, format extension, action and zone IDs, then
            // the common params. SourceID and the raw actionParam string are appended only when
            // non-null.
            String url = ApiHelper.getApiUrl(this.activity, actionItem.apiUrl) + "/action/Show." + ApiHelper.format + "?ActionID=" + actionId + "&ZID=" + zoneId + ApiHelper.buildCommonParams(this.activity);
            
            if (sourceId != null)
            {
                url += "&SourceID=" + sourceId;
            }
            
            if (actionParam != null)
            {
                url += actionParam;
            }

            // The cache time also acts as a switch: zero or more enables caching for this request,
            // and a negative value disables it.
            this.activity.actionPage = new ActionPage(HttpHelper.loadJson(this.activity, url, actionItem.cacheTime, actionItem.cacheTime >= 0, false));
            this.activity.progressDialog.dismiss();

            // A failed status is not an exception. The status object goes to the dialog, and the
            // Looper is never started, so the thread ends here.
            if (!this.activity.actionPage.status.success)
            {
                ApiStatus status = this.activity.actionPage.status;
                this.activity.handler.post(new ActionErrorPoster(this, status));
                return;
            }
        }
        catch (Exception exception)
        {
            // Any exception while building the URL, loading or parsing ends up here, and its
            // message is shown with retry and close buttons.
            this.activity.progressDialog.dismiss();
            this.activity.handler.post(new ErrorDialogTask(this, exception));
            return;
        }
        
        this.activity.handler.post(new UiUpdater(this));
        // This blocks until UiUpdater calls looper.quit(); loadFinished is then set once more
        // before the thread ends.
        Looper.loop();
        this.activity.loadFinished = true;
    }

}
