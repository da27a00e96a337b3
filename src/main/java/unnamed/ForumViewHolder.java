/*
 * Holds a forum row's text views, found once at inflate, for recycled rows.
 */
package unnamed;

import android.widget.TextView;

final class ForumViewHolder
{
    TextView title;
    TextView creator;
    TextView createTime;
    TextView pageView;
    TextView replyNumber;
    
    ForumViewHolder(MixedListAdapter adapter) {
    }
}
