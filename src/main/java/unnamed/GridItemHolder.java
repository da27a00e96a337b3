package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class GridItemHolder {
	ImageView image;
	RelativeLayout layout;
	TextView title;
	TextView originalPrice;
	TextView price;
	TextView tag;
	int position;

	private GridItemHolder(GridAdapter gridAdapter) {
	}

	GridItemHolder(GridAdapter gridAdapter, byte unused) {
		this(gridAdapter);
	}
}
