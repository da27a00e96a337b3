/*
 * Binds a list of CardItem entries to rows showing an optional icon, title, summary and date,
 * styled by a ModuleStyle. The owning ModulePageLayout supplies background colors, the color
 * schema, the image downloader and a placeholder bitmap. Each bound row gets fresh touch and click
 * listeners: the touch listener restores the row's background after a press, and the click
 * listener runs the card's actions.
 */
package com.valvavex.jiaju.client1582500.modulepage;

import android.content.Context;
import android.text.Html;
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

class TxtImageCItemAdapter extends BaseAdapter {

	private ArrayList mData;
	private LayoutInflater mInflater;
	ModuleStyle moduleStyle;
	private int imageWidth;
	Context context;
	final ModulePageLayout owner;

	TxtImageCItemAdapter(ModulePageLayout modulepagelayout,
			Context context, ArrayList arraylist, ModuleStyle moduleStyle) {
		owner = modulepagelayout;
		mData = arraylist;
		this.context = context;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.moduleStyle = moduleStyle;
		// Maps iconSize 1, 2 or 3 to a 32, 48 or 64 dp width in pixels, which is used when
		// building image URLs; any other size leaves imageWidth at 0.
		switch (moduleStyle.iconSize) {
		case 1:
			imageWidth = DensityUtil.dipToPx(this.context, 32.0F);
			break;
		case 2:
			imageWidth = DensityUtil.dipToPx(this.context, 48.0F);
			break;
		case 3:
			imageWidth = DensityUtil.dipToPx(this.context, 64.0F);
			break;
		}
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int i) {
		return mData.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewgroup) {
		final CardItem item = (CardItem) mData.get(position);
		ViewHolder viewholder;
		// A row is inflated when there is nothing to recycle or the recycled view carries no
		// ViewHolder tag. Text colors and the divider are applied only here, so recycled rows keep
		// the styling from when they were first inflated.
		if (view == null || view.getTag() == null) {
			view = mInflater.inflate(R.layout.listitem, null);
			viewholder = new ViewHolder();
			viewholder.title = (TextView) view.findViewById(R.id.title);
			viewholder.imgview = (ImageView) view
					.findViewById(R.id.listicon);
			viewholder.adddate = (TextView) view.findViewById(R.id.adddate);
			viewholder.summary = (TextView) view.findViewById(R.id.summary);
			// setBGColor paints the row for the background type and returns the text color used by
			// all three labels.
			int textColor = owner.setBGColor(view, moduleStyle.bgColorType);
			viewholder.title.setTextColor(textColor);
			viewholder.summary.setTextColor(textColor);
			viewholder.adddate.setTextColor(textColor);
			// A border type of 0 leaves the divider in its layout state; type 1 uses the dark
			// border color and any other nonzero type the light one.
			if (moduleStyle.borderBottomColorType != 0) {
				viewholder.view = view.findViewById(R.id.dividerview);
				viewholder.view.setVisibility(View.VISIBLE);
				if (moduleStyle.borderBottomColorType == 1)
					viewholder.view.setBackgroundColor(owner.colorSchema.darkBorder);
				else
					viewholder.view.setBackgroundColor(owner.colorSchema.lightBorder);
			}
			view.setTag(viewholder);
		} else {
			viewholder = (ViewHolder) view.getTag();
		}
		// Types 8 and 9 stripe rows by position, so this runs on every bind because a recycled
		// view can move to a row of different parity. For example, position 3 with type 8 gives 3
		// % 2 = 1 and so darkBg2.
		if (moduleStyle.bgColorType > 7)
			if (moduleStyle.bgColorType == 8) {
				if (position % 2 == 0)
					view.setBackgroundColor(owner.colorSchema.darkBg);
				else
					view.setBackgroundColor(owner.colorSchema.darkBg2);
			} else if (moduleStyle.bgColorType == 9)
				if (position % 2 == 0)
					view.setBackgroundColor(owner.colorSchema.lightBg);
				else
					view.setBackgroundColor(owner.colorSchema.lightBg2);
		view.findViewById(R.id.loading).setVisibility(View.GONE);
		// item.img must not be null; an empty string hides the icon instead of loading one.
		if (!item.img.equals("")) {
			viewholder.imgview.setVisibility(View.VISIBLE);
			// Layout params are set on every bind, matching the size used for imageWidth; any
			// other iconSize keeps the layout's own size.
			switch (moduleStyle.iconSize) {
			case 1:
				viewholder.imgview.getLayoutParams().width = DensityUtil.dipToPx(
						context, 32.0F);
				viewholder.imgview.getLayoutParams().height = DensityUtil.dipToPx(
						context, 32.0F);
				break;
			case 2:
				viewholder.imgview.getLayoutParams().width = DensityUtil.dipToPx(
						context, 48.0F);
				viewholder.imgview.getLayoutParams().height = DensityUtil.dipToPx(
						context, 48.0F);
				break;
			case 3:
				viewholder.imgview.getLayoutParams().width = DensityUtil.dipToPx(
						context, 64.0F);
				viewholder.imgview.getLayoutParams().height = DensityUtil.dipToPx(
						context, 64.0F);
				break;
			}
			// The URL is built for imageWidth pixels, and the owner's graybmp is passed to the
			// downloader with the target view.
			owner.imageDownloader.displayWithBitmap(context, AppHelper.buildImageUrl(
					context, item.img, imageWidth), viewholder.imgview,
					owner.graybmp, 0, 0, null, 0);
		} else {
			viewholder.imgview.setVisibility(View.GONE);
		}
		viewholder.title.setVisibility(View.VISIBLE);
		viewholder.title.setText(Html.fromHtml(item.title));
		// With a summary the title may shrink to its content; without one it keeps at least two
		// lines so the row's height stays the same.
		if (item.summary != null && !item.summary.equals("")) {
			viewholder.summary.setText(Html.fromHtml(item.summary));
			viewholder.title.setMinLines(0);
			viewholder.summary.setVisibility(View.VISIBLE);
		} else {
			viewholder.title.setMinLines(2);
			viewholder.summary.setVisibility(View.GONE);
		}
		if (item.addDate != null && !item.addDate.equals("")) {
			viewholder.adddate.setText(Html.fromHtml(item.addDate));
			viewholder.adddate.setVisibility(View.VISIBLE);
		} else {
			viewholder.adddate.setVisibility(View.GONE);
		}
		// New listeners replace those of the view's previous binding; the touch listener needs the
		// position to restore the right stripe color.
		view.setClickable(true);
		view
				.setOnTouchListener(new TxtImageItemTouchListener(
						this, position));
		view.setOnClickListener(new TxtImageItemClickListener(
				this, item));
		return view;
	}

	class ViewHolder {

		TextView adddate;
		ImageView imgview;
		TextView summary;
		TextView title;
		View view;
	}
}
