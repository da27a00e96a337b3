/*
 * Feeds a list of action categories, taken from CListActivity.getExtraItems, into the single row
 * layout R.layout.listitem. Ordinary categories become rows with an optional icon, an HTML title
 * and an action button whose label and listener depend on how many actions the category has. A
 * ListSeeMoreGroup entry becomes a see-more row that loads the next page through
 * ContentMoreClickListener. Rows are recycled as they are, and their child views are looked up
 * again on every bind.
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

import com.valvavex.jiaju.client1582500.CListActivity;
import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;

public final class ContentListAdapter extends BaseAdapter
{
    final CListActivity activity;
    /**
     * The list object the activity returned, not copied; getView casts each element to
     * ActionCategory.
     */
    ArrayList items;
    private int layoutId;
    /**
     * Cast to CListActivity for the see-more row, so there it must be a CListActivity or the cast
     * throws.
     */
    Context context;
    private LayoutInflater inflater;
    
    ContentListAdapter(final CListActivity activity, final Context context) {
        this.activity = activity;
        this.items = CListActivity.getExtraItems(activity);
        this.layoutId = R.layout.listitem;
        this.context = context;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    public final int getCount() {
        return this.items.size();
    }
    
    public final Object getItem(final int position) {
        return this.items.get(position);
    }
    
    public final long getItemId(final int position) {
        // The position doubles as the id, so ids shift when items are removed.
        return position;
    }
    
    public final View getView(final int position, View view, final ViewGroup parent) {
        final int layoutId = this.layoutId;
       
        // Recycled rows carry no holder, so every child view is found again below, and each branch
        // sets the visibility of each child it uses.
        if (view == null) {
        	view = this.inflater.inflate(layoutId, parent, false);
        }
        final ActionCategory catagory = (ActionCategory)this.items.get(position);
        if (catagory != null) {
            view.setOnTouchListener(new ContentTouchListener2(this));
            // Reset on every bind so a recycled row starts in the normal colour whatever colour it
            // was left with.
            view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
            if (catagory instanceof ListSeeMoreGroup) {
                // While the activity's load is running, the see-more row is returned without
                // rebinding, so it keeps whatever its recycled view showed, such as the loading
                // view set by ContentMoreClickListener.
                if (!((CListActivity)this.context).loadRunning) {
                    ((TextView)view.findViewById(R.id.title)).setVisibility(View.VISIBLE);
					TextView titleText = (TextView)view.findViewById(R.id.title);
                	titleText.setText(Html.fromHtml(catagory.cataName));
                    titleText.setMinLines(2);
                    view.findViewById(R.id.summary).setVisibility(View.GONE);
                    view.findViewById(R.id.actionitems).setVisibility(View.GONE);
                    view.setOnClickListener(new ContentMoreClickListener(this));
                }
            } else {
                view.setClickable(true);
                view.setOnClickListener(new ActionClickListener(this,catagory));
                view.findViewById(R.id.loading).setVisibility(View.GONE);
                final ImageView imageView = (ImageView)view.findViewById(R.id.listicon);
                // An empty img hides the icon; otherwise AppHelper.buildResizedImageUrl builds the
                // URL with 0, 0 sizes and graybmp is passed to the downloader.
                if (!catagory.img.equals("")) {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setMinimumWidth(60);
                    imageView.setMinimumHeight(60);
                    this.activity.imageDownload.displayWithBitmap(this.context, AppHelper.buildResizedImageUrl(this.context, catagory.img, 0, 0), imageView, this.activity.graybmp, 0, 0, null, 0);
                }
                else {
                    imageView.setVisibility(View.GONE);
                }
                TextView titleText = (TextView)view.findViewById(R.id.title);
                if (!catagory.cataName.equals("")) {
                    titleText.setVisibility(View.VISIBLE);
                    titleText.setText(Html.fromHtml(catagory.cataName));
                    titleText.setMinLines(2);
                }
                else {
                    titleText.setVisibility(View.GONE);
                }
                view.findViewById(R.id.summary).setVisibility(View.GONE);
                final Button actionButton = (Button)view.findViewById(R.id.actionbtn);
                // Example: two or more actions show ">>" and use ActionItemClickListener2; exactly
                // one shows that action's name and uses ItemRemoveClickListener; none hides the
                // button.
                if (catagory.actionItems.size() > 1) {
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setText(">>");
                    actionButton.setOnClickListener(new ActionItemClickListener2(this,catagory));
                }
                else if (catagory.actionItems.size() == 1) {
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setText(catagory.actionItems.get(0).actionName);
                    actionButton.setOnClickListener(new ItemRemoveClickListener(this,catagory));
                }
                else {
                    actionButton.setVisibility(View.GONE);
                }
            }
        }
        return view;
    }
}
