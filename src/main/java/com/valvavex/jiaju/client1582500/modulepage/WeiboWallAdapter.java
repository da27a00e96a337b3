/*
 * Binds a list of CardItem rows to views and picks a layout by item.cObject.cType: 1 a shop card,
 * 2 a weibo post with an optional retweet, 3 a forum post, and anything else a title with an
 * image. Each type keeps its own view holder in the view tag. A recycled view is reused only when
 * its tag has the matching holder class; otherwise a fresh layout is inflated and coloured once
 * through layout.setBGColor. Images load through the layout's imageDownloader, using resized URLs
 * and gray placeholder bitmaps. Each bound row then gets the style 8/9 alternating background plus
 * new touch and click listeners.
 */
package com.valvavex.jiaju.client1582500.modulepage;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;

import unnamed.AppHelper;
import unnamed.CardItem;
import unnamed.DensityUtil;
import unnamed.ModuleStyle;

class WeiboWallAdapter
  extends BaseAdapter
{
  /**
   * Shared page layout supplying screenWidth, imageDownloader, the graybmp placeholders,
   * colorSchema and setBGColor to every row.
   */
  final ModulePageLayout layout;
  Context context;
  ModuleStyle moduleStyle;
  /**
   * Raw list whose elements getView casts to CardItem, so a non-CardItem element throws
   * ClassCastException; null elements are allowed and bind to convertView.
   */
  private ArrayList mData;
  private LayoutInflater mInflater;
  /**
   * Holds the colour returned by setBGColor for the most recently inflated row; it is written only
   * on inflation, so reused rows keep the text colours set when they were first created.
   */
  private int textColor;
  
  public WeiboWallAdapter(ModulePageLayout layout, Context context, ArrayList mData, ModuleStyle moduleStyle)
  {
    this.layout = layout;
    this.context = context;
    // The list reference is stored rather than copied, so later edits to it change what getCount
    // and getView report.
    this.mData = mData;
    this.moduleStyle = moduleStyle;
    this.mInflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
  }
  
  @Override
  public int getCount()
  {
    return this.mData.size();
  }
  
  @Override
  public Object getItem(int position)
  {
    return this.mData.get(position);
  }
  
  @Override
  public long getItemId(int position)
  {
    // The position doubles as the id, so ids do not stay attached to an item when the list
    // changes.
    return position;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    CardItem item = (CardItem)this.mData.get(position);
    View view;
    // A null item binds nothing and returns the recycled view as given.
    if (item == null)
    {
      view = convertView;
    }
    else if (item.cObject != null)
    {
      switch (item.cObject.cType)
      {
      case 1:
      {
        taobaoViewHolder holder;
        // The instanceof test means a view recycled from a different card type fails the check and
        // a new shop layout is inflated, instead of its tag being misread.
        if (convertView != null && convertView.getTag() instanceof taobaoViewHolder)
        {
          holder = (taobaoViewHolder)convertView.getTag();
          view = convertView;
        }
        else
        {
          view = this.mInflater.inflate(R.layout.moduleitem_wbwall_shop, null);
          holder = new taobaoViewHolder();
          holder.title = ((TextView)view.findViewById(R.id.wbwall_shop_title));
          holder.summary = ((TextView)view.findViewById(R.id.wbwall_shop_summary));
          holder.image = ((ImageView)view.findViewById(R.id.wbwall_shop_image));
          // Background and text colours are applied only here at inflation, not on each rebind.
          this.textColor = this.layout.setBGColor(view, this.moduleStyle.bgColorType);
          holder.title.setTextColor(this.textColor);
          holder.summary.setTextColor(this.textColor);
          view.setTag(holder);
        }
        if (!item.title.equals("")) {
          holder.title.setText(item.title);
        }
        if (!item.summary.equals("")) {
          holder.summary.setText(Html.fromHtml(item.summary));
        }
        String imageUrl;
        if (item.cObject.cType == 2 && item.cObject.weiboTimelineItem != null && item.img.equals(""))
        {
          if (item.cObject.weiboTimelineItem.reTweet != null && !item.cObject.weiboTimelineItem.reTweet.picture.equals("")) {
            imageUrl = item.cObject.weiboTimelineItem.reTweet.picture;
          } else {
            imageUrl = "";
          }
        }
        else
        {
          imageUrl = item.img;
        }
        if (!imageUrl.equals(""))
        {
          // The requested width is the screen width minus what DensityUtil.dipToPx returns for
          // 20dp. If that is 60 on a 1080-pixel screen, the URL asks for width 1020, and the
          // height 0 is passed unchanged.
          int width = this.layout.screenWidth - DensityUtil.dipToPx(this.context, 20.0F);
          this.layout.imageDownloader.displayWithBitmap(this.context, AppHelper.buildResizedImageUrl(this.context, imageUrl, width, 0), holder.image, this.layout.graybmp, 0, 0, null, 0);
        }
        break;
      }
      case 2:
      {
        weiboViewHolder holder;
        if (convertView != null && convertView.getTag() instanceof weiboViewHolder)
        {
          holder = (weiboViewHolder)convertView.getTag();
          view = convertView;
        }
        else
        {
          holder = new weiboViewHolder();
          view = this.mInflater.inflate(R.layout.listitemfull_weibo, null);
          holder.Avatar = ((ImageView)view.findViewById(R.id.Avatar));
          holder.Picture = ((ImageView)view.findViewById(R.id.Picture));
          holder.Name = ((TextView)view.findViewById(R.id.Name));
          holder.CreateTime = ((TextView)view.findViewById(R.id.CreateTime));
          holder.Content = ((TextView)view.findViewById(R.id.Content));
          holder.CommentNumber = ((TextView)view.findViewById(R.id.CommentNumber));
          holder.ForwardNumber = ((TextView)view.findViewById(R.id.ForwardNumber));
          holder.reTweetlayout = ((RelativeLayout)view.findViewById(R.id.reTweet));
          holder.reTweetName = ((TextView)view.findViewById(R.id.reTweetName));
          holder.reTweetContent = ((TextView)view.findViewById(R.id.reTweetContent));
          holder.reTweetPicture = ((ImageView)view.findViewById(R.id.reTweetPicture));
          this.textColor = this.layout.setBGColor(view, this.moduleStyle.bgColorType);
          holder.Name.setTextColor(this.textColor);
          holder.CreateTime.setTextColor(this.textColor);
          holder.Content.setTextColor(this.textColor);
          holder.CommentNumber.setTextColor(this.textColor);
          holder.ForwardNumber.setTextColor(this.textColor);
          holder.reTweetName.setTextColor(this.textColor);
          holder.reTweetContent.setTextColor(this.textColor);
          view.setTag(holder);
        }
        // A type 2 item must carry a weiboTimelineItem whose name, createTime, content and avatar
        // fields are non-null, because each is dereferenced without a check.
        if (!item.cObject.weiboTimelineItem.name.equals("")) {
          holder.Name.setText(Html.fromHtml(item.cObject.weiboTimelineItem.name));
        }
        if (!item.cObject.weiboTimelineItem.createTime.equals("")) {
          holder.CreateTime.setText(Html.fromHtml(item.cObject.weiboTimelineItem.createTime));
        }
        if (!item.cObject.weiboTimelineItem.content.equals("")) {
          holder.Content.setText(Html.fromHtml(item.cObject.weiboTimelineItem.content));
        }
        // The counts are appended straight after the localized comment and forward labels.
        holder.CommentNumber.setText(this.context.getString(R.string.comment) + item.cObject.weiboTimelineItem.commentNumber);
        holder.ForwardNumber.setText(this.context.getString(R.string.forward) + item.cObject.weiboTimelineItem.forwardNumber);
        if (!item.cObject.weiboTimelineItem.avatar.equals("")) {
          this.layout.imageDownloader.displayWithBitmap(this.context, item.cObject.weiboTimelineItem.avatar, holder.Avatar, this.layout.graybmp32, 0, 0, null, 0);
        }
        // When a retweet is present its block is shown and the post's own Picture is hidden; each
        // break below leaves the whole switch, so the plain-picture code after this block runs
        // only when reTweet is null.
        if (item.cObject.weiboTimelineItem.reTweet != null)
        {
          holder.reTweetlayout.setVisibility(View.VISIBLE);
          holder.Picture.setVisibility(View.GONE);
          holder.reTweetName.setText("@" + item.cObject.weiboTimelineItem.reTweet.name + ":");
          holder.reTweetContent.setText(item.cObject.weiboTimelineItem.reTweet.content);
          if (!item.cObject.weiboTimelineItem.reTweet.picture.equals(""))
          {
            holder.reTweetPicture.setVisibility(View.VISIBLE);
            int width = DensityUtil.dipToPx(this.context, 150.0F);
            this.layout.imageDownloader.displayWithBitmap(this.context, AppHelper.buildResizedImageUrl(this.context, item.cObject.weiboTimelineItem.reTweet.picture, width, 0), holder.reTweetPicture, this.layout.graybmp, 0, 0, null, 0);
            holder.reTweetPicture.setClickable(true);
            // A new listener is set on every bind, so a recycled row's picture click always refers
            // to the item currently shown.
            holder.reTweetPicture.setOnClickListener(new ReTweetPictureClickListener(this, item));
            break;
          }
          holder.reTweetPicture.setVisibility(View.GONE);
          break;
        }
        // Hiding the retweet block matters for recycled views that previously showed a retweet.
        holder.reTweetlayout.setVisibility(View.GONE);
        if (!item.cObject.weiboTimelineItem.picture.equals(""))
        {
          holder.Picture.setVisibility(View.VISIBLE);
          int width = DensityUtil.dipToPx(this.context, 150.0F);
          this.layout.imageDownloader.displayWithBitmap(this.context, AppHelper.buildResizedImageUrl(this.context, item.cObject.weiboTimelineItem.picture, width, 0), holder.Picture, this.layout.graybmp, 0, 0, null, 0);
          holder.Picture.setClickable(true);
          holder.Picture.setOnClickListener(new WeiboPictureClickListener(this, item));
          break;
        }
        holder.Picture.setVisibility(View.GONE);
        break;
      }
      case 3:
      {
        forumViewHolder holder;
        if (convertView != null && convertView.getTag() instanceof forumViewHolder)
        {
          holder = (forumViewHolder)convertView.getTag();
          view = convertView;
        }
        else
        {
          holder = new forumViewHolder();
          view = this.mInflater.inflate(R.layout.moduleitem_wbwall_forum, null);
          holder.title = ((TextView)view.findViewById(R.id.wbwall_forum_title));
          holder.image = ((ImageView)view.findViewById(R.id.wbwall_forum_image));
          holder.content = ((TextView)view.findViewById(R.id.wbwall_forum_content));
          holder.date = ((TextView)view.findViewById(R.id.wbwall_forum_date));
          this.textColor = this.layout.setBGColor(view, this.moduleStyle.bgColorType);
          holder.title.setTextColor(this.textColor);
          holder.content.setTextColor(this.textColor);
          holder.date.setTextColor(this.textColor);
          view.setTag(holder);
        }
        if (!item.cObject.forumPostListItem.title.equals("")) {
          holder.title.setText(item.cObject.forumPostListItem.title);
        }
        if (!item.cObject.forumPostListItem.title.equals("")) {
          holder.content.setText(item.cObject.forumPostListItem.title);
        }
        if (!item.cObject.forumPostListItem.createTime.equals("")) {
          holder.date.setText(item.cObject.forumPostListItem.createTime);
        }
        if (!item.cObject.forumPostListItem.picture.equals(""))
        {
          // The arithmetic is integer before the value reaches dipToPx, so a screenWidth of 721
          // gives 2163 / 2 = 1081, which is then passed as a dp value.
          int width = DensityUtil.dipToPx(this.context, this.layout.screenWidth * 3 / 2);
          this.layout.imageDownloader.displayWithBitmap(this.context, AppHelper.buildResizedImageUrl(this.context, item.cObject.forumPostListItem.picture, width, 0), holder.image, this.layout.graybmp, 0, 0, null, 0);
          holder.image.setClickable(true);
          holder.image.setOnClickListener(new ForumPictureClickListener(this, item));
        }
        break;
      }
      default:
      {
        defaultViewHolder holder;
        if (convertView != null && convertView.getTag() instanceof defaultViewHolder)
        {
          holder = (defaultViewHolder)convertView.getTag();
          view = convertView;
        }
        else
        {
          view = this.mInflater.inflate(R.layout.moduleitem_wbwall_default, null);
          holder = new defaultViewHolder();
          holder.title = ((TextView)view.findViewById(R.id.wbwall_default_title));
          holder.image = ((ImageView)view.findViewById(R.id.wbwall_default_image));
          this.textColor = this.layout.setBGColor(view, this.moduleStyle.bgColorType);
          holder.title.setTextColor(this.textColor);
          view.setTag(holder);
        }
        // The title is shown or hidden on every bind, so a recycled row with an empty title does
        // not keep the previous item's text.
        if (!item.title.equals(""))
        {
          holder.title.setVisibility(View.VISIBLE);
          holder.title.setText(item.title);
        }
        else
        {
          holder.title.setVisibility(View.GONE);
        }
        if (!item.img.equals(""))
        {
          holder.image.setVisibility(View.VISIBLE);
          // The width from DensityUtil.scaleWidth, using the screen width and item.w, is used both
          // in the resized URL and as the width argument to displayWithBitmap.
          int width = DensityUtil.scaleWidth(this.layout.screenWidth, item.w, true);
          this.layout.imageDownloader.displayWithBitmap(this.context, AppHelper.buildResizedImageUrl(this.context, item.img, width, 0), holder.image, this.layout.graybmp, width, 0, null, 0);
          break;
        }
        // Without an image the view is hidden, so a recycled row does not keep the previous
        // picture.
        holder.image.setVisibility(View.GONE);
        break;
      }
      }
      if (view != null)
      {
        // styles 8 and 9 alternate the row background colours; set on every bind so reused rows follow their position
        if (this.moduleStyle.bgColorType == 8)
          view.setBackgroundColor(position % 2 == 0 ? this.layout.colorSchema.darkBg : this.layout.colorSchema.darkBg2);
        else if (this.moduleStyle.bgColorType == 9)
          view.setBackgroundColor(position % 2 == 0 ? this.layout.colorSchema.lightBg : this.layout.colorSchema.lightBg2);
        // The listeners are replaced on every bind and capture the current position and item, so a
        // recycled view responds for the row it now shows.
        view.setClickable(true);
        view.setOnTouchListener(new WeiboWallItemTouchListener(this, position));
        view.setOnClickListener(new WeiboWallItemClickListener(this, item));
      }
    }
    else
    {
      // An item with no cObject also returns convertView without binding, leaving whatever the
      // recycled view last held.
      view = convertView;
    }
    return view;
  }

  /**
   * Caches the shop row's views in the tag so a rebind skips findViewById; the three other holder
   * classes do the same for their own layouts.
   */
  class taobaoViewHolder
  {
    ImageView image;
    TextView summary;
    TextView title;
  }
  
  /**
   * Holds both the post's own views and the retweet views; getView toggles reTweetlayout, Picture
   * and reTweetPicture on each bind.
   */
  class weiboViewHolder
  {
    ImageView Avatar;
    TextView CommentNumber;
    TextView Content;
    TextView CreateTime;
    TextView ForwardNumber;
    TextView Name;
    ImageView Picture;
    TextView reTweetContent;
    TextView reTweetName;
    ImageView reTweetPicture;
    RelativeLayout reTweetlayout;
  }
  
  /**
   * Views for the forum row; both title and content are filled from the post's title field.
   */
  class forumViewHolder
  {
    TextView content;
    TextView date;
    ImageView image;
    TextView title;
  }
  
  /**
   * Views for the fallback layout; both can be hidden per item.
   */
  class defaultViewHolder
  {
    ImageView image;
    TextView title;
  }
}
