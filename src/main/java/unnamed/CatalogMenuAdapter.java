/*
 * Adapter that turns a list of ActionItem objects into menu bar rows, each with an icon and a
 * label. Rows are recycled through a MenuItemHolder kept in the view tag. The item's uiControl
 * picks the row kind: 100 is a back-home row, 102 a refresh row, and any other value an ordinary
 * action. An ordinary action takes its icon from a bundled resource or, failing that, from its
 * image URL. Each bind attaches a new click listener for that row's item.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.CListFullActivity;
import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;

public final class CatalogMenuAdapter extends BaseAdapter
{
	final CListFullActivity activity;
	/**
	 * Package-visible so the click listeners can start activities and load with it.
	 */
	Context context;
    private ArrayList items;
    private LayoutInflater inflater;

    public CatalogMenuAdapter(CListFullActivity activity, Context mContext, ArrayList items)
    {
    	super();
    	this.activity = activity;
        context = mContext;
        this.items = items;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final int getCount()
    {
        return items.size();
    }

    public final Object getItem(int position)
    {
        return items.get(position);
    }

    public final long getItemId(int position)
    {
        return position;
    }

    public final View getView(int position, View view, ViewGroup parent)
    {
        MenuItemHolder holder;
        ActionItem item = (ActionItem) items.get(position);
        
        // A new row is inflated when there is nothing to recycle or the recycled view carries
        // another kind of tag, so the cast below only sees MenuItemHolder tags.
        if(view == null || view.getTag() == null || !(view.getTag() instanceof MenuItemHolder))
        {
        	holder = new MenuItemHolder(this);
        	view = inflater.inflate(R.layout.menubar_item, null);
        	holder.icon = (ImageView) view.findViewById(R.id.icon);
        	holder.label = (TextView) view.findViewById(R.id.name);
        	view.setTag(holder);
        }
        else
        	holder = (MenuItemHolder) view.getTag();
        
        Drawable image;
        switch (item.uiControl)
        {
        default:
        	image = null;
        	holder.icon.setBackgroundDrawable(null); // 复用的行先清掉上一项的图标
        	holder.icon.setImageDrawable(null);
        	try
        	{
        		// Any exception from the icon lookup, such as a missing resource, leaves image
        		// null, and the code falls through to the image URL.
        		image = activity.getResources().getDrawable(AppHelper.iconForAction(context, item.zoneId, item.actionId, item.actionName));
        	}
        	catch(Exception e){}
        	
        	if(image != null)
        		holder.icon.setBackgroundDrawable(image);
        	else if(!item.imageUrl.equals(""))
        	{
        		// Example: a URL containing 32x32 is rewritten to request 64x64; the result is
        		// stored back into the item, and a second bind finds nothing left to replace.
        		item.imageUrl = item.imageUrl.replace("32x32", "64x64");
        		// The activity's image downloader fills holder.icon; an empty imageUrl leaves the
        		// icon cleared from above.
        		activity.imageDownload.displayWithBitmap(context, item.imageUrl, holder.icon, null, 0, 0, null, 0);
        	}
        	
        	// Both branches set the label, so a recycled row never keeps the previous item's text.
        	if(!item.actionName.equals(""))
        		holder.label.setText(item.actionName);
        	else
        		holder.label.setText("");
        	view.setOnClickListener(new ItemClickListener2(this, item));
        	
			break;
		
        case 100:
        	// Home and refresh rows use fixed icons and strings instead of the item's own icon and
        	// name.
        	holder.icon.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.button_icon_home));
        	holder.label.setText(activity.getResources().getString(R.string.backhome));
        	view.setOnClickListener(new BackHomeClickListener(this));
        	break;

        case 102:
        	holder.icon.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.button_icon_refresh));
        	holder.label.setText(activity.getResources().getString(R.string.refresh));
        	view.setOnClickListener(new RefreshClickListener(this));
        	break;
        }
        
        return view;
    }

    
}
