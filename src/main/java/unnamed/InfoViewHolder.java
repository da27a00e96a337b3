/*
 * Holds an info row's title, summary and time views for recycled rows.
 */
package unnamed;

import android.widget.TextView;

final class InfoViewHolder
{
    TextView title;
    TextView summary;
    TextView createTime;
    
    InfoViewHolder(MixedListAdapter adapter) {
    }
}
