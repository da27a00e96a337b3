package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CommodityDetailPageActivity;

final class CommodityShopClickListener
  implements View.OnClickListener
{
  private CommodityBindRunnable owner;
  
  CommodityShopClickListener(CommodityBindRunnable paramCommodityBindRunnable)
  {
    this.owner = paramCommodityBindRunnable;
  }
  
  public final void onClick(View paramView)
  {
    CommodityDetailPageActivity.goBack(this.owner.activity2);
    ActionUtil.perform(this.owner.activity, CommodityDetailPageActivity.getCommentItem(this.owner.activity2));
  }
}
