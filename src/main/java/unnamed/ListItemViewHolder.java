/*
 * Plain holder for one list row's child views. The views fall into three groups: the post itself,
 * its counters, and a nested reTweet block. It has no behavior, and its constructor ignores the
 * adapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class ListItemViewHolder
{
    RelativeLayout reTweet;
    
    ImageView avatar;
    TextView name;
    TextView createTime;
    
    ImageView picture;
    TextView content;
    TextView commentNumber;
    
    ImageView reTweetPicture;
    TextView reTweetName;
    TextView reTweetContent;
    
    TextView forwardNumber;
    
    ListItemViewHolder(WeiboPersonAdapter adapter)
    {
    }
}
