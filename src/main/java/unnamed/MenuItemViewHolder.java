/*
 * Caches a menu row's icon and label views so recycled rows skip lookups.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class MenuItemViewHolder {
	ImageView icon;
	TextView name;

	MenuItemViewHolder(MenuBarAdapter adapter)
	{
	}
}
