package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ImageItemHolder {
	TextView name;
	TextView price;
	ImageView icon;

	private ImageItemHolder(GridAdapter gridAdapter) {
	}

	ImageItemHolder(GridAdapter gridAdapter, byte unused) {
		this(gridAdapter);
	}
}
