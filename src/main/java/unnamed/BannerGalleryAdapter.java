/*
 * Supplies the large-image gallery's views from the item list returned by
 * CListGalleryActivity.getItems at construction. Each ContentItem is drawn in one of two layouts:
 * items whose contentObject has cType 1 get the shop layout with picture, name and prices. Every
 * other item gets the photo layout with image, title and summary. A recycled view is reused only
 * when its tag holds the holder type of the layout needed; otherwise a new layout is inflated and
 * tagged. Images load through the activity's imageDownload from resized URLs, with graybmp as the
 * placeholder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.CListGalleryActivity;
import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;

public final class BannerGalleryAdapter extends BaseAdapter {// 大图游廊adapter

	private CListGalleryActivity activity;
	private LayoutInflater inflater;
	private Context context;
	/**
	 * getCount, getItem and getView read this list directly, and item ids are just positions.
	 */
	ArrayList items;

	BannerGalleryAdapter(CListGalleryActivity activity,
			Context context) {
		this.activity = activity;
		this.items = CListGalleryActivity.getItems(activity);
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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

		ContentItem item = (ContentItem) items.get(position);
		boolean usebannerview = false;
		// A null contentObject or a cType of 0 skips the switch, and so does any cType other than
		// 1, leaving usebannerview false so the photo layout is used.
		if (null!= item.contentObject && item.contentObject.cType != 0) {
			// convertview holds previous template views
			switch (item.contentObject.cType) {
			case 1: {
				BannerViewHolder tmpholder;
				// The instanceof test matters because the gallery may hand back a view built for
				// the photo layout, whose PhotoViewHolder tag must not be cast here.
				if (convertview != null && convertview.getTag() != null
						&& convertview.getTag() instanceof BannerViewHolder) {
					tmpholder = (BannerViewHolder) convertview.getTag();
				} else {
					tmpholder = new BannerViewHolder(this);
					convertview = inflater.inflate(
							R.layout.listitemgallery_shop, null);

					tmpholder.image = ((ImageView) convertview
							.findViewById(R.id.galleryimg));
					tmpholder.title = ((TextView) convertview
							.findViewById(R.id.title));
					tmpholder.promotionPrice = ((TextView) convertview
							.findViewById(R.id.PromotionPrice));
					tmpholder.originalPrice = ((TextView) convertview
							.findViewById(R.id.OriginalPrice));

					// The title is limited to three fifths of the gallery width; a 480-pixel
					// gallery gives 480 * 3 / 5 = 288 pixels.
					tmpholder.title.getLayoutParams().width = CListGalleryActivity
							.getGalleryWidth(activity) * 3 / 5;

					convertview.setTag(tmpholder);
				}

				usebannerview = true;
				// An empty picture hides the image; otherwise it is requested at the gallery width
				// with 0 passed for the height.
				if (!item.contentObject.taobaoListItem.picture.equals(""))
				{
					tmpholder.image.setVisibility(View.VISIBLE
							);
					activity.imageDownload.displayWithBitmap(
							context,
							AppHelper
.buildResizedImageUrl(
									context,
									item.contentObject.taobaoListItem.picture,
									CListGalleryActivity
                                            .getGalleryWidth(activity),
									0), tmpholder.image,
									activity.graybmp,
									CListGalleryActivity
                                            .getGalleryWidth(activity), 0, null,
							0);
				}
				else
					tmpholder.image.setVisibility(View.GONE
							);

				if (!item.contentObject.taobaoListItem.name.equals(""))
				{
					tmpholder.title.setVisibility(View.VISIBLE
							);
					tmpholder.title
							.setText(Html
									.fromHtml(item.contentObject.taobaoListItem.name));
				}
				else
				{
					tmpholder.title.setVisibility(View.GONE
							);
				}
				// Prices are prefixed with the yuan string, and an empty promotion price hides its
				// view.
				if (!item.contentObject.taobaoListItem.promotionPrice.equals(""))
				{
					tmpholder.promotionPrice.setVisibility(
												View.VISIBLE);
					tmpholder.promotionPrice
							.setText(activity
									.getString(R.string.yuan)
									+ item.contentObject.taobaoListItem.promotionPrice);
				}
				else
				{
					tmpholder.promotionPrice.setVisibility(
												View.GONE);
				}
				// An original price of "0" or "" is hidden; any other value is shown with the
				// strike-through paint flag added to the existing flags.
				if (item.contentObject.taobaoListItem.originalPrice.equals("0")
						|| item.contentObject.taobaoListItem.originalPrice.equals(""))
				{
					tmpholder.originalPrice.setVisibility(
												View.GONE);
				}
				else
				{
					tmpholder.originalPrice.setVisibility(
												View.VISIBLE);
					tmpholder.originalPrice
							.setText(activity
									.getString(R.string.yuan)
									+ item.contentObject.taobaoListItem.originalPrice);
					tmpholder.originalPrice.getPaint().setFlags(
							tmpholder.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				}

				break;
			}

			}

		}
		// Reached for every item that did not use the shop layout above.
		if (!usebannerview) {
			AppHelper.printDebug("大图轮播列表 view new");
			PhotoViewHolder tmpholder;
			if (convertview != null && convertview.getTag() != null
					&& convertview.getTag() instanceof PhotoViewHolder) {
				tmpholder = (PhotoViewHolder) convertview.getTag();
			} else {
				tmpholder = new PhotoViewHolder(this);
				convertview = inflater.inflate(
						R.layout.photo_list_child, null);
				tmpholder.image = ((ImageView) convertview
						.findViewById(R.id.galleryimg));
				// Both minimum sizes use the image width, giving the image a square minimum area.
				tmpholder.image.setMinimumHeight(CListGalleryActivity
						.getImageWidth(activity));
				tmpholder.image.setMinimumWidth(CListGalleryActivity
						.getImageWidth(activity));
				tmpholder.title = ((TextView) convertview
						.findViewById(R.id.childtitle));
				tmpholder.comment = ((TextView) convertview
						.findViewById(R.id.childcomment));
				convertview.setTag(tmpholder);
			}

			// The image is requested at imageWidth by imageHeight; 0, 0 are passed for the display
			// size here.
			activity.imageDownload.displayWithBitmap(context,
					AppHelper.buildResizedImageUrl(context,
							item.imgUrl,
					CListGalleryActivity
                            .getImageWidth(activity),
									CListGalleryActivity
                                            .getImageHeight(activity)),
							tmpholder.image,
							activity.graybmp, 0, 0, null, 0);
			// Title and summary are each hidden when empty and otherwise rendered from HTML.
			if (item.title.equals(""))
			{
				tmpholder.title
						.setVisibility(View.GONE);

			}
			else
			{
				tmpholder.title
						.setVisibility(View.VISIBLE
										);
				tmpholder.title.setText(Html
						.fromHtml(item.title));
			}
			if (item.summary.equals(""))
			{
				tmpholder.comment
				.setVisibility(View.GONE);
			}
			else
			{
				tmpholder.comment
				.setVisibility(View.VISIBLE);
				tmpholder.comment.setText(Html
						.fromHtml(item.summary));
			}
		}

		return convertview;
	}
}
