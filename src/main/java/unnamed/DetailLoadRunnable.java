/*
 * Background loader for the detail page. It guards with the activity's loading flag, fetches the
 * preview page and stores it as the activity's detail. It then posts one of three outcomes to the
 * activity's handler: the choice dialog for an unsuccessful status, the title and menu update on
 * success, or an error dialog on exception.
 */
package unnamed;

import com.valvavex.jiaju.client1582500.WeiboDetailPageActivity;

/**
 * Loads the detail page in the background and posts the result to the activity's handler.
 *
 */
public final class DetailLoadRunnable implements Runnable {
	final WeiboDetailPageActivity activity;
	public DetailLoadRunnable(WeiboDetailPageActivity activity) {
		this.activity=activity;
	}

	public final void run() {
	    // While the loading flag is set, a second start returns at once instead of fetching again.
	    if(WeiboDetailPageActivity.getLoading(activity))
	      return;
	    WeiboDetailPageActivity.setLoading(activity, true);
	    AppHelper.logDebug("ZhuiDebug","StartLoadingHtml");
	    try
	    {
	    	WeiboDetailPageActivity.setWeiboDetail(activity, AppHelper.fetchPreviewPage(activity,WeiboDetailPageActivity.getActionItem(activity).zoneId, WeiboDetailPageActivity.getActionItem(activity).actionId, "", WeiboDetailPageActivity.getActionItem(activity).actionParam, 1, 0, "", "",200, WeiboDetailPageActivity.getActionItem(activity),true));
	        AppHelper.logDebug("ZhuiDebug","EndLoadingHtml");
	      // On an unsuccessful status, the status is shown as a choice dialog. The return code is
	      // also set as the window title through runOnUiThread.
	      if(!WeiboDetailPageActivity.getWeiboDetail(activity).statusInfo.success) {
	    	  ApiStatus apistatus = WeiboDetailPageActivity.getWeiboDetail(activity).statusInfo;
	  	      WeiboDetailPageActivity.getHandler(activity).post(new DetailPostRunnable(this ,apistatus));
	  	      final String title = WeiboDetailPageActivity.getWeiboDetail(activity).statusInfo.returnCode;
  	      activity.runOnUiThread(new Runnable() { public void run() { activity.setTitle(title); } });
	       }
	      else
	      {
	    	  // On success, the loaded weibo item is passed to the activity before the title and
	    	  // menu update is posted.
	    	  WeiboDetailPageActivity.runOnHandler(activity, activity, WeiboDetailPageActivity.getWeiboDetail(activity).contentObject.weiboItem);
	    	  WeiboDetailPageActivity.getHandler(activity).post(new DetailHtmlRunnable(this));
	      }
	    }
	    catch(Exception exception)
	    {
	      exception.printStackTrace();
	      // Clearing the flag lets the retry button of the posted error dialog start a fresh load
	      // instead of returning at the loading check.
	      WeiboDetailPageActivity.setLoading(activity, false);
	      WeiboDetailPageActivity.getLoadingDialog(activity).dismiss();
	      WeiboDetailPageActivity.getHandler(activity).post(new DetailErrorRunnable(this, exception));
	    }
	
	}
}
