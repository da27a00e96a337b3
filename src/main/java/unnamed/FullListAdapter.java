/*
 * Supplies the rows of the full category list, taken from the activity's extra items. A row is
 * either a load-more row, which fetches the next page when tapped, or a category row, whose tap
 * reloads the list with its parameter and whose action button runs or offers its actions. Rows
 * alternate two background colors, and a per-row touch listener restores that color after a press.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.CListFullActivity;
import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;

public final class FullListAdapter extends BaseAdapter {
	final CListFullActivity activity;
	
	ArrayList items;
	Context context;
	private LayoutInflater inflater;
	private int layoutRes;
	
	FullListAdapter(CListFullActivity activity, Context context) {
		super();
		
		this.activity = activity;
		this.items = CListFullActivity.getExtraItems(this.activity);
		this.layoutRes = R.layout.listitemfull;
		this.context = context;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view;
		int layoutId = this.layoutRes;
		// Recycled rows keep every visibility and listener from their last use, so each branch
		// below sets all the parts it relies on.
		if (convertView == null) {
			view = this.inflater.inflate(layoutId, parent, false);
		} else {
			view = convertView;
		}
		
		ActionCategory item = (ActionCategory) this.items.get(position);
		
		if (item != null) {
			// Odd positions use listcolor1 and even ones listcolor2; ItemTouchListener2 uses the
			// same parity to restore the color after a press.
			if (position % 2 == 1) {
				view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
			} else {
				view.setBackgroundColor(view.getResources().getColor(R.color.listcolor2));
			}
			
			view.setOnTouchListener(new ItemTouchListener2(this, position));
			
			if (item instanceof FullSeeMoreGroup) {
				// While a page load is running the load-more row is left as it is, so the loading
				// indicator shown by its click stays up.
				if (!((CListFullActivity)this.context).loadRunning) {
					TextView titleView = (TextView) view.findViewById(R.id.title);
					
					titleView.setVisibility(View.VISIBLE);
					titleView.setText(Html.fromHtml(item.cataName));
					
					view.findViewById(R.id.summary).setVisibility(View.GONE);
					view.findViewById(R.id.actionitems).setVisibility(View.GONE);
					
					view.setOnClickListener(new LoadMoreClickListener2(this));
				}				
			} else {
				view.setClickable(true);
				view.setOnClickListener(new ItemFilterClickListener(this, item));
				
				// Hides a loading indicator this view may still show from an earlier use as a
				// load-more row.
				view.findViewById(R.id.loading).setVisibility(View.GONE);
				
				if (!item.img.equals("")) {					
					ImageView iconView = (ImageView) view.findViewById(R.id.listicon);
					this.activity.imageDownload.displayWithBitmap(this.context, item.img, iconView, this.activity.graybmp, 0, 0, null, 0);
				}
				
				TextView titleView = (TextView) view.findViewById(R.id.title);
				
				titleView.setVisibility(View.VISIBLE);
				titleView.setText(Html.fromHtml(item.cataName));
				
				view.findViewById(R.id.summary).setVisibility(View.GONE);
				
				Button actionBtn = (Button) view.findViewById(R.id.actionbtn);
				
				// Several actions get a ">>" button opening a chooser; exactly one shows that
				// action's name; none hides the button.
				if (item.actionItems.size() > 1) {
					actionBtn.setVisibility(View.VISIBLE);
					actionBtn.setText(">>");
					actionBtn.setOnClickListener(new ActionClickListener4(this, item));
				} else if (item.actionItems.size() == 1) {
					actionBtn.setVisibility(View.VISIBLE);
					actionBtn.setText(item.actionItems.get(0).actionName);
					actionBtn.setOnClickListener(new FullListItemClickListener(this, item));
				} else {
					actionBtn.setVisibility(View.GONE);
				}
			}
		}
		
		return view;
	}
}
