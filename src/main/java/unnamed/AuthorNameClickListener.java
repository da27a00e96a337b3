/*
 * Click handler, attached to the name view by WeiboDetailUpdater, that performs the tweet author's
 * action item with the updater's activity as context.
 */
package unnamed;

import android.view.View;

final class AuthorNameClickListener
  implements View.OnClickListener
{
  private WeiboDetailUpdater outer;
  private Tweet item;

  AuthorNameClickListener(WeiboDetailUpdater updater, Tweet tweet)
  {
    this.outer = updater;
    this.item = tweet;
  }

  @Override
  public final void onClick(View v)
  {
    ActionUtil.perform(this.outer.context, this.item.author.actionItem);
  }
}
