/*
 * Adapter that shows the activity's category list (getOtherItems) as square, unscaled, centered
 * image cells columnWidth wide. It is bound when a page returns categories rather than content
 * items, and a click on a cell reloads the grid for that category.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.valvavex.jiaju.client1582500.CListGridActivity;
import com.valvavex.jiaju.client1582500.component.MyGridImageView;

import java.util.ArrayList;

public final class SubGridImageAdapter extends BaseAdapter
{
	final CListGridActivity activity;
	ArrayList items;
	private Context context;

	SubGridImageAdapter(CListGridActivity activity, Context context)
	{
		this.activity = activity;
        items = CListGridActivity.getOtherItems(activity);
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
		MyGridImageView image = null;
		
		// A cell is built only when there is no recycled view, and a null category then yields no
		// view; a recycled view is rebound below.
		if (convertView == null)
		{
			ActionCategory category = (ActionCategory) items.get(position);
			if(category == null) return null;
			image = new MyGridImageView(this.context, true);
			AbsListView.LayoutParams param = new AbsListView.LayoutParams(activity.columnWidth, activity.columnWidth);
			image.setLayoutParams(param);
			image.setAdjustViewBounds(false);
			image.setScaleType(ImageView.ScaleType.CENTER);
		}
		else
		{
			image = (MyGridImageView)convertView;
		}

		final ActionCategory category = (ActionCategory) items.get(position);
		// Builds the URL with AppHelper.buildImageUrl and a single width, unlike the content
		// grid's resized square URL.
		activity.imageDownload.displayWithBitmap(context, 
				AppHelper.buildImageUrl(context, 
						category.imgUrl, activity.columnWidth), image, 
				activity.graybmp, 
				0,
				0,
				null,
				0);
		image.setClickable(true);
		// The listener is replaced on each bind, so a recycled cell acts on the category now at
		// this position.
		image.setOnClickListener(new SubGridItemClickListener(this, category));
		return image;
	}

}
