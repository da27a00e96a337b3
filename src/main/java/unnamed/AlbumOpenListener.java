package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.jiaju.client1582500.AlbumActivity;
import com.valvavex.jiaju.client1582500.CommodityDetailPageActivity;

final class AlbumOpenListener
  implements View.OnClickListener
{
  private CommodityBindRunnable owner;
  
  AlbumOpenListener(CommodityBindRunnable paramCommodityBindRunnable)
  {
    this.owner = paramCommodityBindRunnable;
  }
  
  public final void onClick(View paramView)
  {
    CommodityDetailPageActivity.goBack(this.owner.activity2);
    Intent localIntent = new Intent(this.owner.activity2, AlbumActivity.class);
    localIntent.putExtra("piclist", CommodityDetailPageActivity.getImageUrls(this.owner.activity2));
    this.owner.activity2.startActivity(localIntent);
  }
}
