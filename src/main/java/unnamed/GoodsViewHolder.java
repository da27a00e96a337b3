package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class GoodsViewHolder {
	ImageView icon;
	TextView text;

	private GoodsViewHolder(GoodsAdapter goodsAdapter) {
	}

	GoodsViewHolder(GoodsAdapter goodsAdapter, byte unused) {
		this(goodsAdapter);
	}
}
