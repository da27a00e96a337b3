package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class BannerViewHolder {

    ImageView image;
    TextView promotionPrice;
    TextView originalPrice;
    TextView title;

    private BannerViewHolder(BannerGalleryAdapter adapter) {
    }

    BannerViewHolder(BannerGalleryAdapter adapter, byte unused) {
        this(adapter);
    }

}
