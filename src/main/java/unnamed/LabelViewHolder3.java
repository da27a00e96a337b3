/*
 * Caches the text and arrow views of a label row, stored as the row tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class LabelViewHolder3 {
	TextView text;
	ImageView arrow;

	LabelViewHolder3(LabelListAdapter3 labelListAdapter) {
	}
}
