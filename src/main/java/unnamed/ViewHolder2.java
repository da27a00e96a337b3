/*
 * Caches a list row's icon and title views; the constructor ignores its adapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder2 {
	
	ImageView icon;
	TextView title;
	
	ViewHolder2( OptionListAdapter host ) {
	}
}
