/*
 * Click handler for a related-goods cell that hides the detail activity's menu bar and then starts
 * the goods' action item using the adapter's context.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CommodityDetailPageActivity;

final class GoodsClickListener implements View.OnClickListener {
	private GoodsAdapter adapter;
	private RelatedGoods goods;

	GoodsClickListener(GoodsAdapter adapter, RelatedGoods goods) {
		this.adapter = adapter;
		this.goods = goods;
	}

	@Override
	public final void onClick(View view)
	{
		CommodityDetailPageActivity.hideMenuBar(adapter.activity);
		ActionUtil.start2(adapter.context, goods.actionItem);
	}
}
