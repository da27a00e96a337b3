package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.view.BaseMenuBar;

import java.util.ArrayList;

/**
 * Menu bar cells: uiControl 100 is home, 101 is options, and any other value runs the item's own
 * action.
 */
public final class MenuBarAdapter2 extends BaseAdapter {

	final BaseMenuBar menuBar;
	Activity activity;
	private ArrayList items;
	private LayoutInflater inflater;

	public MenuBarAdapter2(BaseMenuBar menuBar, Activity activity,
			ArrayList items) {
		this.menuBar = menuBar;
		this.activity = activity;
		this.items = items;
		inflater = (LayoutInflater) activity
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
		ActionItem item = (ActionItem) items.get(position);

		// A null item returns the given view unchanged, which may itself be null.
		if (item == null) {
			return convertView;
		}

		MenuBarViewHolder holder;
		if (convertView != null && convertView.getTag() != null
				&& convertView.getTag() instanceof MenuBarViewHolder) {
			holder = (MenuBarViewHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(R.layout.menubar_item, null);
			holder = new MenuBarViewHolder(this);
			holder.icon = (ImageView) convertView.findViewById(R.id.icon);
			holder.title = (TextView) convertView.findViewById(R.id.name);
			convertView.setTag(holder);
		}

		switch (item.uiControl) {
		case 100:
			holder.icon
					.setBackgroundDrawable(menuBar.getResources().getDrawable(
							R.drawable.button_icon_home));
			holder.title.setText(menuBar.getResources().getString(
					R.string.backhome));
			convertView.setOnClickListener(new MenuBarHomeClickListener(this));
			break;
		case 101:
			holder.icon.setBackgroundDrawable(menuBar.getResources()
					.getDrawable(R.drawable.button_icon_option));
			holder.title.setText(menuBar.getResources().getString(
					R.string.option));
			convertView
					.setOnClickListener(new MenuBarOptionClickListener(this));
			break;
		default: {
			Drawable drawable = null;
			// Any failure to resolve a local icon leaves drawable null and falls through to the
			// remote image.
			try {
				drawable = menuBar.getResources().getDrawable(
						AppHelper.iconForAction(activity, item.zoneId,
								item.actionId, item.actionName));
			} catch (Exception e) {
			}
			// fall back to the remote icon when no local drawable exists
			if (drawable != null) {
				holder.icon
						.setBackgroundDrawable(drawable);
			} else if (!item.imageUrl.equals("")) {
				// Writes the resized url back into the item. Repeating this is harmless because
				// 64x64 no longer contains 32x32.
				item.imageUrl = item.imageUrl.replace("32x32", "64x64");
				BaseMenuBar.getImageLoader(menuBar).displayWithBitmap(activity,
						item.imageUrl, holder.icon, null, 0, 0, null, 0);
			}
			if (!item.actionName.equals("")) {
				holder.title.setText(item.actionName);
			}
			convertView.setOnClickListener(new MenuBarItemClickListener(this,
					item));
			break;
		}
		}

		return convertView;
	}
}
