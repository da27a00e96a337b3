package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.main;

import java.util.ArrayList;

/**
 * The last list element is always drawn as the fixed option cell, whatever it holds.
 */
public final class BottomGridAdapter extends BaseAdapter {

	Context context;
	final main activity;
	private ArrayList items;
	private LayoutInflater inflater;

	public BottomGridAdapter(main activity, Context context, ArrayList items) {
		this.activity = activity;
		this.context = context;
		this.items = items;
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

	public final View getView(int position, View convertView, ViewGroup parent) {
		// The cast runs for the last position too, so every element, including the last, must be
		// an ActionItem or null.
		ActionItem item = (ActionItem) items.get(position);
		GridItemViewHolder holder;
		// Reuse a row only if its tag is our holder; otherwise inflate a fresh one.
		if (convertView != null && convertView.getTag() != null
				&& convertView.getTag() instanceof GridItemViewHolder) {
			holder = (GridItemViewHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(R.layout.bottom_griditem_img,
					null);
			holder = new GridItemViewHolder(this);
			holder.icon = (ImageView) convertView.findViewById(R.id.ItemImage);
			holder.title = (TextView) convertView.findViewById(R.id.ItemText);
			convertView.setTag(holder);
		}
		// the last cell is always the option entry
		if (position != items.size() - 1) {
			DisplayMetrics dm = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			String imageUrl = item.imageUrl;
			// pick the icon size that matches the screen density
			if (dm.density == 0.75) {
				imageUrl = imageUrl.replace("32x32", "48x48");
			} else if (dm.density == 1) {
				imageUrl = imageUrl.replace("32x32", "64x64");
			} else if (dm.density == 1.5) {
				imageUrl = imageUrl.replace("32x32", "96x96");
			} else if (dm.density == 2) {
				imageUrl = imageUrl.replace("32x32", "128x128");
			} else {
				imageUrl = imageUrl.replace("32x32", "64x64");
			}
			activity.imageLoader.displayWithBitmap(
					context,
					AppHelper.buildResizedImageUrl(context, imageUrl, 0, 0),
					holder.icon, null, 0, 0, null, 0);
			holder.title.setText(item.actionName);
			convertView.setOnClickListener(new GridItemClickListener3(this,
					item));
		} else {
			holder.icon.setImageResource(R.drawable.button_icon_option);
			holder.title.setText(activity.getResources().getString(
					R.string.option));
			convertView.setOnClickListener(new GridOptionClickListener(this));
		}
		return convertView;
	}
}
