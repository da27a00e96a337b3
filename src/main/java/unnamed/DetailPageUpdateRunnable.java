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
         	if(WeiboDetailPageActivity.getDataModel(parent.activity).customObject.weiboTweetSubList.items.size()>0){
         		{
                        try
                        {
                               WeiboDetailPageActivity.getRepostAdapter(parent.activity).items.remove(WeiboDetailPageActivity.getRepostAdapter(parent.activity).getCount() - 1);
                           for(Object tweet : WeiboDetailPageActivity.getDataModel(parent.activity).customObject.weiboTweetSubList.items) WeiboDetailPageActivity.getRepostAdapter(parent.activity).items.add((Tweet) tweet);
                           if(WeiboDetailPageActivity.getDataModel(parent.activity).customObject.weiboTweetSubList.moreAction != null)
                           {
                               WeiboDetailPageActivity.getRepostAdapter(parent.activity).items.add(new SeeMoreItem(parent.activity.getString(R.string.seemore)));
                               WeiboDetailPageActivity.setPageNo(parent.activity, WeiboDetailPageActivity.getDataModel(parent.activity).pageInfo.currentPage + 1);
                           }
                           WeiboDetailPageActivity.getRepostAdapter(parent.activity).notifyDataSetChanged();
                        }
                        catch(Exception exception)
                        {
                               exception.printStackTrace();
                        }
                 }
         	}
           break;
         case 2:
        	 if(WeiboDetailPageActivity.getDataModel(parent.activity).customObject.weiboTweetSubList.items.size()>0){
                 try
                 {
                         WeiboDetailPageActivity.getCommentAdapter(parent.activity).items.remove(WeiboDetailPageActivity.getCommentAdapter(parent.activity).getCount() - 1);
                     for(Object tweet : WeiboDetailPageActivity.getDataModel(parent.activity).customObject.weiboTweetSubList.items) WeiboDetailPageActivity.getCommentAdapter(parent.activity).items.add((Tweet) tweet);
                     if(WeiboDetailPageActivity.getDataModel(parent.activity).customObject.weiboTweetSubList.moreAction != null)
                     {
                     	WeiboDetailPageActivity.getCommentAdapter(parent.activity).items.add(new SeeMoreItem(parent.activity.getString(R.string.seemore)));
                     	WeiboDetailPageActivity.setReplyPageNo(parent.activity, WeiboDetailPageActivity.getDataModel(parent.activity).pageInfo.currentPage + 1);
                     }
                     WeiboDetailPageActivity.getCommentAdapter(parent.activity).notifyDataSetChanged();
                 }
                 catch(Exception exception)
                 {
                     exception.printStackTrace();
                 }
             }
         	break;
         }
         WeiboDetailPageActivity.getLoadingDialog(parent.activity).dismiss();
	}
}
