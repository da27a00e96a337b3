/*
 * List adapter for the label items shown on the grid page. Each row shows the label name, with one
 * colour when its position matches the activity's selected index and another colour otherwise,
 * plus an arrow image chosen by category. Tapping the text switches the activity to that label and
 * reloads from the first page.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.CListGridImgTxtActivity;
import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;

public final class LabelListAdapter3 extends BaseAdapter
{

	/**
	 * The caller's list is held by reference, so the row count follows its current size.
	 */
	private ArrayList items;
	Context context;
	final CListGridImgTxtActivity activity;
	private LayoutInflater inflater;

	public LabelListAdapter3(CListGridImgTxtActivity activity, Context context, ArrayList items){
		this.activity = activity;
		this.context = context;
		this.items = items;
		this.inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount(){
		return items.size();
	}

	@Override
	public final Object getItem(int position){
		return items.get(position);
	}

	@Override
	public final long getItemId(int position){
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent){
		ActionItem actionItem = (ActionItem) items.get(position);
		// A null item returns the supplied view unchanged, which may be null.
		if (actionItem == null)
			return convertView;

		LabelViewHolder3 holder = null;
		// A view without a holder tag is not reused; a new row is inflated and tagged.
		if (convertView != null && convertView.getTag() != null)
			holder = (LabelViewHolder3) convertView.getTag();
		else{
			holder = new LabelViewHolder3(this);
			convertView = inflater.inflate(R.layout.labelitem, null);
			holder.text = (TextView) convertView.findViewById(R.id.text);
			holder.arrow = (ImageView) convertView.findViewById(R.id.arrow);
			convertView.setTag(holder);
		}

		// The colour is set on every bind, in both branches, so recycled rows do not keep the
		// highlight of an earlier position.
		if (CListGridImgTxtActivity.getSelectedIndex(activity) == position){
			holder.text.setTextColor(activity.getResources().getColor(
					R.color.CustomListColor3));
		} else{
			holder.text.setTextColor(activity.getResources().getColor(
					R.color.CustomListColor2));
		}
		// Category 10 shows the up arrow and 11 the down arrow; other categories leave the arrow
		// image untouched.
		if(actionItem.category == 10 ){
			holder.arrow.setImageResource(R.drawable.arrow_label_up);
		}else if(actionItem.category == 11 ){
			holder.arrow.setImageResource(R.drawable.arrow_label_down);
		}		
		holder.text.setText(actionItem.actionName);
		
		// The click handler goes on the text view, not the row, so only taps on the label text
		// switch labels.
		holder.text.setOnClickListener(new LabelClickListener4(this,actionItem));

		return convertView;
	}	
}
