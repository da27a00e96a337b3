/*
 * Caches the icon and price views of a related-goods cell, stored as the view tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class GoodsViewHolder {
	ImageView icon;
	TextView text;

	GoodsViewHolder(GoodsAdapter goodsAdapter) {
	}
}
