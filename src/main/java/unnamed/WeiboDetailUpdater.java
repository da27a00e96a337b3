package unnamed;

import android.app.Activity;
import android.view.View;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.WeiboDetailPageActivity;

public final class WeiboDetailUpdater implements Runnable
{
  final WeiboDetailPageActivity activity;
  final TweetDetail detail;
  final Activity context;

  public WeiboDetailUpdater(WeiboDetailPageActivity paramWeiboDetailPageActivity, TweetDetail paramTweetDetail, Activity paramActivity)
  {
    this.activity = paramWeiboDetailPageActivity;
    this.detail = paramTweetDetail;
    this.context = paramActivity;
  }

  @Override
  public final void run()
  {
    if (this.detail != null)
    {
      if (this.detail.tweet != null)
      {
        Tweet localTweet = this.detail.tweet;
        if (localTweet.author != null)
        {
          if (!localTweet.author.profileImage.equals(""))
          {
            int i = DensityUtil.dipToPx(this.context, 48.0F);
            String str3 = AppHelper.buildResizedImageUrl(this.context, localTweet.author.profileImage, i, i);
            this.activity.imageDownload.displayWithBitmap(this.context, str3, WeiboDetailPageActivity.getAvatarView(this.activity), this.activity.graybmp, 0, 0, null, 0);
            WeiboDetailPageActivity.getAvatarView(this.activity).setOnClickListener(new SourceClickListener(this, localTweet));
          }
          if (!localTweet.author.nick.equals(""))
          {
            WeiboDetailPageActivity.getNameView(this.activity).setText(localTweet.author.nick);
            WeiboDetailPageActivity.getNameView(this.activity).setOnClickListener(new TitleClickListener(this, localTweet));
          }
          if ((localTweet.contents != null) && (localTweet.contents.size() != 0))
          {
            WeiboDetailPageActivity.setRichText(this.activity, localTweet.contents, WeiboDetailPageActivity.getTimeView(this.activity));
          }
        }
        if ((localTweet.image != null) && (!localTweet.image.pic.equals("")))
        {
          WeiboDetailPageActivity.getThumbView(this.activity).setVisibility(View.VISIBLE);
          WeiboDetailPageActivity.getHeaderLayout(this.activity).setVisibility(View.GONE);
          int n = DensityUtil.dipToPx(this.context, 150.0F);
          String str2 = AppHelper.buildResizedImageUrl(this.context, localTweet.image.pic, n, n);
          this.activity.imageDownload.displayWithBitmap(this.context, str2, WeiboDetailPageActivity.getThumbView(this.activity), this.activity.graybmp, 0, 0, null, 0);
          WeiboDetailPageActivity.getThumbView(this.activity).setOnClickListener(new ThumbnailClickListener(this, localTweet));
        }
        else if (localTweet.reTweet == null)
        {
          WeiboDetailPageActivity.getHeaderLayout(this.activity).setVisibility(View.GONE);
          WeiboDetailPageActivity.getThumbView(this.activity).setVisibility(View.GONE);
        }
        else
        {
          WeiboDetailPageActivity.getHeaderLayout(this.activity).setVisibility(View.VISIBLE);
          WeiboDetailPageActivity.getThumbView(this.activity).setVisibility(View.GONE);
          if (localTweet.reTweet != null)
          {
            Tweet localTweet1 = localTweet.reTweet;
            if (localTweet1.author != null && !localTweet1.author.nick.equals(""))
            {
              WeiboDetailPageActivity.getBodyView(this.activity).setVisibility(View.VISIBLE);
              WeiboDetailPageActivity.getBodyView(this.activity).setText(localTweet1.author.nick);
              WeiboDetailPageActivity.getBodyView(this.activity).setOnClickListener(new RetweetClickListener(this, localTweet1));
            }
            else
            {
              WeiboDetailPageActivity.getBodyView(this.activity).setVisibility(View.GONE);
            }
            if ((localTweet1.contents != null) && (localTweet1.contents.size() != 0))
            {
              WeiboDetailPageActivity.getForwardCountView(this.activity).setVisibility(View.VISIBLE);
              WeiboDetailPageActivity.setRichText(this.activity, localTweet1.contents, WeiboDetailPageActivity.getForwardCountView(this.activity));
            }
            else
            {
              WeiboDetailPageActivity.getForwardCountView(this.activity).setVisibility(View.GONE);
            }
            if ((localTweet1.image != null) && (!localTweet1.image.pic.equals("")))
            {
              WeiboDetailPageActivity.getVipView(this.activity).setVisibility(View.VISIBLE);
              int m = DensityUtil.dipToPx(this.context, 150.0F);
              String str1 = AppHelper.buildResizedImageUrl(this.context, localTweet1.image.pic, m, m);
              this.activity.imageDownload.displayWithBitmap(this.context, str1, WeiboDetailPageActivity.getVipView(this.activity), this.activity.graybmp, 0, 0, null, 0);
              WeiboDetailPageActivity.getVipView(this.activity).setOnClickListener(new RetweetThumbnailClickListener(this, localTweet1));
            }
            else
            {
              WeiboDetailPageActivity.getVipView(this.activity).setVisibility(View.GONE);
            }
            WeiboDetailPageActivity.getCommentCountView(this.activity).setText(this.activity.getString(R.string.comment) + localTweet1.commentCount);
            WeiboDetailPageActivity.getLikeCountView(this.activity).setText(this.activity.getString(R.string.forward) + localTweet1.forwardCount);
          }
        }
        if (!localTweet.createTime.equals(""))
          WeiboDetailPageActivity.getDateView(this.activity).setText(localTweet.createTime);
        WeiboDetailPageActivity.getReplyView(this.activity).setText(this.activity.getString(R.string.forward) + ":" + localTweet.forwardCount);
        WeiboDetailPageActivity.getReplyView(this.activity).setOnClickListener(new CommentsToggleListener(this));
        WeiboDetailPageActivity.getAuthorView(this.activity).setTextColor(this.activity.getResources().getColor(R.color.listtitlecolor));
        WeiboDetailPageActivity.getAuthorView(this.activity).setText(this.activity.getString(R.string.comment) + ":" + localTweet.commentCount);
        WeiboDetailPageActivity.getAuthorView(this.activity).setOnClickListener(new DetailRefreshClickListener(this));
      }
      switch (WeiboDetailPageActivity.getState(this.activity))
      {
        case 1:
          if ((this.detail.comments != null) && (this.detail.comments.items.size() > 0))
          {
            WeiboDetailPageActivity.setRepostAdapter(this.activity, new CommentAdapter(this.activity, this.context, this.detail.comments.items));
            if (this.detail.comments.moreAction != null)
            {
              WeiboDetailPageActivity.getRepostAdapter(this.activity).items.add(new SeeMoreItem(this.activity.getString(R.string.seemore)));
              WeiboDetailPageActivity.setCurrentItem(this.activity, this.detail.comments.moreAction);
            }
            WeiboDetailPageActivity.getCommentList(this.activity).setAdapter(WeiboDetailPageActivity.getRepostAdapter(this.activity));
          }
          break;
        case 2:
          if ((this.detail.forwards != null) && (this.detail.forwards.items.size() > 0))
          {
            WeiboDetailPageActivity.setCommentAdapter(this.activity, new CommentAdapter(this.activity, this.context, this.detail.forwards.items));
            if (this.detail.forwards.moreAction != null)
            {
              WeiboDetailPageActivity.getCommentAdapter(this.activity).items.add(new SeeMoreItem(this.activity.getString(R.string.seemore)));
              WeiboDetailPageActivity.setCurrentItem(this.activity, this.detail.forwards.moreAction);
            }
            WeiboDetailPageActivity.getCommentList(this.activity).setAdapter(WeiboDetailPageActivity.getCommentAdapter(this.activity));
          }
          break;
        default:
          break;
      }
      if (this.detail.forward != null)
        WeiboDetailPageActivity.getFooterLayout(this.activity).setOnClickListener(new ForwardLinkClickListener(this));
      if (this.detail.comment != null)
        WeiboDetailPageActivity.getEmptyLayout(this.activity).setOnClickListener(new ReplyLinkClickListener(this));
    }
  }
}
