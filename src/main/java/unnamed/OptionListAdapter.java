/*
 * Supplies option menu rows to a ListView. Each OptionItem becomes an option_item row that shows
 * its text, an icon numbered by position, and a click listener chosen by its type. A row reuses
 * the recycled view when that view carries a ViewHolder2 tag. The listeners reach the activity
 * through this adapter's activity field.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.OptionListActivity;
import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;

public final class OptionListAdapter extends BaseAdapter {
	final OptionListActivity activity;
	ArrayList items = new ArrayList();
	private LayoutInflater inflater;

	public OptionListAdapter(OptionListActivity activity, Context context,
			ArrayList items) {
		this.activity = activity;
		this.items = items;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int pos) {
		return this.items.get(pos);
	}

	@Override
	public final long getItemId(int pos) {
		// The item id is the type code, not the position, so two items with the same type share an
		// id.
		return ((OptionItem) this.items.get(pos)).type;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		OptionItem item = (OptionItem) this.items.get(position);

		View v;
		// A null item returns convertView unchanged, which may itself be null.
		if (item == null) {
			v = convertView;
		} else {
			ViewHolder2 holder;
			// A new row is inflated only when there is no view to recycle or the view has no
			// holder tag.
			if ((convertView == null) || (convertView.getTag() == null)) {
				holder = new ViewHolder2(this);
				convertView = this.inflater.inflate(R.layout.option_item, null);
				holder.title = ((TextView) convertView.findViewById(R.id.text));
				holder.icon = ((ImageView) convertView.findViewById(R.id.image));

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder2) convertView.getTag();
			}

			holder.title.setText(item.text);
			// The icon is looked up by name from the position, e.g. position 2 uses icon_menu2, so
			// icons follow row order and not the type.
			holder.icon.setImageResource(DensityUtil.getDrawableId(this.activity, "icon_menu" + position));

			// Types 1 to 6 select the scan, settings, update-check, share, about and option
			// listeners; any other type leaves a recycled view's previous click listener in place.
			switch (item.type) {
			case 1:
				convertView.setOnClickListener(new ScanClickListener(this));
				break;
			case 2:
				convertView.setOnClickListener(new SettingsClickListener(this));
				break;
			case 3:
				convertView.setOnClickListener(new UpdateCheckClickListener(this));
				break;
			case 4:
				convertView.setOnClickListener(new ShareClickListener(this));
				break;
			case 5:
				convertView.setOnClickListener(new AboutClickListener(this));
				break;
			case 6:
				convertView.setOnClickListener(new OptionClickListener(this));
				break;
			}

			// The touch listener gets the row position so it can act on that row.
			convertView.setOnTouchListener(new ItemBackgroundTouchListener(this, position));
			// The list background is set again each time a row is bound.
			this.activity.optionList.setBackgroundResource(R.drawable.roundliview_bg);
			v = convertView;
		}
		return v;
	}
}
