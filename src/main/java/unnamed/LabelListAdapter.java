/*
 * Adapter for a list of ActionItem labels, recycling rows through a LabelViewHolder kept as each
 * row's tag. Each row shows the label name in one of two colors, depending on whether its position
 * is the activity's selected index. It also shows an optional up or down arrow and gets a click
 * listener that loads that label.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.CListGridActivity;
import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;

public final class LabelListAdapter extends BaseAdapter {
	Context context;
	private ArrayList items;

	private LayoutInflater inflater;
	final CListGridActivity activity;

	public LabelListAdapter(CListGridActivity activity, Context context, ArrayList items) {
		this.activity = activity;
		this.context = context;
		this.items = items;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int position) {
		return this.items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View v, ViewGroup parent) {
		ActionItem label = (ActionItem) this.items.get(position);

		View view = v;
		// A null entry gets no row of its own: the recycled view is returned as is, which is null
		// when nothing was recycled.
		if (label == null) {
			view = v;
		} else {
			LabelViewHolder holder;

			// A recycled view without a holder tag is not reused; a fresh row is inflated instead.
			if (v == null || v.getTag() == null) {
				holder = new LabelViewHolder(this);
				view = this.inflater.inflate(R.layout.labelitem, null);

				holder.text = (TextView) view.findViewById(R.id.text);
				holder.arrow = (ImageView) view.findViewById(R.id.arrow);
				view.setTag(holder);
			} else {
				holder = (LabelViewHolder) v.getTag();
			}
			if (CListGridActivity.getSelectedIndex(activity) == position) {
				holder.text.setTextColor(activity.getResources().getColor(R.color.CustomListColor3));
			} else {
				holder.text.setTextColor(activity.getResources().getColor(R.color.CustomListColor2));
			}
			// uiControl 10 sets the up arrow and 11 the down arrow; any other value leaves the
			// image unchanged, so a recycled row keeps the previous label's arrow.
			if (label.uiControl == 10) {
				holder.arrow.setImageResource(R.drawable.arrow_label_up);
			} else if (label.uiControl == 11) {
				holder.arrow.setImageResource(R.drawable.arrow_label_down);
			}
			holder.text.setText(label.actionName);
			holder.text.setOnClickListener(new LabelClickListener2(this, label));
		}

		return view;
	}
}
