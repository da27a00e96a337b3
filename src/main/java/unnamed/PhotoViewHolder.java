package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class PhotoViewHolder {

    ImageView image;
    TextView title;
    TextView comment;

    private PhotoViewHolder(BannerGalleryAdapter adapter) {
    }

    PhotoViewHolder(BannerGalleryAdapter adapter, byte unused) {
        this(adapter);
    }

}
