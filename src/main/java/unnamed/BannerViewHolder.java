/*
 * Caches the image, title and price views of one shop-layout cell for BannerGalleryAdapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class BannerViewHolder {

    ImageView image;
    TextView promotionPrice;
    TextView originalPrice;
    TextView title;

    BannerViewHolder(BannerGalleryAdapter adapter) {
    }

}
