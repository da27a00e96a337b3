/*
 * Worker that fetches the next page of comments or forwards for the activity's current item. The
 * activity's state picks which list and which page number to use, and the result is stored as the
 * activity's data model. It then posts either a status dialog or a list update to the handler. On
 * an exception, it posts a runnable that closes the loading dialog and toasts the message.
 */
package unnamed;

import android.widget.Toast;

import com.valvavex.jiaju.client1582500.WeiboDetailPageActivity;

/**
 * Loads the next page of the list selected by the current state and posts the result to the activity's handler.
 * 
 */
public final class DetailPageRunnable implements Runnable {
	final WeiboDetailPageActivity activity;
	public DetailPageRunnable(WeiboDetailPageActivity activity) {
		this.activity=activity;
	}
	public final void run() {
	    try
	    {
	      // State 1 requests the comments page number and state 2 the forwards page number. Any
	      // other state fetches nothing and goes on to check the previously stored data model.
	      switch(WeiboDetailPageActivity.getState(activity)) {
		      case 1:
			  WeiboDetailPageActivity.setDataModel(activity, AppHelper.fetchThreadPage(activity, WeiboDetailPageActivity.getCurrentItem(activity), WeiboDetailPageActivity.getCommentsPageNo(activity), false));
		      break;
		
		      case 2: 
		      WeiboDetailPageActivity.setDataModel(activity,AppHelper.fetchThreadPage(activity, WeiboDetailPageActivity.getCurrentItem(activity), WeiboDetailPageActivity.getForwardsPageNo(activity), false));
		      break;
	        }
	        if(!WeiboDetailPageActivity.getDataModel(activity).statusInfo.success) {
	          ApiStatus apistatus = WeiboDetailPageActivity.getDataModel(activity).statusInfo;
	          WeiboDetailPageActivity.getHandler(activity).post(new DetailPagePostRunnable(this, apistatus));
	          final String title = WeiboDetailPageActivity.getDataModel(activity).statusInfo.returnCode;
	          // The return code becomes the window title through runOnUiThread, alongside the
	          // posted choice dialog.
	          activity.runOnUiThread(new Runnable() { public void run() { activity.setTitle(title); } });
	        }
	        else {
	        	WeiboDetailPageActivity.getHandler(activity).post(new DetailPageUpdateRunnable(this));
	        }
	    }
	    catch(final Exception exception)
	    {
	      exception.printStackTrace();
	      // 关掉加载框并告诉用户
	      WeiboDetailPageActivity.getHandler(activity).post(new Runnable() {
	        public void run() {
	          WeiboDetailPageActivity.getLoadingDialog(activity).dismiss();
	          Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_LONG).show();
	        }
	      });
	    }
	}
}
