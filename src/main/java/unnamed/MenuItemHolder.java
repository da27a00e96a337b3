/*
 * Holds a menu row's icon and label views, cached in the row's tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class MenuItemHolder
{
	ImageView icon;
	TextView label;
	
	MenuItemHolder(CatalogMenuAdapter adapter) {}
}
