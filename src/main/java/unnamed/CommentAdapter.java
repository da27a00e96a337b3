/*
 * Feeds the comment and forward list of the detail page by turning each position's Tweet into a
 * row view. A row is either a full entry with avatar, nick and rich text, or a single footer line.
 * Both kinds use one layout. Entries keep a CommentViewHolder in the view tag, so recycled views
 * skip findViewById. Images go through the detail activity's imageDownload, and rich text through
 * its setRichText. Taps go to AvatarClickListener, NameClickListener and SeeMoreClickListener,
 * which reach back into this adapter's context and detailActivity.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.WeiboDetailPageActivity;

import java.util.ArrayList;

public final class CommentAdapter extends BaseAdapter {

    /**
     * This is the caller's own list, stored by reference. Each element is cast to Tweet in
     * getView.
     */
    ArrayList items;
    private LayoutInflater inflater;
    Context context;
    final WeiboDetailPageActivity detailActivity;

    public CommentAdapter(WeiboDetailPageActivity activity, Context context, ArrayList items) {
    	super();
    	detailActivity = activity;
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }
    
    @Override
	public final int getCount() {
        return items.size();
    }
    
    @Override
	public final Object getItem(int position) {
        return items.get(position);
    }
    
    @Override
	public final long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0L;
    }
    
    @Override
	public final View getView(int position, View convertView, ViewGroup parent) {
        Tweet tweet = (Tweet) items.get(position);
        View view = convertView;
        // A null element returns convertView as it is.
        if (tweet == null) {
        	view = convertView;
        } else if (tweet.text.equals("")) {
        	CommentViewHolder holder;
            // The recycled view is reused only when it carries a CommentViewHolder tag. The footer
            // branch never sets a tag, so a recycled footer is always re-inflated here.
            if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof CommentViewHolder)) {
            	holder = new CommentViewHolder(this);
            	view = inflater.inflate(R.layout.detail_weibo_commentforward_item, null);
            	
            	holder.avatar = (ImageView)view.findViewById(R.id.avatar);
            	holder.name = (TextView)view.findViewById(R.id.name);
            	holder.content = (TextView)view.findViewById(R.id.content);
            	
            	// The shared layout also holds the footer text, which stays hidden for regular
            	// entries.
            	view.findViewById(R.id.more).setVisibility(View.GONE);
            	view.setTag(holder);
            } else {
            	holder = (CommentViewHolder)convertView.getTag();
            	view = convertView;
            }
            
        	if (!tweet.author.profileImage.equals("")) {
        		holder.avatar.setVisibility(View.VISIBLE);
                // The avatar is requested as a square of 32dp, converted to pixels by DensityUtil.
                int size = DensityUtil.dipToPx(context, 32.0f);
                detailActivity.imageDownload.displayWithBitmap(context, AppHelper.buildResizedImageUrl(context, tweet.author.profileImage, size, size), holder.avatar, detailActivity.graybmp, 0, 0, null, 0);
                // A new listener is set on every bind, so a recycled row always points at its
                // current tweet.
                holder.avatar.setOnClickListener(new AvatarClickListener(this, tweet));
        	} else {
        		holder.avatar.setVisibility(View.GONE);
        	}
        	
            if (!tweet.author.nick.equals("")) {
            	holder.name.setVisibility(View.VISIBLE);
            	holder.name.setText(tweet.author.nick);
            	holder.name.setOnClickListener(new NameClickListener(this, tweet));
            } else {
            	holder.name.setVisibility(View.GONE);
            }
            
            // Content is hidden when contents is null or empty. Otherwise the detail activity
            // renders the parts into the TextView.
            if (tweet.contents == null || tweet.contents.size() == 0) {
            	holder.content.setVisibility(View.GONE);
            } else {
            	holder.content.setVisibility(View.VISIBLE);
            	WeiboDetailPageActivity.setRichText(detailActivity, tweet.contents, holder.content);
            }
        } else if (tweet instanceof SeeMoreItem) {
        	// Footer rows are inflated fresh each time and left untagged.
        	view = inflater.inflate(R.layout.detail_weibo_commentforward_item, null);
        	TextView more = (TextView) view.findViewById(R.id.more);
        	more.setTextColor(detailActivity.getResources().getColor(R.color.listsummarycolor));
        	more.setVisibility(View.VISIBLE);
        	view.findViewById(R.id.avatar).setVisibility(View.GONE);
        	view.findViewById(R.id.name).setVisibility(View.GONE);
        	view.findViewById(R.id.content).setVisibility(View.GONE);
        	more.setText(tweet.text);
        	// Tapping anywhere on the footer row shows the loading dialog and runs the activity's
        	// update task.
        	view.setOnClickListener(new SeeMoreClickListener(this));
        }
        // Non-empty text on an element that is not a SeeMoreItem skips both branches, so
        // convertView comes back.
        return view;
    }
}
