/*
 * Grid adapter for the activity's other categories, shown as image-only cells. Each cell is
 * columnWidth wide and 30 pixels taller, and shows the category image through the activity's
 * downloader with a gray placeholder. Clicking a cell reloads the page for that category.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.valvavex.jiaju.client1582500.CListGridImgTxtActivity;
import com.valvavex.jiaju.client1582500.component.MyGridImageView;

import java.util.ArrayList;

public final class GridImageAdapter2 extends BaseAdapter{
	
	final CListGridImgTxtActivity activity;
	private Context context = null;
	ArrayList items;
	
	GridImageAdapter2(CListGridImgTxtActivity activity, Context context){
		this.activity = activity;
		// Keeps the list returned by the activity; items are read from it on every call.
		this.items = CListGridImgTxtActivity.getOtherItems(activity);
		this.context = context;
	}
	
	@Override
	public final int getCount() {	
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
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		MyGridImageView imagebtn;
		ActionCategory imageItem;
		// Only a new cell is sized and configured; a recycled view is reused as is and just
		// rebound below.
		if (convertView == null){
			imageItem = (ActionCategory) items.get(position);
			if(imageItem==null)
				return null;
			imagebtn = new MyGridImageView(context,true);
			// Example: on a 720-pixel-wide screen columnWidth is 360, so each cell is 360 by 390
			// pixels.
			imagebtn.setLayoutParams(new AbsListView.LayoutParams(activity.columnWidth,
					activity.columnWidth + 30));
			imagebtn.setAdjustViewBounds(false);
			imagebtn.setScaleType(ImageView.ScaleType.CENTER);
		} else{			
			imagebtn = (MyGridImageView) convertView;
		}
		// Read again here so recycled views also get the item at this position.
		imageItem = (ActionCategory) items.get(position);
		
		activity.imageDownload.displayWithBitmap(context, AppHelper.buildImageUrl(context,
				imageItem.imgUrl, activity.columnWidth), imagebtn,
				activity.graybmp, 0, 0,null,0);
		
		imagebtn.setClickable(true);
		// The listener is replaced on each bind so a click targets the category now shown.
		imagebtn.setOnClickListener(new GridItemClickListener2(this,imageItem));
		
		return imagebtn;
	}
}
