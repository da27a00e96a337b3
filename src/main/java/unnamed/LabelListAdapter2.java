/*
 * Adapter for the gallery screen's category labels, built over a list of ActionItems passed in.
 * Each row shows the item's actionName and is coloured to mark the activity's selected index. It
 * gets an up or down arrow for uiControl 10 or 11 and a click listener that loads that category.
 * Rows are recycled through LabelViewHolder2 tags.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.CListGalleryActivity;
import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;

/////分类列表adapter

public final class LabelListAdapter2 extends BaseAdapter {

	private ArrayList items;     //显示的标签
	private LayoutInflater inflater;
    Context context;
    final CListGalleryActivity activity;


    public LabelListAdapter2(CListGalleryActivity activity, Context context,ArrayList items) {
    	this.activity = activity;
        this.context = context;
        this.items = items;
        this.inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
    public final int getCount() {
		return this.items.size();//标签数量
	}

    public final Object getItem(int position) {
		return this.items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertview, ViewGroup viewgroup) {

		ActionItem item = (ActionItem) items.get(position);
		LabelViewHolder2 holder;
		
		// A null item returns convertview as passed in, which may itself be null.
		if(item == null)		
			return convertview;
		
		// Any tagged view is taken to carry a LabelViewHolder2.
		if (convertview != null&&convertview.getTag()!=null) {
			holder = (LabelViewHolder2) convertview.getTag();
		}
		else {			
			holder = new LabelViewHolder2(this);
			convertview = inflater.inflate(R.layout.labelitem,null);  //创建布局
			holder.title = (TextView) convertview.findViewById(R.id.text);
			holder.arrow = (ImageView) convertview.findViewById(R.id.arrow);
			
			convertview.setTag(holder);
		}

		// Both colours are set on every bind, so a recycled row never keeps the highlight of the
		// row it showed before.
		if(CListGalleryActivity.getSelectedIndex(activity) == position)
		{
			holder.title.setTextColor(activity.getResources().getColor(R.color.CustomListColor3));
		}
		else
		{
			holder.title.setTextColor(activity.getResources().getColor(R.color.CustomListColor2));
		}
	
		// uiControl 10 shows the up arrow and 11 the down arrow; other values leave the arrow
		// image untouched.
		if (item.uiControl == 10) {
		    holder.arrow.setImageResource(R.drawable.arrow_label_up);
		}
		else if (item.uiControl == 11) {
			holder.arrow.setImageResource(R.drawable.arrow_label_down);	
		}

		holder.title.setText(item.actionName);      //给分类名称赋值
		// A new listener on each bind ties the row to the item now at this position.
		holder.title.setOnClickListener(new LabelClickListener3(this, item));

		return convertview;
	}
}
