/*
 * Adapter that shows the activity's content items as square image cells, columnWidth on each side,
 * in the grid. Its items list is taken from CListGridActivity.getItems, and ListRefreshRunnable2
 * reassigns it and calls notifyDataSetChanged when a later page arrives. Each bound cell requests
 * a resized image and runs the item's action when clicked.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.valvavex.jiaju.client1582500.CListGridActivity;
import com.valvavex.jiaju.client1582500.component.MyGridImageView;

import java.util.ArrayList;

public final class GridImageAdapter extends BaseAdapter
{
	final CListGridActivity activity;
	ArrayList items;
	private Context context;

	GridImageAdapter(CListGridActivity activity, Context context)
	{
		this.activity = activity;
        items = CListGridActivity.getItems(activity);
		this.context = context;
	}

	public final int getCount()
	{
		return this.items.size();
	}

	public final Object getItem(int position)
	{
		return this.items.get(position);
	}

	public final long getItemId(int position)
	{
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent)
	{
	    ContentItem entry = (ContentItem) this.items.get(position);
		MyGridImageView image = null;
		
		// A cell is built only when there is no recycled view; a recycled cell keeps its square
		// layout params and is simply rebound below.
		if (convertView == null)
		{
			if(entry == null) return null;
			image = new MyGridImageView(this.context, true);
			AbsListView.LayoutParams param = new AbsListView.LayoutParams(activity.columnWidth, activity.columnWidth);
			image.setLayoutParams(param);
			image.setAdjustViewBounds(false);
		}
		else
		{
			image = (MyGridImageView)convertView;
		}

		// The image URL is built for a columnWidth by columnWidth size, so the requested image
		// matches the cell.
		activity.imageDownload.displayWithBitmap(
				context, 
				AppHelper.buildResizedImageUrl(context, 
						entry.imgUrl, activity.columnWidth, activity.columnWidth), 
						image, activity.graybmp,
						0,
						0, 
						null,
						0);
		image.setClickable(true);
		// The listener is replaced on every bind, so a recycled cell acts on the entry now at this
		// position rather than the one it showed before.
		image.setOnClickListener(new GridItemClickListener(this, entry));
		return image;
	}

}
