/*
 * Caches a label row's text and arrow views; the holder is stored as that row's tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class LabelViewHolder {
	TextView text;
	ImageView arrow;

	LabelViewHolder(LabelListAdapter adapter) {}
}
