/*
 * Supplies the rows of the activity's content list and picks a layout per item. When the
 * activity's UI control is 0 or 5 and the item carries a typed content object, types 1, 3 and 4
 * get shop, forum and info layouts; anything else falls back to the general row layout. Each
 * layout keeps its views in a matching holder stored as the row's tag, so a recycled row is reused
 * only when its tag is the holder type needed. Every row, whatever its layout, ends with the same
 * press-colour touch listener and open-on-click listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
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

public final class MixedListAdapter extends BaseAdapter
{
    final CListActivity activity;
    /**
     * The list CListActivity.getItems returned at construction, not copied here;
     * ItemActionClickListener removes items through getItems and then builds a fresh adapter.
     */
    ArrayList items;
    Context context;
    private LayoutInflater inflater;
    
    MixedListAdapter(final CListActivity act, final Context context)
    {
    	super();
        this.activity = act;
        this.items = CListActivity.getItems(act);
        this.context = context;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    public final int getCount()
    {
        return this.items.size();
    }
    
    public final Object getItem(final int position)
    {
        return this.items.get(position);
    }
    
    public final long getItemId(final int position)
    {
        return position;
    }
    
    /**
     * Binds one row: a typed layout is filled first if the gate below admits the item, and the
     * general layout is used when none was filled; then the same listeners and background are
     * applied to every layout.
     */
    public final View getView(final int position, View view, final ViewGroup vg)
    {
        ContentItem item = (ContentItem)this.items.get(position);
        // Starts as the recycled view so the general path can reuse it when no typed layout ran.
        View itemView = view;
        ShopViewHolder shopHolder;
        // Set only by cases 1, 3 and 4; false sends the item to the general layout.
        boolean handled = false; 
        if (item == null) {
            return view;
        }
	        // map entries (type 10) are only shown specially when showMap is not "0"
	        if  ((CListActivity.getUiControl(this.activity) == 5 || 
	        	    CListActivity.getUiControl(this.activity) == 0) &&
	                item.contentObject != null &&
	                item.contentObject.cType != 0 &&
	              !(item.contentObject.cType == 10 && 
	                activity.getString(R.string.showMap).equals("0"))) {
		        // Example: with UI control 5, cType 3 gets the forum layout; cType 2, or a cType
		        // 10 that passes the gate, has no filling case and drops to the general layout, as
		        // does every item under any other UI control.
		        switch (item.contentObject.cType) {
		        case 1: {	
		        	// 商品
		        	if (view != null && view.getTag() != null && view.getTag() instanceof ShopViewHolder) {
		        		shopHolder = (ShopViewHolder)view.getTag();
		        		itemView = view;
		        	} else { 
		        		shopHolder = new ShopViewHolder(this); 
	        			// UI control 5 inflates the _b layout; the only other control that reaches
	        			// here, 0, inflates the _s layout.
	        			if  (CListActivity.getUiControl(this.activity) == 5) {
	        				itemView = this.inflater.inflate(R.layout.listitem_shop_b, null);
	        			} else {
	        				itemView = this.inflater.inflate(R.layout.listitem_shop_s, null);
	        			} 
	        			shopHolder.icon = (ImageView) itemView.findViewById(R.id.listicon);
	        			shopHolder.title = (TextView) itemView.findViewById(R.id.title);
	        			shopHolder.originalPrice = (TextView) itemView.findViewById(R.id.OriginalPrice);
	        			shopHolder.promotionPrice = (TextView) itemView.findViewById(R.id.PromotionPrice);
	        			shopHolder.dealNumber = (TextView) itemView.findViewById(R.id.DealNumber);
	        			shopHolder.source = (ImageView) itemView.findViewById(R.id.Source);
	        			shopHolder.status = (TextView) itemView.findViewById(R.id.Status);
	        			itemView.setTag(shopHolder);
	        		}
	        		
	                // An empty picture hides the icon; otherwise the image loads through the
	                // activity's imageDownload with graybmp passed in.
	                if (!item.contentObject.taobaoListItem.picture.equals("")) {
	                	shopHolder.icon.setVisibility(View.VISIBLE);
	                	int size;
	                	// Control 5 asks for 95 dip icons and control 0 for 50 dip; DensityUtil
	                	// turns the dips into pixels for the resized image URL.
	                	if  (CListActivity.getUiControl(this.activity) == 5) {
	                		size = DensityUtil.dipToPx(context,95.0F);
	                	} else {
	                		size = DensityUtil.dipToPx(context,50.0F);
	                	}
	                	this.activity.imageDownload.displayWithBitmap(this.context,AppHelper.buildResizedImageUrl(this.context, item.contentObject.taobaoListItem.picture,size,size),
	                		shopHolder.icon, this.activity.graybmp,0,0,null,0);
	                } else {
						shopHolder.icon.setVisibility(View.GONE);	
	                }
	                if (!item.contentObject.taobaoListItem.name.equals("")) {
	                	shopHolder.title.setVisibility(View.VISIBLE);
	                	shopHolder.title.setText(Html.fromHtml(item.contentObject.taobaoListItem.name));
	                } else {
						shopHolder.title.setVisibility(View.GONE);
	                }
	                // Only the exact string "0" hides the promotion price; an empty string still
	                // shows, as the yuan string alone.
	                if (!item.contentObject.taobaoListItem.promotionPrice.equals("0")) {
	                	shopHolder.promotionPrice.setVisibility(View.VISIBLE);
	                	shopHolder.promotionPrice.setText(this.activity.getString(R.string.yuan) + item.contentObject.taobaoListItem.promotionPrice);
	                } else {
	                	shopHolder.promotionPrice.setVisibility(View.GONE);
	                }
	                // The original price hides on "0" or empty and is otherwise struck through.
	                if ((!item.contentObject.taobaoListItem.originalPrice.equals("0")) && (!item.contentObject.taobaoListItem.originalPrice.equals(""))) {
	                	shopHolder.originalPrice.setVisibility(View.VISIBLE);
	                	shopHolder.originalPrice.setText(this.activity.getString(R.string.yuan) + item.contentObject.taobaoListItem.originalPrice);
	                	shopHolder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
	                } else {
	                	shopHolder.originalPrice.setVisibility(View.GONE);
	                }
	                shopHolder.dealNumber.setVisibility(View.VISIBLE);
	                // Always shown, built as the recently-traded string, the deal number, then the
	                // orders string.
	                shopHolder.dealNumber.setText(activity.getString(R.string.recentlytraded) + item.contentObject.taobaoListItem.dealNumber + this.activity.getString(R.string.orders));
	                
	                // Set before the optional status and source fields, none of which can send a
	                // shop item to the general layout.
	                handled = true; 
	                // A promotionType of 0 leaves color as it was: 0 in a new holder, the previous
	                // row's value in a recycled one; types 1 to 4 and any other value each map to
	                // a fixed ARGB int.
	                if (item.contentObject.taobaoListItem.promotionType != 0) {
	                    switch (item.contentObject.taobaoListItem.promotionType) {
	                    default:  
	                    	shopHolder.color = -48636; 
	                    	break;
	                    case 1:  
	                    	shopHolder.color = -7500403; 
	                    	break;
	                    case 2:  
	                    	shopHolder.color = -11499221; 
	                    	break;
	                    case 3:  
	                    	shopHolder.color = -48636; 
	                    	break;
	                    case 4:  
	                    	shopHolder.color = -15424599;
	                    	break;
	                    }
	                }
	                // The status label is painted with the holder's color chosen just above.
	                if (!item.contentObject.taobaoListItem.status.equals("")) {
	                	shopHolder.status.setVisibility(View.VISIBLE);
	                	shopHolder.status.setBackgroundColor(shopHolder.color);
	                	shopHolder.status.setText(item.contentObject.taobaoListItem.status);
	                } else {
	                	shopHolder.status.setVisibility(View.GONE);
	                }
	                if (!item.contentObject.taobaoListItem.source.equals("")) {
	                	shopHolder.source.setVisibility(View.VISIBLE);
	                	// A source string naming a drawable resource uses that drawable; when
	                	// DensityUtil.getDrawableId returns 0, the string goes to imageDownload
	                	// instead, sized by the view's current width and height, which are 0
	                	// before its first layout pass.
	                	int resId = DensityUtil.getDrawableId(this.context, item.contentObject.taobaoListItem.source);
	                	if (resId == 0) {
	                		this.activity.imageDownload.displayWithBitmap(this.activity, item.contentObject.taobaoListItem.source, shopHolder.source, this.activity.graybmp, shopHolder.source.getWidth(), shopHolder.source.getHeight(), "png", 1);
	                	} else {
	                		shopHolder.source.setImageDrawable(this.activity.getResources().getDrawable(resId));
	                	}
	                } else {
	                	shopHolder.source.setVisibility(View.GONE);
	                }
	                break;
		        }
		        // No filling here, so handled stays false and the item is drawn with the general
		        // layout.
		        case 2: {
		            break;
		        }
		        case 3: {
		        	// 话题 
		        	ForumViewHolder forumHolder;
		        	// Reused only when the recycled view is already a forum row.
		        	if (view != null && view.getTag() != null && view.getTag() instanceof ForumViewHolder) {
		        		forumHolder = (ForumViewHolder)view.getTag();
		        	    itemView= view;
		            } else {
		            	forumHolder = new ForumViewHolder(this);
		            	itemView= this.inflater.inflate(R.layout.listitem_forum, null);
		            	forumHolder.title = ((TextView)itemView.findViewById(R.id.title));
		            	forumHolder.creator = ((TextView)itemView.findViewById(R.id.Creator));
		            	forumHolder.createTime = ((TextView)itemView.findViewById(R.id.CreateTime));
		            	forumHolder.pageView = ((TextView)itemView.findViewById(R.id.PageView));
		            	forumHolder.replyNumber = ((TextView)itemView.findViewById(R.id.ReplyNumber));
		            	itemView.setTag(forumHolder);
		            }
		            // Creator, time and title each hide when empty; the view and reply counts are
		            // always shown with their prefix strings.
		            if (!item.contentObject.forumPostListItem.creator.equals("")) {
		            	forumHolder.creator.setVisibility(View.VISIBLE);
		            	forumHolder.creator.setText(Html.fromHtml(item.contentObject.forumPostListItem.creator));
		            } else {
		            	forumHolder.creator.setVisibility(View.GONE);
		            }
					if (!item.contentObject.forumPostListItem.createTime.equals("")) {
		              forumHolder.createTime.setVisibility(View.VISIBLE);
		              forumHolder.createTime.setText(item.contentObject.forumPostListItem.createTime);
		            } else {
		              forumHolder.createTime.setVisibility(View.GONE);
		            }
					if (!item.contentObject.forumPostListItem.title.equals("")) {
		              forumHolder.title.setVisibility(View.VISIBLE);
		              forumHolder.title.setText(Html.fromHtml(item.contentObject.forumPostListItem.title));
		            } else {
		              forumHolder.title.setVisibility(View.GONE);
		            }
					forumHolder.pageView.setText(this.activity.getString(R.string.chack) + item.contentObject.forumPostListItem.pageView);
					forumHolder.replyNumber.setText(this.activity.getString(R.string.comment) + item.contentObject.forumPostListItem.replyNumber);
					handled = true; 
					break;
		        }
		        case 4: {
		            // 资讯
		        	InfoViewHolder infoHolder;
		        	// Same reuse rule for info rows: the tag must be an InfoViewHolder.
		        	if (view != null && view.getTag() != null && view.getTag() instanceof InfoViewHolder) {
		        		infoHolder = (InfoViewHolder)view.getTag();
		        		itemView = view;
		        	} else {
		        		infoHolder = new InfoViewHolder(this);
		        		itemView = this.inflater.inflate(R.layout.listitem_info, null);
		        		infoHolder.title = ((TextView)itemView.findViewById(R.id.title));
		        		infoHolder.summary = ((TextView)itemView.findViewById(R.id.summary));
		        		infoHolder.createTime = ((TextView)itemView.findViewById(R.id.CreateTime));
		        		itemView.setTag(infoHolder);
		        	}
					// Date, title and summary each hide when empty; title and summary are parsed
					// as HTML, the date is shown as plain text.
					if (!item.contentObject.infoListItem.addDate.equals("")) {
				      infoHolder.createTime.setVisibility(View.VISIBLE);
				      infoHolder.createTime.setText(item.contentObject.infoListItem.addDate);
				    } else {
				      infoHolder.createTime.setVisibility(View.GONE);
				    }
					if (!item.contentObject.infoListItem.title.equals("")) {
					  infoHolder.title.setVisibility(View.VISIBLE);
					  infoHolder.title.setText(Html.fromHtml(item.contentObject.infoListItem.title));
					}
					else {
				      infoHolder.title.setVisibility(View.GONE);
				    }
				    if (!item.contentObject.infoListItem.summary.equals("")) {
					  infoHolder.summary.setVisibility(View.VISIBLE);
					  infoHolder.summary.setText(Html.fromHtml(item.contentObject.infoListItem.summary));
		            } else {
						infoHolder.summary.setVisibility(View.GONE);
					}
				    handled = true;
					break;
		        }
		        
		        }
	        }
	        if (!handled) {
				AppHelper.printDebug("普通列表 view new");
				NormalViewHolder normalHolder = null;
				// Inflates a general row unless the view in hand already is one; itemView here is
				// still the recycled view, because any typed case that filled a row set handled
				// and skips this block.
				if ((itemView == null) || (itemView.getTag() == null) || !(itemView.getTag() instanceof NormalViewHolder)) {
					itemView = this.inflater.inflate(R.layout.listitem, null);
					normalHolder = new NormalViewHolder(this);
		            normalHolder.title = ((TextView)itemView.findViewById(R.id.title));
		            normalHolder.icon = ((ImageView)itemView.findViewById(R.id.listicon));
		            normalHolder.addDate = ((TextView)itemView.findViewById(R.id.adddate));
		            normalHolder.actionButton = ((Button)itemView.findViewById(R.id.actionbtn));
		            normalHolder.summary = ((TextView)itemView.findViewById(R.id.summary));
		            // The icon size is set to wrap content once, at inflate; reused rows keep it.
		            normalHolder.icon.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
		            normalHolder.icon.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		            itemView.setTag(normalHolder);
		        }
		        else 
		        	normalHolder = (NormalViewHolder)itemView.getTag(); 
		        
		        // The loading view in the listitem layout is hidden for content rows.
		        itemView.findViewById(R.id.loading).setVisibility(View.GONE);
		        // imgUrl and title are compared with equals directly, so they must be non-null,
		        // while summary and addDate also accept null.
		        if (!item.imgUrl.equals("")) {
		        	normalHolder.icon.setVisibility(View.VISIBLE);
		        	this.activity.imageDownload.displayWithBitmap(this.context, item.imgUrl, normalHolder.icon,this.activity.graybmp, 0, 0, null, 0);
		        } else {
		        	normalHolder.icon.setVisibility(View.GONE);
		        }
		        if (!item.title.equals("")) {
		        	normalHolder.title.setVisibility(View.VISIBLE);
		        	normalHolder.title.setText(Html.fromHtml(item.title));
		        } else {
		        	normalHolder.title.setVisibility(View.GONE);	
		        }
		        if ((item.summary == null) || (item.summary.equals(""))) {
		        	normalHolder.summary.setVisibility(View.GONE);
		        }
		        else {
		        	normalHolder.summary.setText(Html.fromHtml(item.summary));
		        	normalHolder.summary.setVisibility(View.VISIBLE);
		        }
		        if ((item.addDate != null) && (!item.addDate.equals(""))) {
		        	normalHolder.addDate.setText(Html.fromHtml(item.addDate));
		        	normalHolder.addDate.setVisibility(View.VISIBLE);
		        } else {
		        	normalHolder.addDate.setVisibility(View.GONE);
		        }
		    			        
		    	// Counts the actions that are not the default; the default one runs from a row tap
		    	// through ItemOpenClickListener.
		    	int otherActionCount = 0;
		    	for (int i = 0; i < item.actionItems.size(); i++) {
		    		if (!((ActionItem)item.actionItems.get(i)).defaultAction) {
		    			otherActionCount++;
		    		}
		    	}
		    	// Example: [open default, share, delete] gives 2 and a button that opens the
		    	// chooser; [open default, delete] gives 1 and a button labelled with delete's name
		    	// that runs it through ItemActionClickListener; [open default] hides the button.
		    	if (otherActionCount > 1) {
		    		normalHolder.actionButton.setVisibility(View.VISIBLE);
		    		normalHolder.actionButton.setOnClickListener(new ItemMoreClickListener(this,item));
		    	} else if (otherActionCount == 1)  {
		    		for (int j = 0; j < item.actionItems.size(); j++) {
		    			if (!((ActionItem)item.actionItems.get(j)).defaultAction) {
		    				normalHolder.actionButton.setVisibility(View.VISIBLE);
		    				normalHolder.actionButton.setText(((ActionItem)item.actionItems.get(j)).actionName);
		    				ActionItem action = (ActionItem)item.actionItems.get(j);
		    				normalHolder.actionButton.setOnClickListener(new ItemActionClickListener(this,action,item));
		    				break;
		    			}
		    		}
		    	} else {
		    		normalHolder.actionButton.setVisibility(View.GONE);
		    	}
	        } 
	        // Applied to every layout: the background reset clears a pressed colour a recycled row
	        // may still carry, and each bind attaches new listeners for the current item.
	        itemView.setClickable(true);
	        itemView.setOnTouchListener(new PressTouchListener(this));
	        itemView.setBackgroundColor(itemView.getResources().getColor(R.color.listcolor1));
	        itemView.setOnClickListener(new ItemOpenClickListener(this,item));
	        return itemView;
    }
}
