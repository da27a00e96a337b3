package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class ListItemViewHolder
{
    RelativeLayout container;
    
    ImageView firstIcon;
    TextView firstTitle;
    TextView firstSubtitle;
    
    ImageView secondIcon;
    TextView secondTitle;
    TextView secondSubtitle;
    
    ImageView thirdIcon;
    TextView thirdTitle;
    TextView thirdSubtitle;
    
    TextView fourthTitle;
    
    private ListItemViewHolder(WeiboPersonAdapter adapter)
    {
    }
    
    ListItemViewHolder(WeiboPersonAdapter adapter, byte unused)
    {
        this(adapter);
    }
}
