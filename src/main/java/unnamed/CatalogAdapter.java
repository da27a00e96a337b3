/*
 * Adapts a list of ActionItem labels for a list activity's catalog. Each row shows the item's
 * name, colored by whether its position is the activity's selected index, plus an up or down arrow
 * chosen by category. Clicking the text selects that item and reloads the list through
 * LabelClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.CListActivity;
import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;

public final class CatalogAdapter extends BaseAdapter
{
	final CListActivity activity;
	Context context;

	/**
	 * Accessed by position; for a null entry, getView returns convertView unchanged.
	 */
	private ArrayList items = null;

	private LayoutInflater inflater;

	public CatalogAdapter(CListActivity activity, Context context, ArrayList items)
	{
		this.activity = activity;
		this.context = context;
		this.items = items;

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount()
	{
		return items.size();
	}

	@Override
	public final Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public final long getItemId(int position)
	{
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		ActionItem item = (ActionItem) items.get(position);

		if (item == null)
		{
			return convertView;
		}

		ViewHolder holder;

		// A recycled view without a holder tag is not reused as is; a fresh row is inflated and
		// its holder stored, so the view lookups run once per row view.
		if (convertView == null || convertView.getTag() == null)
		{
			holder = new ViewHolder();

			convertView = inflater.inflate(R.layout.labelitem, null);

			holder.textView = (TextView) convertView.findViewById(R.id.text);
			holder.arrowView = (ImageView) convertView.findViewById(R.id.arrow);

			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}

		// Color and arrow are set on every bind because recycled rows keep the previous row's
		// state. For the same reason, the arrow is cleared for categories other than 10 and 11.
		if (CListActivity.getSelectedIndex(activity) == position)
		{
			holder.textView.setTextColor(activity.getResources()
					.getColor(R.color.CustomListColor3));
		}
		else
		{
			holder.textView.setTextColor(activity.getResources()
					.getColor(R.color.CustomListColor2));
		}

		if (item.category == 10)
		{
			holder.arrowView.setImageResource(R.drawable.arrow_label_up);
		}
		else if (item.category == 11)
		{
			holder.arrowView.setImageResource(R.drawable.arrow_label_down);
		}
		else
		{
			holder.arrowView.setImageDrawable(null);
		}

		holder.textView.setText(item.actionName);

		// A new listener on each bind ties the click to the item this recycled row now shows.
		holder.textView.setOnClickListener(new LabelClickListener(this, item));

		return convertView;
	}
}
