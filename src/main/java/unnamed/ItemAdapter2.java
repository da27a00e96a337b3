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
	ArrayList items;
    private ZIDManage manager;
    Context context;
	private LayoutInflater inflater;
	ItemAdapter2(ZIDManage m,Context c,ArrayList s){
    	super();
    	manager = m;
    	items = s;
    	layoutRes = R.layout.listitem;
    	context=c;
    	inflater=(LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int i) {
		return items.get(i);
	}

	public final long getItemId(int i) {
		return i;
	}

	public final View getView(int i, View view, ViewGroup viewgroup) {
		int j = layoutRes;
        View view2 = view;
        if(view2 == null){
        	view2 = inflater.inflate(j,viewgroup,false);
        }
        ChannelItem hashmap = (ChannelItem)items.get(i);
        ImageView imageview;
        TextView textview;
        TextView textview1;
        if(hashmap != null) {
        	if(i%2 == 1){
        		view2.setBackgroundColor(view2.getResources().getColor(R.color.listcolor1));
        	}
        	else{
        		view2.setBackgroundColor(view2.getResources().getColor(R.color.listcolor2));
        	}
        	view2.setOnTouchListener(new RowTouchListener(this,i));
            Button button = null;
            if(hashmap instanceof SeeMoreItem2)
            {
            	 view2.findViewById(R.id.listicon).setVisibility(View.GONE);
                 textview1 = (TextView)view2.findViewById(R.id.title);
                 textview1.setVisibility(View.VISIBLE);
                 textview1.setText(hashmap.name);
                 textview1.setMinLines(2);
                 view2.findViewById(R.id.summary).setVisibility(View.GONE);
                 view2.findViewById(R.id.actionitems).setVisibility(View.GONE);
                 // 请求进行中时“查看更多”不响应点击
                 view2.setOnClickListener(((ZIDManage)context).requesting ? null : new MoreClickListener(this));
            }
            else{
            	view2.setClickable(true);
            	view2.setOnClickListener(new OpenItemClickListener(this,hashmap));
            	view2.findViewById(R.id.listicon).setVisibility(View.VISIBLE);
            	view2.findViewById(R.id.actionitems).setVisibility(View.VISIBLE);
            	button = (Button)(Button)view2.findViewById(R.id.actionbtn);
            	if(context.getString(R.string.AutoReg).equals("") && context.getString(R.string.BZID).equals(""))
            	{
            		button.setVisibility(View.VISIBLE);
            		if(hashmap.selected)
            	    	  button.setText(R.string.added);
            	      else
            	    	  button.setText(R.string.notadded);
            		button.setOnClickListener(new ZidToggleListener(this,hashmap,button));
            	}
            	else
            	{
            		button.setVisibility(View.GONE);
            	}
            	  view2.findViewById(R.id.loading).setVisibility(View.GONE);
            	String s = hashmap.img.replace("{0}","32x32");
                if(!s.equals("")) {
                    imageview = (ImageView)view2.findViewById(R.id.listicon);
                    manager.imageDownload.display(context,s,imageview,0,0,null,0);
                }
                textview = (TextView)view2.findViewById(R.id.title);
                textview.setVisibility(View.VISIBLE);
                textview.setText(hashmap.name);
                view2.findViewById(R.id.summary).setVisibility(View.GONE);
                textview.setMinLines(2);
            }
        }
        return view2;
	}

}
