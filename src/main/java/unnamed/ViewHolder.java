/*
 * Caches a catalog row's text and arrow views, stored as the row's tag by CatalogAdapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder
{
	TextView textView;

	ImageView arrowView;
}
