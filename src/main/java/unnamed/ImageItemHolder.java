package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ImageItemHolder {
	TextView name;
	TextView price;
	ImageView icon;

	ImageItemHolder(GridAdapter gridAdapter) {
	}
}
