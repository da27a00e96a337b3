package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CommodityDetailPageActivity;

final class CommodityInfoClickListener
  implements View.OnClickListener
{
  private CommodityBindRunnable owner;
  
  CommodityInfoClickListener(CommodityBindRunnable runnable)
  {
    this.owner = runnable;
  }
  
  public final void onClick(View view)
  {
    // Hides the menu bar before opening the goods detail action.
    CommodityDetailPageActivity.hideMenuBar(this.owner.detailActivity);
    ActionUtil.perform(this.owner.activity, CommodityDetailPageActivity.getGoodsDetailItem(this.owner.detailActivity));
  }
}
