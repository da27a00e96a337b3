package unnamed;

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
	      switch(WeiboDetailPageActivity.getState(activity)) {
		      case 1:
			  WeiboDetailPageActivity.setDataModel(activity, AppHelper.fetchThreadPage(activity, WeiboDetailPageActivity.getCurrentItem(activity), WeiboDetailPageActivity.getPageNo(activity), false));
		      break;
		
		      case 2: 
		      WeiboDetailPageActivity.setDataModel(activity,AppHelper.fetchThreadPage(activity, WeiboDetailPageActivity.getCurrentItem(activity), WeiboDetailPageActivity.getReplyPageNo(activity), false));
		      break;
	        }
	        if(!WeiboDetailPageActivity.getDataModel(activity).statusInfo.success) {
	          ApiStatus apistatus = WeiboDetailPageActivity.getDataModel(activity).statusInfo;
	          WeiboDetailPageActivity.getHandler(activity).post(new DetailPagePostRunnable(this, apistatus));
	    	  activity.setTitle(WeiboDetailPageActivity.getDataModel(activity).statusInfo.returnCode);
	        }
	        else {
	        	WeiboDetailPageActivity.getHandler(activity).post(new DetailPageUpdateRunnable(this));
	        }
	    }
	    catch(Exception exception)
	    {
	      exception.printStackTrace();
	    }
	}
}
