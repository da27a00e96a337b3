/*
 * Click handler on the retweet picture that opens ImageViewDialogActivity from the updater's
 * activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ImageViewDialogActivity;

final class RetweetThumbnailClickListener
  implements View.OnClickListener
{
  private WeiboDetailUpdater outer;
  private Tweet item;

  RetweetThumbnailClickListener(WeiboDetailUpdater updater, Tweet tweet)
  {
    this.outer = updater;
    this.item = tweet;
  }

  @Override
  public final void onClick(View view)
  {
    Intent intent = new Intent(this.outer.context, ImageViewDialogActivity.class);
    // Passes the raw pic value, not the resized URL used to show the thumbnail.
    intent.putExtra("SourceID", this.item.image.pic);
    this.outer.context.startActivity(intent);
  }
}
