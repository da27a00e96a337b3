package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CommodityDetailPageActivity;

final class CommodityRemarkClickListener
  implements View.OnClickListener
{
  private CommodityBindRunnable owner;
  
  CommodityRemarkClickListener(CommodityBindRunnable paramCommodityBindRunnable)
  {
    this.owner = paramCommodityBindRunnable;
  }
  
  public final void onClick(View paramView)
  {
    CommodityDetailPageActivity.goBack(this.owner.activity2);
    ActionUtil.perform(this.owner.activity, CommodityDetailPageActivity.getBottomItem(this.owner.activity2));
  }
}
