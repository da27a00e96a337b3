package unnamed;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.WeiboDetailPageActivity;

final class CommentsTabRunnable implements Runnable {

    private CommentsTabClickListener parent;

    CommentsTabRunnable(CommentsTabClickListener parent) {
    	super();
    	this.parent = parent;
    }
    
	@Override
	public final void run() {
        // State 1 means the comments tab is already shown, so a second tap does nothing.
        if (WeiboDetailPageActivity.getState(parent.updater.activity) != 1) {
        	WeiboDetailPageActivity.getLoadingDialog(parent.updater.activity).show();
        	WeiboDetailPageActivity.getCommentsTab(parent.updater.activity).setTextColor(parent.updater.activity.getResources().getColor(R.color.listtitlecolor));
        	WeiboDetailPageActivity.getForwardsTab(parent.updater.activity).setTextColor(parent.updater.activity.getResources().getColor(R.color.listsummarycolor));
            // The adapter is built once and reused whenever the user switches back to this tab.
            if (WeiboDetailPageActivity.getCommentsAdapter(parent.updater.activity) == null) {
                // With no comments, the list keeps its current adapter, but the dialog is still
                // dismissed and state becomes 1.
                if (parent.updater.detail.comments == null || parent.updater.detail.comments.items.size() <= 0) {
                } else {
                	WeiboDetailPageActivity.setCommentsAdapter(parent.updater.activity, new CommentAdapter(parent.updater.activity, parent.updater.context, parent.updater.detail.comments.items));
                    if (parent.updater.detail.comments.moreAction != null) {
                    	// The see-more row is appended after the comments, and its action is
                    	// stored as the current item.
                    	WeiboDetailPageActivity.getCommentsAdapter(parent.updater.activity).items.add(new SeeMoreItem(parent.updater.activity.getString(R.string.seemore)));
                    	WeiboDetailPageActivity.setCurrentItem(parent.updater.activity, parent.updater.detail.comments.moreAction);
                    }
                    WeiboDetailPageActivity.getCommentList(parent.updater.activity).setAdapter(WeiboDetailPageActivity.getCommentsAdapter(parent.updater.activity));
                }
            } else {
            	WeiboDetailPageActivity.getCommentList(parent.updater.activity).setAdapter(WeiboDetailPageActivity.getCommentsAdapter(parent.updater.activity));
            }
            WeiboDetailPageActivity.getLoadingDialog(parent.updater.activity).dismiss();
            WeiboDetailPageActivity.setState(parent.updater.activity, (byte) 1);
        }
	}
}
