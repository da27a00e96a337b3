/*
 * Grid adapter for related goods on the detail page, reading entries from the activity's itemList.
 * Each cell shows a resized picture through the activity's image downloader with a gray
 * placeholder, plus the sell price, and clicking a cell opens that goods' action item.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.CommodityDetailPageActivity;
import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;

public final class GoodsAdapter extends BaseAdapter {
	final CommodityDetailPageActivity activity;
	Context context;
	private LayoutInflater inflater;
	private ArrayList items;

	public GoodsAdapter(CommodityDetailPageActivity activity,
			Context context) {
		this.activity = activity;
		this.context = context;
		this.inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Stores the list reference, not a copy, so getCount reflects later changes to itemList.
		this.items = activity.itemList;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	@Override
	public final View getView(int position, View convertView,
			ViewGroup parent)
	{
		RelatedGoods goods = (RelatedGoods) this.items.get(position);
		// A null entry returns whatever view was passed in, which may itself be null.
		if (goods == null) {
			return convertView;
		}

		GoodsViewHolder holder = null;
		// A recycled view without a holder tag is treated like a missing one and inflated fresh.
		if ((convertView == null) || (convertView.getTag() == null)) {
			holder = new GoodsViewHolder(this);
			convertView = this.inflater.inflate(R.layout.detail_shop_goodsitem,
					null);

			holder.icon = ((ImageView) convertView.findViewById(R.id.goodsicon));
			holder.text = ((TextView) convertView.findViewById(R.id.goodstext));
			convertView.setTag(holder);
		} else {
			holder = (GoodsViewHolder)convertView.getTag();
		}
		// An empty picture skips the download, leaving whatever image the cell already shows.
		if (!goods.picture.equals("")){
			// 96 dp is converted to device pixels and used for both width and height of the
			// requested image.
			int size = DensityUtil.dipToPx(context, 96);
			activity.imageDownload.displayWithBitmap(
					this.context,
					AppHelper.buildResizedImageUrl(this.context, goods.picture,
							size, size), holder.icon, activity.graybmp, 0, 0, null, 0);
		}

		if (!goods.sellPrice.equals("")) {
			holder.text.setText(goods.sellPrice);
		}
		// A new listener is attached on each bind so a click opens the goods at this position, not
		// the one a recycled view showed before.
		convertView.setOnClickListener(new GoodsClickListener(this, goods));
		return convertView;
	}
}
