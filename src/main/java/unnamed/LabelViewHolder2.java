/*
 * Caches the title text and arrow image of one label row for LabelListAdapter2.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class LabelViewHolder2 {

	TextView title; 
    ImageView arrow;
	
	LabelViewHolder2(LabelListAdapter2 adapter) {
		
	}
}
