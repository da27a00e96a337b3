package unnamed;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.WeiboDetailPageActivity;

final class ForwardsTabRunnable
  implements Runnable
{
  private ForwardsTabClickListener listener;

  ForwardsTabRunnable(ForwardsTabClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void run()
  {
    // State 2 means the forwards tab is already shown, so a second tap does nothing.
    if (WeiboDetailPageActivity.getState(this.listener.updater.activity) != 2)
    {
      WeiboDetailPageActivity.getLoadingDialog(this.listener.updater.activity).show();
      WeiboDetailPageActivity.getForwardsTab(this.listener.updater.activity).setTextColor(this.listener.updater.activity.getResources().getColor(R.color.listtitlecolor));
      WeiboDetailPageActivity.getCommentsTab(this.listener.updater.activity).setTextColor(this.listener.updater.activity.getResources().getColor(R.color.listsummarycolor));
      // The adapter is built once and reused whenever the user switches back to this tab.
      if (WeiboDetailPageActivity.getForwardsAdapter(this.listener.updater.activity) == null)
      {
        // With no forwards, the list keeps its current adapter, but the dialog is still dismissed
        // and state becomes 2.
        if ((this.listener.updater.detail.forwards != null) && (this.listener.updater.detail.forwards.items.size() > 0))
        {
          WeiboDetailPageActivity.setForwardsAdapter(this.listener.updater.activity, new CommentAdapter(this.listener.updater.activity, this.listener.updater.context, this.listener.updater.detail.forwards.items));
          if (this.listener.updater.detail.forwards.moreAction != null)
          {
            // The see-more row is appended after the forwards, and its action is stored as the
            // current item.
            WeiboDetailPageActivity.getForwardsAdapter(this.listener.updater.activity).items.add(new SeeMoreItem(this.listener.updater.activity.getString(R.string.seemore)));
            WeiboDetailPageActivity.setCurrentItem(this.listener.updater.activity, this.listener.updater.detail.forwards.moreAction);
          }
          WeiboDetailPageActivity.getCommentList(this.listener.updater.activity).setAdapter(WeiboDetailPageActivity.getForwardsAdapter(this.listener.updater.activity));
        }
      }
      else
        WeiboDetailPageActivity.getCommentList(this.listener.updater.activity).setAdapter(WeiboDetailPageActivity.getForwardsAdapter(this.listener.updater.activity));
      WeiboDetailPageActivity.getLoadingDialog(this.listener.updater.activity).dismiss();
      WeiboDetailPageActivity.setState(this.listener.updater.activity, (byte)2);
    }
  }
}
