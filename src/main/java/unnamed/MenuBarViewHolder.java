package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views cached in a menu row's tag; the adapter argument is not kept.
 */
final class MenuBarViewHolder {
	ImageView icon;
	TextView title;

	MenuBarViewHolder(MenuBarAdapter2 adapter) {
	}
}
