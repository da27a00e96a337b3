/*
 * List adapter for the manage screen's channel rows. It binds each ChannelItem either as a
 * see-more row that loads the next page, or as a channel row with icon, title and an optional add
 * toggle. Every bound row gets an alternating background and a touch listener for press feedback.
 * The item list is shared with the screen and is reassigned by the append step before
 * notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.ZIDManage;

import java.util.ArrayList;

public final class ItemAdapter2 extends BaseAdapter {

	private int layoutRes;
	/**
	 * Raw list of ChannelItem objects, ending with a SeeMoreItem2 when more pages exist;
	 * AppendItemsRunnable reassigns it on later pages.
	 */
	ArrayList items;
    private ZIDManage manager;
    /**
     * Cast to ZIDManage in the see-more branch, so it must be that activity.
     */
    Context context;
	private LayoutInflater inflater;
	ItemAdapter2(ZIDManage manager,Context context,ArrayList items){
    	super();
    	this.manager = manager;
    	this.items = items;
    	// Both row kinds share one layout, so a recycled view may come from either kind. Each
    	// branch therefore resets the visibility of the parts it uses.
    	layoutRes = R.layout.listitem;
    	this.context=context;
    	inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	/**
	 * The position doubles as the id, so ids shift when rows are removed.
	 */
	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if(view == null){
        	view = inflater.inflate(layoutRes,parent,false);
        }
        // A null entry skips all binding and returns the inflated or recycled view unchanged.
        ChannelItem channel = (ChannelItem)items.get(position);
        ImageView iconView;
        TextView titleView;
        TextView moreTitleView;
        if(channel != null) {
        	// Odd positions get listcolor1 and even ones listcolor2; RowTouchListener restores the
        	// same colour after a press.
        	if(position%2 == 1){
        		view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
        	}
        	else{
        		view.setBackgroundColor(view.getResources().getColor(R.color.listcolor2));
        	}
        	// A new listener is made on each bind so that it carries the current position.
        	view.setOnTouchListener(new RowTouchListener(this,position));
            Button button = null;
            if(channel instanceof SeeMoreItem2)
            {
            	 view.findViewById(R.id.listicon).setVisibility(View.GONE);
                 moreTitleView = (TextView)view.findViewById(R.id.title);
                 moreTitleView.setVisibility(View.VISIBLE);
                 moreTitleView.setText(channel.name);
                 moreTitleView.setMinLines(2);
                 view.findViewById(R.id.summary).setVisibility(View.GONE);
                 view.findViewById(R.id.actionitems).setVisibility(View.GONE);
                 // 请求进行中时“查看更多”不响应点击
                 view.setOnClickListener(((ZIDManage)context).requesting ? null : new MoreClickListener(this));
            }
            else{
            	view.setClickable(true);
            	view.setOnClickListener(new OpenItemClickListener(this,channel));
            	view.findViewById(R.id.listicon).setVisibility(View.VISIBLE);
            	view.findViewById(R.id.actionitems).setVisibility(View.VISIBLE);
            	button = (Button)view.findViewById(R.id.actionbtn);
            	// The toggle button shows only when both the AutoReg and BZID strings are empty;
            	// otherwise it is hidden.
            	if(context.getString(R.string.AutoReg).equals("") && context.getString(R.string.BZID).equals(""))
            	{
            		button.setVisibility(View.VISIBLE);
            		if(channel.selected)
            	    	  button.setText(R.string.added);
            	      else
            	    	  button.setText(R.string.notadded);
            		button.setOnClickListener(new ZidToggleListener(this,channel,button));
            	}
            	else
            	{
            		button.setVisibility(View.GONE);
            	}
            	  view.findViewById(R.id.loading).setVisibility(View.GONE);
            	// Fills the {0} placeholder in the image template with 32x32. An empty result
            	// skips the download, so the icon view keeps its previous image.
            	String icon = channel.img.replace("{0}","32x32");
                if(!icon.equals("")) {
                    iconView = (ImageView)view.findViewById(R.id.listicon);
                    manager.imageDownload.display(context,icon,iconView,0,0,null,0);
                }
                titleView = (TextView)view.findViewById(R.id.title);
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(channel.name);
                view.findViewById(R.id.summary).setVisibility(View.GONE);
                titleView.setMinLines(2);
            }
        }
        return view;
	}

}
