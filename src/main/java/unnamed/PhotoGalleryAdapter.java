/*
 * Adapter for the small-image gallery over the list returned by getExtraItems at construction.
 * Each position holds an ActionCategory shown as a bare ImageView, sized to the activity's image
 * width and height and loaded through imageDownload. Each image is made clickable so a tap reloads
 * the gallery for that category through PhotoClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.valvavex.jiaju.client1582500.CListGalleryActivity;

import java.util.ArrayList;

// 小图游廊点击后后adapter

public final class PhotoGalleryAdapter extends BaseAdapter {

	final CListGalleryActivity activity;
	ArrayList items;
	private Context context;

	PhotoGalleryAdapter(CListGalleryActivity activity, Context context) {
		this.activity = activity;
		this.items = CListGalleryActivity.getExtraItems(activity);
		this.context = context;
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertview, ViewGroup viewgroup) {
		
		ImageView imageview;
		// A new ImageView is built only when none is recycled; a recycled view is taken to be an
		// ImageView.
		if (convertview == null) {
			// With no recycled view, a null item returns null instead of a view.
			if (items.get(position) == null)
				return null;
            imageview = new ImageView(context);
            imageview.setLayoutParams(new Gallery.LayoutParams(
					CListGalleryActivity
                            .getImageWidth(activity),
                    CListGalleryActivity
                            .getImageHeight(activity)));
            // Bounds stay fixed to the layout size and CENTER draws the image unscaled in the
            // middle.
            imageview.setAdjustViewBounds(false);
            imageview.setScaleType(ImageView.ScaleType.CENTER);
		} else
			imageview = (ImageView) convertview;

		ActionCategory category = (ActionCategory) items.get(position);

		activity.imageDownload.displayWithBitmap(
				context,
				AppHelper
                        .buildResizedImageUrl(
								context,
								category.imgUrl, CListGalleryActivity
                                .getImageWidth(activity),
								CListGalleryActivity
                                        .getImageHeight(activity)), imageview,
								activity.graybmp,
                0, 0, null,
                0);

		// The listener is replaced on every bind so a recycled view points at the category now at
		// this position.
		imageview.setClickable(true);
		imageview.setOnClickListener(new PhotoClickListener(this, category));

        return imageview;
	}
}
