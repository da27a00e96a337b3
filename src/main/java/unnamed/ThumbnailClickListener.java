package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ImageViewDialogActivity;

final class ThumbnailClickListener
  implements View.OnClickListener
{
  private WeiboDetailUpdater outer;
  private Tweet item;

  ThumbnailClickListener(WeiboDetailUpdater paramWeiboDetailUpdater, Tweet paramTweet)
  {
    this.outer = paramWeiboDetailUpdater;
    this.item = paramTweet;
  }

  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.outer.context, ImageViewDialogActivity.class);
    localIntent.putExtra("SourceID", this.item.image.pic);
    this.outer.context.startActivity(localIntent);
  }
}
