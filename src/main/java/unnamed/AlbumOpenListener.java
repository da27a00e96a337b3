package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.jiaju.client1582500.AlbumActivity;
import com.valvavex.jiaju.client1582500.CommodityDetailPageActivity;

final class AlbumOpenListener
  implements View.OnClickListener
{
  private CommodityBindRunnable owner;
  
  AlbumOpenListener(CommodityBindRunnable runnable)
  {
    this.owner = runnable;
  }
  
  /**
   * Hides the menu bar first, then opens the album with the detail page's image URLs in the
   * "piclist" extra.
   */
  public final void onClick(View view)
  {
    CommodityDetailPageActivity.hideMenuBar(this.owner.detailActivity);
    Intent intent = new Intent(this.owner.detailActivity, AlbumActivity.class);
    intent.putExtra("piclist", CommodityDetailPageActivity.getImageUrls(this.owner.detailActivity));
    this.owner.detailActivity.startActivity(intent);
  }
}
