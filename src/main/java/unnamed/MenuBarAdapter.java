/*
 * Supplies the image viewer's menu bar with views built from a list of ActionItem entries. Each
 * row comes from the menubar_item layout and is wired to its action by its uiControl code. Rows
 * are recycled through a MenuItemViewHolder tag, and each click listener reaches back to this
 * adapter for its context or activity.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.ImageViewerActivity;
import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;

public final class MenuBarAdapter extends BaseAdapter {

	/**
	 * Package-visible because BackHomeClickListener2 launches its intent from it.
	 */
	Context context;

	private ArrayList items;
	
	private LayoutInflater inflater;

	final ImageViewerActivity activity;
	
	public MenuBarAdapter(ImageViewerActivity parent,Context context, ArrayList items) {
		super();
		this.activity=parent;
		this.context = context;
		this.items = items;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View v;
		MenuItemViewHolder holder;
		Drawable icon;
		// A recycled view is reused only if its tag is a MenuItemViewHolder; otherwise a fresh row
		// is inflated and its children cached in a new holder.
		if (convertView == null || convertView.getTag() == null
				|| !(convertView.getTag() instanceof MenuItemViewHolder)) {
			holder = new MenuItemViewHolder(this);
			v = inflater.inflate(R.layout.menubar_item, null);
			holder.icon = (ImageView) v.findViewById(R.id.icon);
			holder.name = (TextView) v.findViewById(R.id.name);
			v.setTag(holder);
		} else {
			v = convertView;
			holder = (MenuItemViewHolder) v.getTag();
		}
		ActionItem item = (ActionItem) items.get(position);
		// Code 105 gives the save-image item and 100 the back-home item; any other code leaves a
		// new row blank and a recycled row as it was.
		switch (item.uiControl) {
		case 105:
		{
			icon = activity.getResources().getDrawable(
					R.drawable.button_icon_save);
			holder.icon.setBackgroundDrawable(icon);
			holder.name.setText(activity.getResources().getString(R.string.downloadimage));
			v.setOnClickListener(new DownloadImageClickListener(this));
		}
		break;
		case 100:
		{
			icon = activity.getResources().getDrawable(
					R.drawable.button_icon_home);
			holder.icon.setBackgroundDrawable(icon);
			holder.name.setText(activity.getResources().getString(R.string.backhome));
			v.setOnClickListener(new BackHomeClickListener2(this));
		}
		break;
		default:
			break;
		}
		
		
		return v;

	}

}
