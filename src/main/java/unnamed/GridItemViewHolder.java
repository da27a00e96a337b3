package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views cached in a grid cell's tag; the adapter argument is not kept.
 */
final class GridItemViewHolder {
	ImageView icon;
	TextView title;

	GridItemViewHolder(BottomGridAdapter adapter) {
	}
}
