/*
 * Supplies list rows or grid cells for a module page, one per CardItem in the data list, each
 * showing an image and an optional title. getView inflates one of three row layouts, chosen by
 * orientation and icon size, and caches the image, text and bottom-border views in a ViewHolder
 * tag so recycled rows skip inflation. It then sets the image size, URL and title on every call.
 * Colours, screen width, the placeholder bitmap and the image downloader all come from the owning
 * ModulePageLayout. Each returned row gets new touch and click listeners bound to its position and
 * item.
 */
package com.valvavex.jiaju.client1582500.modulepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;

import unnamed.AppHelper;
import unnamed.CardItem;
import unnamed.DensityUtil;
import unnamed.ModuleStyle;

public class ChannelAdapter extends BaseAdapter {
	final ModulePageLayout layout;

	private LayoutInflater mInflater;
	Context context;
	ModuleStyle moduleStyle;
	/**
	 * Raw list whose elements are cast to CardItem wherever they are read.
	 */
	private ArrayList mData;
	/**
	 * Starts as the constructor value, but each freshly inflated list row replaces it with the
	 * colour returned by setBGColor, and titles use the latest value.
	 */
	private int textColor;
	/**
	 * Copied from moduleStyle; getView handles 0 to 4, where 0 sizes the image from the item or
	 * cell width and 4 uses the full screen width.
	 */
	private int iconSize;
	private boolean HideTextType;
	boolean isHorizontal;

	public ChannelAdapter(ModulePageLayout layout,
			Context context, ArrayList mData, ModuleStyle moduleStyle,
			int textColor, boolean isHorizontal) {
		this.layout = layout;
		this.context = context;
		this.mData = mData;
		this.moduleStyle = moduleStyle;
		iconSize = moduleStyle.iconSize;
		this.textColor = textColor;
		HideTextType = moduleStyle.hideText;
		this.isHorizontal = isHorizontal;
		mInflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
	}

	// 按给定宽度计算所有条目中最大的等比高度
	private int getItemHeight(int itemWidth) {
		int i = itemWidth
				* ((CardItem) mData.get(0)).h
				/ ((CardItem) mData.get(0)).w;
		for (int j = 0;; j++) {
			if (j >= mData.size())
				return i;
			i = Math.max(i, itemWidth
					* ((CardItem) mData.get(j)).h
					/ ((CardItem) mData.get(j)).w);
		}
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CardItem cardItem = (CardItem) mData.get(position);

		// A null entry returns the incoming recycled view unchanged, which may itself be null.
		if (cardItem == null)
			return convertView;

		final ViewHolder viewHolder;
		// A view without a ViewHolder tag is treated like a missing one and inflated fresh.
		if ((convertView == null) || (convertView.getTag() == null)) {
			viewHolder = new ViewHolder();
			if (isHorizontal == true) {
				convertView = mInflater.inflate(R.layout.moduleitem_grid, null);
				viewHolder.image = ((ImageView) convertView.findViewById(R.id.modulegrid_image));
				viewHolder.text = ((TextView) convertView.findViewById(R.id.modulegrid_text));
			} else {
				// Icon size 4 takes the no-margin layout, which matches the full-screen-width
				// image set further down.
				if (moduleStyle.iconSize == 4) {
					convertView = mInflater.inflate(
							R.layout.moduleitem_list_nomargin, null);
				} else {

					convertView = mInflater.inflate(R.layout.moduleitem_list, null);
				}
				viewHolder.image = ((ImageView) convertView.findViewById(R.id.modulelist_image));
				viewHolder.text = ((TextView) convertView.findViewById(R.id.modulelist_text));
				// setBGColor paints the new row and returns a text colour, which replaces the
				// adapter-wide textColor used for titles.
				textColor = layout.setBGColor(convertView, moduleStyle.bgColorType);
				// The border view is looked up only when a border type is set: type 1 gets the
				// dark border colour and any other non-zero type gets the light one. Otherwise the
				// holder's view stays null.
				if (moduleStyle.borderBottomColorType != 0) {

					viewHolder.view = convertView.findViewById(R.id.modulelist_view);
					
					viewHolder.view.setVisibility(View.VISIBLE);

					if (moduleStyle.borderBottomColorType == 1) {
						viewHolder.view.setBackgroundColor(layout.colorSchema.darkBorder);
					} else {
						viewHolder.view.setBackgroundColor(layout.colorSchema.lightBorder);
					}

				}

			}

			if (HideTextType) {
				viewHolder.text.setVisibility(View.GONE);
			} else {
				viewHolder.text.setVisibility(View.VISIBLE);
			}

			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// 奇偶行交替背景色（复用的行按新位置重设）
		if (!isHorizontal && moduleStyle.bgColorType > 7) {

			// Even positions get the first shade, so on type 9 position 3 gets lightBg2. Types
			// above 9 leave the background unchanged.
			if (moduleStyle.bgColorType == 8) {
				if (position % 2 == 0) {
					convertView.setBackgroundColor(layout.colorSchema.darkBg);
				} else {
					convertView.setBackgroundColor(layout.colorSchema.darkBg2);
				}
			} else if (moduleStyle.bgColorType == 9) {
				if (position % 2 == 0) {
					convertView.setBackgroundColor(layout.colorSchema.lightBg);
				} else {
					convertView.setBackgroundColor(layout.colorSchema.lightBg2);
				}
			}

		}

		// set image
		if (!cardItem.img.equals("")) {
			if (cardItem.img.indexOf("{0}") != -1) // 图片地址带尺寸占位符
			{

				String downurl = cardItem.img;
				int iconSize = this.iconSize; // 只改本条目用的尺寸
				// For templated URLs size 0 is treated as 3, so {0} becomes 64x64 and the view is
				// 64dp square.
				if (iconSize == 0) {
					iconSize = 3;
				}
				switch (iconSize) {
				case 1:
					downurl = downurl.replace("{0}", "32x32");
					viewHolder.image.getLayoutParams().width = DensityUtil
							.dipToPx(context, 32);
					viewHolder.image.getLayoutParams().height = DensityUtil
							.dipToPx(context, 32);
					break;
				case 2:
					downurl = downurl.replace("{0}", "48x48");
					viewHolder.image.getLayoutParams().width = DensityUtil
							.dipToPx(context, 48);
					viewHolder.image.getLayoutParams().height = DensityUtil
							.dipToPx(context, 48);
					break;
				case 3:
					downurl = downurl.replace("{0}", "64x64");
					viewHolder.image.getLayoutParams().width = DensityUtil
							.dipToPx(context, 64);
					viewHolder.image.getLayoutParams().height = DensityUtil
							.dipToPx(context, 64);
					break;
				// Size 4 still requests the 64x64 image but stretches the view to a square as wide
				// as the screen.
				case 4:
					downurl = downurl.replace("{0}", "64x64");
					viewHolder.image.getLayoutParams().width = layout.screenWidth;
					viewHolder.image.getLayoutParams().height = layout.screenWidth;
					break;
				}
				layout.imageDownloader.displayWithBitmap(context, downurl, viewHolder.image,
						layout.graybmp, 0, 0, null, 2);
			} else {
				// Without a placeholder, the URL is rebuilt with pixel dimensions by
				// AppHelper.buildResizedImageUrl, and size 0 is not remapped here.
				switch (iconSize) {
				case 0:
					// Grid cells are the screen width divided by the column count, with the
					// tallest scaled item height, so 1080 over 3 columns gives 360 wide. Images
					// shorter than the cell are pinned to the top with FIT_START. Any exception in
					// this sizing, for example from a zero column count or item width, is caught
					// and the view keeps its current size.
					if (isHorizontal == true) {
						try {
							int width = layout.screenWidth / moduleStyle.column;
							int height = getItemHeight(width);
							viewHolder.image.getLayoutParams().width = width;
							viewHolder.image.getLayoutParams().height = height;
							if (width * cardItem.h / cardItem.w < height) {
								viewHolder.image
										.setScaleType(ImageView.ScaleType.FIT_START);
							}
						} catch (Exception e) {
							

						}
					}
					int width = DensityUtil.scaleWidth(layout.screenWidth,
							cardItem.w, true);

					// A height of 0 is passed, so only the width is given to the resized URL.
					layout.imageDownloader.displayWithBitmap(context,
							AppHelper.buildResizedImageUrl(context, cardItem.img, width, 0),
							viewHolder.image, layout.graybmp, width, 0, null, 0);
					break;
				// Sizes 1 to 3 set a fixed square of 32, 48 or 64 dp and request that same pixel
				// size for both sides of the image.
				case 1:
					width = DensityUtil.dipToPx(context, 32);
					viewHolder.image.getLayoutParams().width = width;
					viewHolder.image.getLayoutParams().height = width;

					layout.imageDownloader.displayWithBitmap(context,
							AppHelper.buildResizedImageUrl(context, cardItem.img, width, width),
							viewHolder.image, layout.graybmp, 0, 0, null, 0);
					break;
				case 2:
					width = DensityUtil.dipToPx(context, 48);
					viewHolder.image.getLayoutParams().width = width;
					viewHolder.image.getLayoutParams().height = width;

					layout.imageDownloader.displayWithBitmap(context,
							AppHelper.buildResizedImageUrl(context, cardItem.img, width, width),
							viewHolder.image, layout.graybmp, 0, 0, null, 0);
					break;
				case 3:
					width = DensityUtil.dipToPx(context, 64);
					viewHolder.image.getLayoutParams().width = width;
					viewHolder.image.getLayoutParams().height = width;

					layout.imageDownloader.displayWithBitmap(context,
							AppHelper.buildResizedImageUrl(context, cardItem.img, width, width),
							viewHolder.image, layout.graybmp, 0, 0, null, 0);
					break;
				case 4:
					if (isHorizontal == true) {

					} else {

						// Full-width list image whose height keeps the item's aspect ratio, so a
						// 400x300 item on a 1080 screen gets 1080x810. FIT_XY fills exactly that
						// box.
						width = layout.screenWidth;
						int height = width * cardItem.h / cardItem.w;
						viewHolder.image.getLayoutParams().width = width;
						viewHolder.image.getLayoutParams().height = height;
						viewHolder.image.setScaleType(ImageView.ScaleType.FIT_XY);
						layout.imageDownloader.displayWithBitmap(context,
								AppHelper.buildResizedImageUrl(context, cardItem.img, width, height),
								viewHolder.image, layout.graybmp, 0, 0, null, 0);
						break;
					}
				}
			}
		}

		// set text
		if (cardItem.title.equals("") || HideTextType) {
			viewHolder.text.setVisibility(View.GONE);
		} else {

			viewHolder.text.setVisibility(View.VISIBLE);
			viewHolder.text.setText(cardItem.title);
			viewHolder.text.setTextColor(this.textColor);
			
		}
		
		// New listeners are created on each bind so a recycled row reports its current position
		// and item.
		convertView.setOnTouchListener(new ChannelTouchListener(this, position));
		convertView.setOnClickListener(new ChannelClickListener(this, cardItem));
		return convertView;
	}

	/**
	 * Holds the views found at inflation. view is set only for list rows that have a bottom
	 * border.
	 */
	class ViewHolder {
		ImageView image;
		TextView text;
		View view;
	}
}
