/*
 * Caches the name, summary and icon views of an image list cell.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ImageItemHolder {
	TextView name;
	TextView summary;
	ImageView icon;

	ImageItemHolder(GridAdapter gridAdapter) {
	}
}
