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
    
    public final View getView(final int position, View view, final ViewGroup vg)
    {
        ContentItem item = (ContentItem)this.items.get(position);
        View itemView = view;
        ShopViewHolder h;
        boolean s = false; 
        if (item == null) {
            return view;
        }
	        // map entries (type 10) are only shown specially when showMap is not "0"
	        if  ((CListActivity.getCurrentIndex(this.activity) == 5 || 
	        	    CListActivity.getCurrentIndex(this.activity) == 0) &&
	                item.contentObject != null &&
	                item.contentObject.cType != 0 &&
	              !(item.contentObject.cType == 10 && 
	                activity.getString(R.string.showMap).equals("0"))) {
		        switch (item.contentObject.cType) {
		        case 1: {	
		        	// 商品
		        	if (view != null && view.getTag() != null && view.getTag() instanceof ShopViewHolder) {
		        		h = (ShopViewHolder)view.getTag();
		        		itemView = view;
		        	} else { 
		        		h = new ShopViewHolder(this,(byte)0); 
	        			if  (CListActivity.getCurrentIndex(this.activity) == 5) {
	        				itemView = this.inflater.inflate(R.layout.listitem_shop_b, null);
	        			} else {
	        				itemView = this.inflater.inflate(R.layout.listitem_shop_s, null);
	        			} 
	        			h.icon = (ImageView) itemView.findViewById(R.id.listicon);
	        			h.title = (TextView) itemView.findViewById(R.id.title);
	        			h.originalPrice = (TextView) itemView.findViewById(R.id.OriginalPrice);
	        			h.promotionPrice = (TextView) itemView.findViewById(R.id.PromotionPrice);
	        			h.dealNumber = (TextView) itemView.findViewById(R.id.DealNumber);
	        			h.source = (ImageView) itemView.findViewById(R.id.Source);
	        			h.status = (TextView) itemView.findViewById(R.id.Status);
	        			itemView.setTag(h);
	        		}
	        		
	                if (!item.contentObject.taobaoListItem.picture.equals("")) {
	                	h.icon.setVisibility(View.VISIBLE);
	                	int size;
	                	if  (CListActivity.getCurrentIndex(this.activity) == 5) {
	                		size = DensityUtil.dipToPx(context,95.0F);
	                	} else {
	                		size = DensityUtil.dipToPx(context,50.0F);
	                	}
	                	this.activity.imageDownload.displayWithBitmap(this.context,AppHelper.buildResizedImageUrl(this.context, item.contentObject.taobaoListItem.picture,size,size),
	                		h.icon, this.activity.graybmp,0,0,null,0);
	                } else {
						h.icon.setVisibility(View.GONE);	
	                }
	                if (!item.contentObject.taobaoListItem.name.equals("")) {
	                	h.title.setVisibility(View.VISIBLE);
	                	h.title.setText(Html.fromHtml(item.contentObject.taobaoListItem.name));
	                } else {
						h.title.setVisibility(View.GONE);
	                }
	                if (!item.contentObject.taobaoListItem.promotionPrice.equals("0")) {
	                	h.promotionPrice.setVisibility(View.VISIBLE);
	                	h.promotionPrice.setText(this.activity.getString(R.string.yuan) + item.contentObject.taobaoListItem.promotionPrice);
	                } else {
	                	h.promotionPrice.setVisibility(View.GONE);
	                }
	                if ((!item.contentObject.taobaoListItem.originalPrice.equals("0")) && (!item.contentObject.taobaoListItem.originalPrice.equals(""))) {
	                	h.originalPrice.setVisibility(View.VISIBLE);
	                	h.originalPrice.setText(this.activity.getString(R.string.yuan) + item.contentObject.taobaoListItem.originalPrice);
	                	h.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
	                } else {
	                	h.originalPrice.setVisibility(View.GONE);
	                }
	                h.dealNumber.setVisibility(View.VISIBLE);
	                h.dealNumber.setText(activity.getString(R.string.recentlytraded) + item.contentObject.taobaoListItem.dealNumber + this.activity.getString(R.string.orders));
	                
	                s = true; 
	                if (item.contentObject.taobaoListItem.promotionType != 0) {
	                    switch (item.contentObject.taobaoListItem.promotionType) {
	                    default:  
	                    	h.color = -48636; 
	                    	break;
	                    case 1:  
	                    	h.color = -7500403; 
	                    	break;
	                    case 2:  
	                    	h.color = -11499221; 
	                    	break;
	                    case 3:  
	                    	h.color = -48636; 
	                    	break;
	                    case 4:  
	                    	h.color = -15424599;
	                    	break;
	                    }
	                }
	                if (!item.contentObject.taobaoListItem.status.equals("")) {
	                	h.status.setVisibility(View.VISIBLE);
	                	h.status.setBackgroundColor(h.color);
	                	h.status.setText(item.contentObject.taobaoListItem.status);
	                } else {
	                	h.status.setVisibility(View.GONE);
	                }
	                if (!item.contentObject.taobaoListItem.source.equals("")) {
	                	h.source.setVisibility(View.VISIBLE);
	                	int resId = DensityUtil.getDrawableId(this.context, item.contentObject.taobaoListItem.source);
	                	if (resId == 0) {
	                		this.activity.imageDownload.displayWithBitmap(this.activity, item.contentObject.taobaoListItem.source, h.source, this.activity.graybmp, h.source.getWidth(), h.source.getHeight(), "png", 1);
	                	} else {
	                		h.source.setImageDrawable(this.activity.getResources().getDrawable(resId));
	                	}
	                } else {
	                	h.source.setVisibility(View.GONE);
	                }
	                break;
		        }
		        case 2: {
		            break;
		        }
		        case 3: {
		        	// 话题 
		        	ForumViewHolder h1;
		        	if (view != null && view.getTag() != null && view.getTag() instanceof ForumViewHolder) {
		        		h1 = (ForumViewHolder)view.getTag();
		        	    itemView= view;
		            } else {
		            	h1 = new ForumViewHolder(this,(byte)0);
		            	itemView= this.inflater.inflate(R.layout.listitem_forum, null);
		            	h1.title = ((TextView)itemView.findViewById(R.id.title));
		            	h1.creator = ((TextView)itemView.findViewById(R.id.Creator));
		            	h1.createTime = ((TextView)itemView.findViewById(R.id.CreateTime));
		            	h1.pageView = ((TextView)itemView.findViewById(R.id.PageView));
		            	h1.replyNumber = ((TextView)itemView.findViewById(R.id.ReplyNumber));
		            	itemView.setTag(h1);
		            }
		            if (!item.contentObject.forumPostListItem.creator.equals("")) {
		            	h1.creator.setVisibility(View.VISIBLE);
		            	h1.creator.setText(Html.fromHtml(item.contentObject.forumPostListItem.creator));
		            } else {
		            	h1.creator.setVisibility(View.GONE);
		            }
					if (!item.contentObject.forumPostListItem.createTime.equals("")) {
		              h1.createTime.setVisibility(View.VISIBLE);
		              h1.createTime.setText(item.contentObject.forumPostListItem.createTime);
		            } else {
		              h1.createTime.setVisibility(View.GONE);
		            }
					if (!item.contentObject.forumPostListItem.title.equals("")) {
		              h1.title.setVisibility(View.VISIBLE);
		              h1.title.setText(Html.fromHtml(item.contentObject.forumPostListItem.title));
		            } else {
		              h1.title.setVisibility(View.GONE);
		            }
					h1.pageView.setText(this.activity.getString(R.string.chack) + item.contentObject.forumPostListItem.pageView);
					h1.replyNumber.setText(this.activity.getString(R.string.comment) + item.contentObject.forumPostListItem.replyNumber);
					s = true; 
					break;
		        }
		        case 4: {
		            // 资讯
		        	InfoViewHolder h2;
		        	if (view != null && view.getTag() != null && view.getTag() instanceof InfoViewHolder) {
		        		h2 = (InfoViewHolder)view.getTag();
		        		itemView = view;
		        	} else {
		        		h2 = new InfoViewHolder(this,(byte)0);
		        		itemView = this.inflater.inflate(R.layout.listitem_info, null);
		        		h2.title = ((TextView)itemView.findViewById(R.id.title));
		        		h2.summary = ((TextView)itemView.findViewById(R.id.summary));
		        		h2.createTime = ((TextView)itemView.findViewById(R.id.CreateTime));
		        		itemView.setTag(h2);
		        	}
					if (!item.contentObject.infoListItem.addDate.equals("")) {
				      h2.createTime.setVisibility(View.VISIBLE);
				      h2.createTime.setText(item.contentObject.infoListItem.addDate);
				    } else {
				      h2.createTime.setVisibility(View.GONE);
				    }
					if (!item.contentObject.infoListItem.title.equals("")) {
					  h2.title.setVisibility(View.VISIBLE);
					  h2.title.setText(Html.fromHtml(item.contentObject.infoListItem.title));
					}
					else {
				      h2.title.setVisibility(View.GONE);
				    }
				    if (!item.contentObject.infoListItem.summary.equals("")) {
					  h2.summary.setVisibility(View.VISIBLE);
					  h2.summary.setText(Html.fromHtml(item.contentObject.infoListItem.summary));
		            } else {
						h2.summary.setVisibility(View.GONE);
					}
				    s = true;
					break;
		        }
		        
		        }
	        }
	        if (!s) {
				AppHelper.printDebug("普通列表 view new");
				NormalViewHolder nh = null;
				if ((itemView == null) || (itemView.getTag() == null) || !(itemView.getTag() instanceof NormalViewHolder)) {
					itemView = this.inflater.inflate(R.layout.listitem, null);
					nh = new NormalViewHolder(this,(byte) 0);
		            nh.title = ((TextView)itemView.findViewById(R.id.title));
		            nh.icon = ((ImageView)itemView.findViewById(R.id.listicon));
		            nh.addDate = ((TextView)itemView.findViewById(R.id.adddate));
		            nh.actionButton = ((Button)itemView.findViewById(R.id.actionbtn));
		            nh.summary = ((TextView)itemView.findViewById(R.id.summary));
		            nh.icon.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
		            nh.icon.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		            itemView.setTag(nh);
		        }
		        else 
		        	nh = (NormalViewHolder)itemView.getTag(); 
		        
		        itemView.findViewById(R.id.loading).setVisibility(View.GONE);
		        if (!item.imgUrl.equals("")) {
		        	nh.icon.setVisibility(View.VISIBLE);
		        	this.activity.imageDownload.displayWithBitmap(this.context, item.imgUrl, nh.icon,this.activity.graybmp, 0, 0, null, 0);
		        } else {
		        	nh.icon.setVisibility(View.GONE);
		        }
		        if (!item.title.equals("")) {
		        	nh.title.setVisibility(View.VISIBLE);
		        	nh.title.setText(Html.fromHtml(item.title));
		        } else {
		        	nh.title.setVisibility(View.GONE);	
		        }
		        if ((item.summary == null) || (item.summary.equals(""))) {
		        	nh.summary.setVisibility(View.GONE);
		        }
		        else {
		        	nh.summary.setText(Html.fromHtml(item.summary));
		        	nh.summary.setVisibility(View.VISIBLE);
		        }
		        if ((item.addDate != null) && (!item.addDate.equals(""))) {
		        	nh.addDate.setText(Html.fromHtml(item.addDate));
		        	nh.addDate.setVisibility(View.VISIBLE);
		        } else {
		        	nh.addDate.setVisibility(View.GONE);
		        }
		    			        
		    	int actionItems = 0;
		    	for (int i = 0; i < item.actionItems.size(); i++) {
		    		if (!((ActionItem)item.actionItems.get(i)).defaultAction) {
		    			actionItems++;
		    		}
		    	}
		    	if (actionItems > 1) {
		    		nh.actionButton.setVisibility(View.VISIBLE);
		    		nh.actionButton.setOnClickListener(new ItemMoreClickListener(this,item));
		    	} else if (actionItems == 1)  {
		    		for (int j = 0; j < item.actionItems.size(); j++) {
		    			if (!((ActionItem)item.actionItems.get(j)).defaultAction) {
		    				nh.actionButton.setVisibility(View.VISIBLE);
		    				nh.actionButton.setText(((ActionItem)item.actionItems.get(j)).actionName);
		    				ActionItem action = (ActionItem)item.actionItems.get(j);
		    				nh.actionButton.setOnClickListener(new ItemActionClickListener(this,action,item));
		    				break;
		    			}
		    		}
		    	} else {
		    		nh.actionButton.setVisibility(View.GONE);
		    	}
	        } 
	        itemView.setClickable(true);
	        itemView.setOnTouchListener(new PressTouchListener(this));
	        itemView.setBackgroundColor(itemView.getResources().getColor(R.color.listcolor1));
	        itemView.setOnClickListener(new ItemOpenClickListener(this,item));
	        return itemView;
    }
}
