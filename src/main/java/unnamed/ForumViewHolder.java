package unnamed;

import android.widget.TextView;

final class ForumViewHolder
{
    TextView title;
    TextView creator;
    TextView createTime;
    TextView pageView;
    TextView replyNumber;
    
    private ForumViewHolder(MixedListAdapter adapter) {
    }
    
    ForumViewHolder(MixedListAdapter adapter, byte marker) { 
    	this(adapter);  
    }
}
