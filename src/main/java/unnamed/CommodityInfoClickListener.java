package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CommodityDetailPageActivity;

final class CommodityInfoClickListener
  implements View.OnClickListener
{
  private CommodityBindRunnable owner;
  
  CommodityInfoClickListener(CommodityBindRunnable paramCommodityBindRunnable)
  {
    this.owner = paramCommodityBindRunnable;
  }
  
  public final void onClick(View paramView)
  {
    CommodityDetailPageActivity.goBack(this.owner.activity2);
    ActionUtil.perform(this.owner.activity, CommodityDetailPageActivity.getSellerItem(this.owner.activity2));
  }
}
