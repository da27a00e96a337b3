/*
 * Caches the image, title and comment views of one photo-layout cell for BannerGalleryAdapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class PhotoViewHolder {

    ImageView image;
    TextView title;
    TextView comment;

    PhotoViewHolder(BannerGalleryAdapter adapter) {
    }

}
