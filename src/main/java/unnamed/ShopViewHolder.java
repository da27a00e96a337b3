/*
 * Holds a shop row's views plus the status background colour last chosen from its promotion type.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ShopViewHolder
{
    ImageView icon;
    TextView title;
    TextView originalPrice;
    TextView promotionPrice;
    TextView dealNumber;
    ImageView source;
    TextView status;
    int color;
    
    ShopViewHolder(MixedListAdapter adapter) {
    }
}
