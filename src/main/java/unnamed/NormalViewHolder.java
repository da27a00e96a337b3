/*
 * Holds the general row's views, found once at inflate, so recycled rows skip the lookup.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class NormalViewHolder
{
    TextView title;
    TextView summary;
    TextView addDate;
    ImageView icon;
    Button actionButton;
    
    NormalViewHolder(MixedListAdapter adapter) {
    }
}
