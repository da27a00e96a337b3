/*
 * Binds the activity's payItems list, held by reference rather than copied, to rows built from the
 * paylistitem layout. Each row shows the item's logo and label and gets a click listener bound to
 * its position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.PaylistActivity;
import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;

public final class PayListAdapter extends BaseAdapter
{
    final PaylistActivity activity;
    ArrayList items;
    Context context;
    private LayoutInflater inflater;
    
    public PayListAdapter(PaylistActivity paylistactivity, Context context1)
    {
        activity = paylistactivity;
        items = paylistactivity.payItems;
        context = context1;
        inflater = (LayoutInflater)context.getSystemService("layout_inflater");
    }

    public final int getCount()
    {
        return items.size();
    }

    public final Object getItem(int i)
    {
        return items.get(i);
    }

    /**
     * The position doubles as the row id.
     */
    public final long getItemId(int i)
    {
        return i;
    }

    /**
     * A new row is inflated on every call, and the passed-in view is not reused.
     */
    public final View getView(int pos, View view, ViewGroup viewgroup)
    {
        view = inflater.inflate(R.layout.paylistitem, null);
        ImageView imageview = (ImageView)view.findViewById(R.id.listicon);
        TextView textview = (TextView)view.findViewById(R.id.name);
        // The logo is looked up by name, so type 1 uses drawable paylogo_1; a name with no
        // drawable yields id 0.
        imageview.setImageResource(activity.getResources().getIdentifier((new StringBuilder("paylogo_")).append(((PayItem)items.get(pos)).type).toString(), "drawable", activity.getPackageName()));
        textview.setText(((PayItem)items.get(pos)).label);
        view.setOnClickListener(new PayItemClickListener(this, pos));
        return view;
    }
}
