/*
 * Holds the three views of one comment row. The adapter argument is ignored.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class CommentViewHolder {
	
    ImageView avatar;
    TextView content;
    TextView name;

    public CommentViewHolder(CommentAdapter adapter) {
    }
    
}
