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

class ModulePageLayout$WeiboWallAdapter
  extends BaseAdapter
{
  final ModulePageLayout layout;
  Context context;
  ModuleStyle moduleStyle;
  private ArrayList mData;
  private LayoutInflater mInflater;
  private int textColor;
  
  public ModulePageLayout$WeiboWallAdapter(ModulePageLayout layout, Context context, ArrayList mData, ModuleStyle moduleStyle)
  {
    this.layout = layout;
    this.context = context;
    this.mData = mData;
    this.moduleStyle = moduleStyle;
    this.mInflater = ((LayoutInflater)context.getSystemService("layout_inflater"));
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
    return position;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    CardItem item = (CardItem)this.mData.get(position);
    View view;
    if (item == null)
    {
      view = convertView;
    }
    else if (item.wallContent != null)
    {
      switch (item.wallContent.type)
      {
      case 1:
      {
        ModulePageLayout$WeiboWallAdapter$taobaoViewHolder holder;
        if (convertView != null && convertView.getTag() instanceof ModulePageLayout$WeiboWallAdapter$taobaoViewHolder)
        {
          holder = (ModulePageLayout$WeiboWallAdapter$taobaoViewHolder)convertView.getTag();
          view = convertView;
        }
        else
        {
          view = this.mInflater.inflate(R.layout.moduleitem_wbwall_shop, null);
          holder = new ModulePageLayout$WeiboWallAdapter$taobaoViewHolder(this);
          holder.title = ((TextView)view.findViewById(R.id.wbwall_shop_title));
          holder.summary = ((TextView)view.findViewById(R.id.wbwall_shop_summary));
          holder.image = ((ImageView)view.findViewById(R.id.wbwall_shop_image));
          this.textColor = this.layout.setBGColor(view, this.moduleStyle.bgStyle);
          holder.title.setTextColor(this.textColor);
          holder.summary.setTextColor(this.textColor);
          // styles 8 and 9 alternate the row background colours
          if (this.moduleStyle.bgStyle > 7) {
            if (this.moduleStyle.bgStyle == 8) {
              if (position % 2 == 0) {
                view.setBackgroundColor(this.layout.colorSchema.altEvenRowColor);
              } else {
                view.setBackgroundColor(this.layout.colorSchema.altOddRowColor);
              }
            } else if (this.moduleStyle.bgStyle == 9) {
              if (position % 2 == 0) {
                view.setBackgroundColor(this.layout.colorSchema.evenRowColor);
              } else {
                view.setBackgroundColor(this.layout.colorSchema.oddRowColor);
              }
            }
          }
          view.setTag(holder);
        }
        if (!item.title.equals("")) {
          holder.title.setText(item.title);
        }
        if (!item.summary.equals("")) {
          holder.summary.setText(Html.fromHtml(item.summary));
        }
        String imageUrl;
        if (item.wallContent.type == 2 && item.wallContent.weibo != null && item.imageUrl.equals(""))
        {
          if (item.wallContent.weibo.retweet != null && !item.wallContent.weibo.retweet.pictureUrl.equals("")) {
            imageUrl = item.wallContent.weibo.retweet.pictureUrl;
          } else {
            imageUrl = "";
          }
        }
        else
        {
          imageUrl = item.imageUrl;
        }
        if (!imageUrl.equals(""))
        {
          int width = this.layout.screenWidth - DensityUtil.dip2px(this.context, 20.0F);
          this.layout.imageDownloader.download(this.context, AppHelper.buildResizedImageUrl(this.context, imageUrl, width, 0), holder.image, this.layout.graybmp, 0, 0, null, 0);
        }
        break;
      }
      case 2:
      {
        ModulePageLayout$WeiboWallAdapter$weiboViewHolder holder;
        if (convertView != null && convertView.getTag() instanceof ModulePageLayout$WeiboWallAdapter$weiboViewHolder)
        {
          holder = (ModulePageLayout$WeiboWallAdapter$weiboViewHolder)convertView.getTag();
          view = convertView;
        }
        else
        {
          holder = new ModulePageLayout$WeiboWallAdapter$weiboViewHolder(this);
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
          this.textColor = this.layout.setBGColor(view, this.moduleStyle.bgStyle);
          holder.Name.setTextColor(this.textColor);
          holder.CreateTime.setTextColor(this.textColor);
          holder.Content.setTextColor(this.textColor);
          holder.CommentNumber.setTextColor(this.textColor);
          holder.ForwardNumber.setTextColor(this.textColor);
          holder.reTweetName.setTextColor(this.textColor);
          holder.reTweetContent.setTextColor(this.textColor);
          if (this.moduleStyle.bgStyle > 7) {
            if (this.moduleStyle.bgStyle == 8) {
              if (position % 2 == 0) {
                view.setBackgroundColor(this.layout.colorSchema.altEvenRowColor);
              } else {
                view.setBackgroundColor(this.layout.colorSchema.altOddRowColor);
              }
            } else if (this.moduleStyle.bgStyle == 9) {
              if (position % 2 == 0) {
                view.setBackgroundColor(this.layout.colorSchema.evenRowColor);
              } else {
                view.setBackgroundColor(this.layout.colorSchema.oddRowColor);
              }
            }
          }
          view.setTag(holder);
        }
        if (!item.wallContent.weibo.userName.equals("")) {
          holder.Name.setText(Html.fromHtml(item.wallContent.weibo.userName));
        }
        if (!item.wallContent.weibo.createTime.equals("")) {
          holder.CreateTime.setText(Html.fromHtml(item.wallContent.weibo.createTime));
        }
        if (!item.wallContent.weibo.text.equals("")) {
          holder.Content.setText(Html.fromHtml(item.wallContent.weibo.text));
        }
        holder.CommentNumber.setText(this.context.getString(R.string.comment) + item.wallContent.weibo.commentCount);
        holder.ForwardNumber.setText(this.context.getString(R.string.forward) + item.wallContent.weibo.forwardCount);
        if (!item.wallContent.weibo.avatarUrl.equals("")) {
          this.layout.imageDownloader.download(this.context, item.wallContent.weibo.avatarUrl, holder.Avatar, this.layout.graybmp32, 0, 0, null, 0);
        }
        if (item.wallContent.weibo.retweet != null)
        {
          holder.reTweetlayout.setVisibility(0);
          holder.Picture.setVisibility(8);
          holder.reTweetName.setText("@" + item.wallContent.weibo.retweet.userName + ":");
          holder.reTweetContent.setText(item.wallContent.weibo.retweet.text);
          if (!item.wallContent.weibo.retweet.pictureUrl.equals(""))
          {
            holder.reTweetPicture.setVisibility(0);
            int width = DensityUtil.dip2px(this.context, 150.0F);
            this.layout.imageDownloader.download(this.context, AppHelper.buildResizedImageUrl(this.context, item.wallContent.weibo.retweet.pictureUrl, width, 0), holder.reTweetPicture, this.layout.graybmp, 0, 0, null, 0);
            holder.reTweetPicture.setClickable(true);
            holder.reTweetPicture.setOnClickListener(new ModulePageLayoutWeiboWallAdapterClosure(this, item));
            break;
          }
          holder.reTweetPicture.setVisibility(8);
          break;
        }
        holder.reTweetlayout.setVisibility(8);
        if (!item.wallContent.weibo.pictureUrl.equals(""))
        {
          holder.Picture.setVisibility(0);
          int width = DensityUtil.dip2px(this.context, 150.0F);
          this.layout.imageDownloader.download(this.context, AppHelper.buildResizedImageUrl(this.context, item.wallContent.weibo.pictureUrl, width, 0), holder.Picture, this.layout.graybmp, 0, 0, null, 0);
          holder.Picture.setClickable(true);
          holder.Picture.setOnClickListener(new ModulePageLayoutWeiboWallAdapterClosure2(this, item));
          break;
        }
        holder.Picture.setVisibility(8);
        break;
      }
      case 3:
      {
        ModulePageLayout$WeiboWallAdapter$forumViewHolder holder;
        if (convertView != null && convertView.getTag() instanceof ModulePageLayout$WeiboWallAdapter$forumViewHolder)
        {
          holder = (ModulePageLayout$WeiboWallAdapter$forumViewHolder)convertView.getTag();
          view = convertView;
        }
        else
        {
          holder = new ModulePageLayout$WeiboWallAdapter$forumViewHolder(this);
          view = this.mInflater.inflate(R.layout.moduleitem_wbwall_forum, null);
          holder.title = ((TextView)view.findViewById(R.id.wbwall_forum_title));
          holder.image = ((ImageView)view.findViewById(R.id.wbwall_forum_image));
          holder.content = ((TextView)view.findViewById(R.id.wbwall_forum_content));
          holder.date = ((TextView)view.findViewById(R.id.wbwall_forum_date));
          this.textColor = this.layout.setBGColor(view, this.moduleStyle.bgStyle);
          holder.title.setTextColor(this.textColor);
          holder.content.setTextColor(this.textColor);
          holder.date.setTextColor(this.textColor);
          if (this.moduleStyle.bgStyle > 7) {
            if (this.moduleStyle.bgStyle == 8) {
              if (position % 2 == 0) {
                view.setBackgroundColor(this.layout.colorSchema.altEvenRowColor);
              } else {
                view.setBackgroundColor(this.layout.colorSchema.altOddRowColor);
              }
            } else if (this.moduleStyle.bgStyle == 9) {
              if (position % 2 == 0) {
                view.setBackgroundColor(this.layout.colorSchema.evenRowColor);
              } else {
                view.setBackgroundColor(this.layout.colorSchema.oddRowColor);
              }
            }
          }
          view.setTag(holder);
        }
        if (!item.wallContent.forum.title.equals("")) {
          holder.title.setText(item.wallContent.forum.title);
        }
        if (!item.wallContent.forum.content.equals("")) {
          holder.content.setText(item.wallContent.forum.content);
        }
        if (!item.wallContent.forum.date.equals("")) {
          holder.date.setText(item.wallContent.forum.date);
        }
        if (!item.wallContent.forum.imageUrl.equals(""))
        {
          int width = DensityUtil.dip2px(this.context, (float)(this.layout.screenWidth * 3 / 2));
          this.layout.imageDownloader.download(this.context, AppHelper.buildResizedImageUrl(this.context, item.wallContent.forum.imageUrl, width, 0), holder.image, this.layout.graybmp, 0, 0, null, 0);
          holder.image.setClickable(true);
          holder.image.setOnClickListener(new ModulePageLayoutWeiboWallAdapterClosure3(this, item));
        }
        break;
      }
      default:
      {
        ModulePageLayout$WeiboWallAdapter$defaultViewHolder holder;
        if (convertView != null && convertView.getTag() instanceof ModulePageLayout$WeiboWallAdapter$defaultViewHolder)
        {
          holder = (ModulePageLayout$WeiboWallAdapter$defaultViewHolder)convertView.getTag();
          view = convertView;
        }
        else
        {
          view = this.mInflater.inflate(R.layout.moduleitem_wbwall_default, null);
          holder = new ModulePageLayout$WeiboWallAdapter$defaultViewHolder(this);
          holder.title = ((TextView)view.findViewById(R.id.wbwall_default_title));
          holder.image = ((ImageView)view.findViewById(R.id.wbwall_default_image));
          this.textColor = this.layout.setBGColor(view, this.moduleStyle.bgStyle);
          holder.title.setTextColor(this.textColor);
          if (this.moduleStyle.bgStyle > 7) {
            if (this.moduleStyle.bgStyle == 8) {
              if (position % 2 == 0) {
                view.setBackgroundColor(this.layout.colorSchema.altEvenRowColor);
              } else {
                view.setBackgroundColor(this.layout.colorSchema.altOddRowColor);
              }
            } else if (this.moduleStyle.bgStyle == 9) {
              if (position % 2 == 0) {
                view.setBackgroundColor(this.layout.colorSchema.evenRowColor);
              } else {
                view.setBackgroundColor(this.layout.colorSchema.oddRowColor);
              }
            }
          }
          view.setTag(holder);
        }
        if (!item.title.equals(""))
        {
          holder.title.setVisibility(0);
          holder.title.setText(item.title);
        }
        else
        {
          holder.title.setVisibility(8);
        }
        if (!item.imageUrl.equals(""))
        {
          holder.image.setVisibility(0);
          int width = DensityUtil.scaleWidth(this.layout.screenWidth, item.imageSize, true);
          this.layout.imageDownloader.download(this.context, AppHelper.buildResizedImageUrl(this.context, item.imageUrl, width, 0), holder.image, this.layout.graybmp, width, 0, null, 0);
          break;
        }
        holder.image.setVisibility(8);
        break;
      }
      }
      if (view != null)
      {
        view.setClickable(true);
        view.setOnTouchListener(new ModulePageLayoutWeiboWallAdapterClosure4(this, position));
        view.setOnClickListener(new ModulePageLayoutWeiboWallAdapterClosure5(this, item));
      }
    }
    else
    {
      view = convertView;
    }
    return view;
  }
}
