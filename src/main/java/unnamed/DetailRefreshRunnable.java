package unnamed;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.WeiboDetailPageActivity;

final class DetailRefreshRunnable implements Runnable {

    private DetailRefreshClickListener parent;

    DetailRefreshRunnable(DetailRefreshClickListener parent) {
    	super();
    	this.parent = parent;
    }
    
	@Override
	public final void run() {
        if (WeiboDetailPageActivity.getState(parent.detail.activity) != 1) {
        	WeiboDetailPageActivity.getLoadingDialog(parent.detail.activity).show();
        	WeiboDetailPageActivity.getAuthorView(parent.detail.activity).setTextColor(parent.detail.activity.getResources().getColor(R.color.listtitlecolor));
        	WeiboDetailPageActivity.getReplyView(parent.detail.activity).setTextColor(parent.detail.activity.getResources().getColor(R.color.listsummarycolor));
            if (WeiboDetailPageActivity.getRepostAdapter(parent.detail.activity) == null) {
                if (parent.detail.detail.comments == null || parent.detail.detail.comments.items.size() <= 0) {
                } else {
                	WeiboDetailPageActivity.setRepostAdapter(parent.detail.activity, new CommentAdapter(parent.detail.activity, parent.detail.context, parent.detail.detail.comments.items));
                    if (parent.detail.detail.comments.moreAction != null) {
                    	WeiboDetailPageActivity.getRepostAdapter(parent.detail.activity).items.add(new SeeMoreItem(parent.detail.activity.getString(R.string.seemore)));
                    	WeiboDetailPageActivity.setCurrentItem(parent.detail.activity, parent.detail.detail.comments.moreAction);
                    }
                    WeiboDetailPageActivity.getCommentList(parent.detail.activity).setAdapter(WeiboDetailPageActivity.getRepostAdapter(parent.detail.activity));
                }
            } else {
            	WeiboDetailPageActivity.getCommentList(parent.detail.activity).setAdapter(WeiboDetailPageActivity.getRepostAdapter(parent.detail.activity));
            }
            WeiboDetailPageActivity.getLoadingDialog(parent.detail.activity).dismiss();
            WeiboDetailPageActivity.setState(parent.detail.activity, (byte) 1);
        }
	}
}
