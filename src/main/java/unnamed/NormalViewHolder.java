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
    
    private NormalViewHolder(MixedListAdapter adapter) {
    }
    
    NormalViewHolder(MixedListAdapter adapter, byte marker) { 
    	this(adapter);  
    }
}
