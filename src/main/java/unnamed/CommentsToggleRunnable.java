package unnamed;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.WeiboDetailPageActivity;

final class CommentsToggleRunnable
  implements Runnable
{
  private CommentsToggleListener listener;

  CommentsToggleRunnable(CommentsToggleListener paramCommentsToggleListener)
  {
    this.listener = paramCommentsToggleListener;
  }

  @Override
  public final void run()
  {
    if (WeiboDetailPageActivity.getState(this.listener.outer.activity) != 2)
    {
      WeiboDetailPageActivity.getLoadingDialog(this.listener.outer.activity).show();
      WeiboDetailPageActivity.getReplyView(this.listener.outer.activity).setTextColor(this.listener.outer.activity.getResources().getColor(R.color.listtitlecolor));
      WeiboDetailPageActivity.getAuthorView(this.listener.outer.activity).setTextColor(this.listener.outer.activity.getResources().getColor(R.color.listsummarycolor));
      if (WeiboDetailPageActivity.getCommentAdapter(this.listener.outer.activity) == null)
      {
        if ((this.listener.outer.detail.forwards != null) && (this.listener.outer.detail.forwards.items.size() > 0))
        {
          WeiboDetailPageActivity.setCommentAdapter(this.listener.outer.activity, new CommentAdapter(this.listener.outer.activity, this.listener.outer.context, this.listener.outer.detail.forwards.items));
          if (this.listener.outer.detail.forwards.moreAction != null)
          {
            WeiboDetailPageActivity.getCommentAdapter(this.listener.outer.activity).items.add(new SeeMoreItem(this.listener.outer.activity.getString(R.string.seemore)));
            WeiboDetailPageActivity.setCurrentItem(this.listener.outer.activity, this.listener.outer.detail.forwards.moreAction);
          }
          WeiboDetailPageActivity.getCommentList(this.listener.outer.activity).setAdapter(WeiboDetailPageActivity.getCommentAdapter(this.listener.outer.activity));
        }
      }
      else
        WeiboDetailPageActivity.getCommentList(this.listener.outer.activity).setAdapter(WeiboDetailPageActivity.getCommentAdapter(this.listener.outer.activity));
      WeiboDetailPageActivity.getLoadingDialog(this.listener.outer.activity).dismiss();
      WeiboDetailPageActivity.setState(this.listener.outer.activity, (byte)2);
    }
  }
}
