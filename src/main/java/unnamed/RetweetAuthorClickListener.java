/*
 * Click handler on the retweet name view that performs the retweeted author's action item, using
 * the updater's activity as context.
 */
package unnamed;

import android.view.View;

final class RetweetAuthorClickListener
  implements View.OnClickListener
{
  private WeiboDetailUpdater outer;
  private Tweet item;

  RetweetAuthorClickListener(WeiboDetailUpdater updater, Tweet tweet)
  {
    this.outer = updater;
    this.item = tweet;
  }

  @Override
  public final void onClick(View view)
  {
    ActionUtil.perform(this.outer.context, this.item.author.actionItem);
  }
}
