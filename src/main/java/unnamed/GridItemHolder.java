/*
 * Caches a grid cell's image, layout, status, price and name views, plus an int status colour
 * value.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class GridItemHolder {
	ImageView image;
	RelativeLayout layout;
	TextView status;
	TextView originalPrice;
	TextView price;
	TextView name;
	int statusColor;

	GridItemHolder(GridAdapter gridAdapter) {
	}
}
