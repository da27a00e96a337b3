package unnamed;

import android.view.View;

final class TitleClickListener
  implements View.OnClickListener
{
  private WeiboDetailUpdater outer;
  private Tweet item;

  TitleClickListener(WeiboDetailUpdater paramWeiboDetailUpdater, Tweet paramTweet)
  {
    this.outer = paramWeiboDetailUpdater;
    this.item = paramTweet;
  }

  @Override
  public final void onClick(View paramView)
  {
    ActionUtil.perform(this.outer.context, this.item.author.actionItem);
  }
}
