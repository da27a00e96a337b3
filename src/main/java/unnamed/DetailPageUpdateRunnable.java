/*
 * Appends a fetched page of tweets to the comments list (state 1) or the forwards list (state 2),
 * then closes the loading dialog. Both branches take the same steps on their own adapter and page
 * counter.
 */
package unnamed;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.WeiboDetailPageActivity;

final class DetailPageUpdateRunnable implements Runnable {

	private DetailPageRunnable parent;
	DetailPageUpdateRunnable(DetailPageRunnable loader) {
		this.parent =loader;
	}
	public final void run() {
         switch(WeiboDetailPageActivity.getState(parent.activity)) {
         case 1:
         	// An empty page leaves the comments list unchanged, including its trailing see-more
         	// row.
         	if(WeiboDetailPageActivity.getDataModel(parent.activity).contentObject.weiboTweetSubList.items.size()>0){
         		{
                        try
                        {
                               // The last row is taken to be the see-more row and is removed
                               // before the new tweets go in. On an empty adapter the index is -1,
                               // and the resulting exception is only printed.
                               WeiboDetailPageActivity.getCommentsAdapter(parent.activity).items.remove(WeiboDetailPageActivity.getCommentsAdapter(parent.activity).getCount() - 1);
                           for(Object tweet : WeiboDetailPageActivity.getDataModel(parent.activity).contentObject.weiboTweetSubList.items) WeiboDetailPageActivity.getCommentsAdapter(parent.activity).items.add((Tweet) tweet);
                           // A non-null moreAction means more pages exist. A new see-more row is
                           // added, and the next page is set to the current page plus one; for
                           // example, current page 2 makes the next request ask for page 3.
                           if(WeiboDetailPageActivity.getDataModel(parent.activity).contentObject.weiboTweetSubList.moreAction != null)
                           {
                               WeiboDetailPageActivity.getCommentsAdapter(parent.activity).items.add(new SeeMoreItem(parent.activity.getString(R.string.seemore)));
                               WeiboDetailPageActivity.setCommentsPageNo(parent.activity, WeiboDetailPageActivity.getDataModel(parent.activity).pageInfo.currentPage + 1);
                           }
                           // Notifying once after all edits redraws the list with the removed row,
                           // the new tweets and any new see-more row together.
                           WeiboDetailPageActivity.getCommentsAdapter(parent.activity).notifyDataSetChanged();
                        }
                        catch(Exception exception)
                        {
                               exception.printStackTrace();
                        }
                 }
         	}
           break;
         case 2:
        	 // An empty page leaves the forwards list unchanged, including its see-more row.
        	 if(WeiboDetailPageActivity.getDataModel(parent.activity).contentObject.weiboTweetSubList.items.size()>0){
                 try
                 {
                         // Same removal of the trailing see-more row as in the comments branch, on
                         // the forwards adapter.
                         WeiboDetailPageActivity.getForwardsAdapter(parent.activity).items.remove(WeiboDetailPageActivity.getForwardsAdapter(parent.activity).getCount() - 1);
                     for(Object tweet : WeiboDetailPageActivity.getDataModel(parent.activity).contentObject.weiboTweetSubList.items) WeiboDetailPageActivity.getForwardsAdapter(parent.activity).items.add((Tweet) tweet);
                     if(WeiboDetailPageActivity.getDataModel(parent.activity).contentObject.weiboTweetSubList.moreAction != null)
                     {
                     	WeiboDetailPageActivity.getForwardsAdapter(parent.activity).items.add(new SeeMoreItem(parent.activity.getString(R.string.seemore)));
                     	// The forwards page counter advances only when moreAction is present, so
                     	// the last page leaves it unchanged.
                     	WeiboDetailPageActivity.setForwardsPageNo(parent.activity, WeiboDetailPageActivity.getDataModel(parent.activity).pageInfo.currentPage + 1);
                     }
                     WeiboDetailPageActivity.getForwardsAdapter(parent.activity).notifyDataSetChanged();
                 }
                 catch(Exception exception)
                 {
                     exception.printStackTrace();
                 }
             }
         	break;
         }
         // Runs after either branch, even on an empty page or a swallowed update error, so the
         // loading dialog closes in those cases too.
         WeiboDetailPageActivity.getLoadingDialog(parent.activity).dismiss();
	}
}
