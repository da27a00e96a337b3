/*
 * Fills the views of a WeiboDetailPageActivity from a TweetDetail when run. It sets the author
 * avatar, name and rich text. It then shows the tweet's own picture, or a retweet block with
 * author, text, picture and counts, or neither; the own picture takes precedence. Next it labels
 * the forward and comment tabs and fills the shared list with comments or forwards, depending on
 * the activity's state, adding a see-more row when more can be loaded. Each click handler it
 * attaches holds this updater to reach the activity used as context.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.WeiboDetailPageActivity;

public final class WeiboDetailUpdater implements Runnable
{
  final WeiboDetailPageActivity activity;
  final TweetDetail detail;
  /**
   * Used for pixel conversion and resized image URLs; click listeners also read it through the
   * updater.
   */
  final Activity context;

  public WeiboDetailUpdater(WeiboDetailPageActivity activity, TweetDetail detail, Activity context)
  {
    this.activity = activity;
    this.detail = detail;
    this.context = context;
  }

  @Override
  public final void run()
  {
    // A null detail leaves the page untouched. A null tweet still lets the list and buttons be
    // filled below.
    if (this.detail != null)
    {
      if (this.detail.tweet != null)
      {
        Tweet tweet = this.detail.tweet;
        if (tweet.author != null)
        {
          // An empty field skips its view, which keeps its previous content; profileImage and nick
          // must be non-null.
          if (!tweet.author.profileImage.equals(""))
          {
            // The avatar is requested resized to 48 dp in pixels on both sides. Passing 0, 0 means
            // a cached file is shown at its stored size.
            int avatarSize = DensityUtil.dipToPx(this.context, 48.0F);
            String avatarUrl = AppHelper.buildResizedImageUrl(this.context, tweet.author.profileImage, avatarSize, avatarSize);
            this.activity.imageDownload.displayWithBitmap(this.context, avatarUrl, WeiboDetailPageActivity.getAvatarView(this.activity), this.activity.graybmp, 0, 0, null, 0);
            WeiboDetailPageActivity.getAvatarView(this.activity).setOnClickListener(new AuthorAvatarClickListener(this, tweet));
          }
          if (!tweet.author.nick.equals(""))
          {
            WeiboDetailPageActivity.getNameView(this.activity).setText(tweet.author.nick);
            WeiboDetailPageActivity.getNameView(this.activity).setOnClickListener(new AuthorNameClickListener(this, tweet));
          }
          // Text is rendered only when an author is present.
          if ((tweet.contents != null) && (tweet.contents.size() != 0))
          {
            WeiboDetailPageActivity.setRichText(this.activity, tweet.contents, WeiboDetailPageActivity.getTweetContentView(this.activity));
          }
        }
        // The tweet's own picture wins: the retweet block is hidden even when a retweet exists.
        // pic must be non-null.
        if ((tweet.image != null) && (!tweet.image.pic.equals("")))
        {
          WeiboDetailPageActivity.getThumbView(this.activity).setVisibility(View.VISIBLE);
          WeiboDetailPageActivity.getRetweetLayout(this.activity).setVisibility(View.GONE);
          int pictureSize = DensityUtil.dipToPx(this.context, 150.0F);
          String pictureUrl = AppHelper.buildResizedImageUrl(this.context, tweet.image.pic, pictureSize, pictureSize);
          this.activity.imageDownload.displayWithBitmap(this.context, pictureUrl, WeiboDetailPageActivity.getThumbView(this.activity), this.activity.graybmp, 0, 0, null, 0);
          WeiboDetailPageActivity.getThumbView(this.activity).setOnClickListener(new ThumbnailClickListener(this, tweet));
        }
        else if (tweet.reTweet == null)
        {
          WeiboDetailPageActivity.getRetweetLayout(this.activity).setVisibility(View.GONE);
          WeiboDetailPageActivity.getThumbView(this.activity).setVisibility(View.GONE);
        }
        else
        {
          // With no own picture but a retweet, the retweet block is shown, and each of its parts
          // is shown or hidden on its own.
          WeiboDetailPageActivity.getRetweetLayout(this.activity).setVisibility(View.VISIBLE);
          WeiboDetailPageActivity.getThumbView(this.activity).setVisibility(View.GONE);
          if (tweet.reTweet != null)
          {
            Tweet reTweet = tweet.reTweet;
            if (reTweet.author != null && !reTweet.author.nick.equals(""))
            {
              WeiboDetailPageActivity.getRetweetNameView(this.activity).setVisibility(View.VISIBLE);
              WeiboDetailPageActivity.getRetweetNameView(this.activity).setText(reTweet.author.nick);
              WeiboDetailPageActivity.getRetweetNameView(this.activity).setOnClickListener(new RetweetAuthorClickListener(this, reTweet));
            }
            else
            {
              WeiboDetailPageActivity.getRetweetNameView(this.activity).setVisibility(View.GONE);
            }
            if ((reTweet.contents != null) && (reTweet.contents.size() != 0))
            {
              WeiboDetailPageActivity.getRetweetContentView(this.activity).setVisibility(View.VISIBLE);
              WeiboDetailPageActivity.setRichText(this.activity, reTweet.contents, WeiboDetailPageActivity.getRetweetContentView(this.activity));
            }
            else
            {
              WeiboDetailPageActivity.getRetweetContentView(this.activity).setVisibility(View.GONE);
            }
            if ((reTweet.image != null) && (!reTweet.image.pic.equals("")))
            {
              WeiboDetailPageActivity.getRetweetPictureView(this.activity).setVisibility(View.VISIBLE);
              int reTweetPictureSize = DensityUtil.dipToPx(this.context, 150.0F);
              String reTweetPictureUrl = AppHelper.buildResizedImageUrl(this.context, reTweet.image.pic, reTweetPictureSize, reTweetPictureSize);
              this.activity.imageDownload.displayWithBitmap(this.context, reTweetPictureUrl, WeiboDetailPageActivity.getRetweetPictureView(this.activity), this.activity.graybmp, 0, 0, null, 0);
              WeiboDetailPageActivity.getRetweetPictureView(this.activity).setOnClickListener(new RetweetThumbnailClickListener(this, reTweet));
            }
            else
            {
              WeiboDetailPageActivity.getRetweetPictureView(this.activity).setVisibility(View.GONE);
            }
            // These views show the retweet's counts as the label followed directly by the number,
            // e.g. the comment label and 12, with no colon, unlike the tabs below.
            WeiboDetailPageActivity.getCommentCountView(this.activity).setText(this.activity.getString(R.string.comment) + reTweet.commentCount);
            WeiboDetailPageActivity.getForwardCountView(this.activity).setText(this.activity.getString(R.string.forward) + reTweet.forwardCount);
          }
        }
        // createTime must be non-null. When it is empty, the date view keeps its earlier text.
        if (!tweet.createTime.equals(""))
          WeiboDetailPageActivity.getDateView(this.activity).setText(tweet.createTime);
        // The tabs are relabelled on every run, e.g. the forward label, a colon and 3. The
        // comments tab also gets the list title color.
        WeiboDetailPageActivity.getForwardsTab(this.activity).setText(this.activity.getString(R.string.forward) + ":" + tweet.forwardCount);
        WeiboDetailPageActivity.getForwardsTab(this.activity).setOnClickListener(new ForwardsTabClickListener(this));
        WeiboDetailPageActivity.getCommentsTab(this.activity).setTextColor(this.activity.getResources().getColor(R.color.listtitlecolor));
        WeiboDetailPageActivity.getCommentsTab(this.activity).setText(this.activity.getString(R.string.comment) + ":" + tweet.commentCount);
        WeiboDetailPageActivity.getCommentsTab(this.activity).setOnClickListener(new CommentsTabClickListener(this));
      }
      // State 1 fills the list with comments and state 2 with forwards. Any other state, or a
      // missing or empty list, leaves the list unchanged.
      switch (WeiboDetailPageActivity.getState(this.activity))
      {
        case 1:
          if ((this.detail.comments != null) && (this.detail.comments.items.size() > 0))
          {
            WeiboDetailPageActivity.setCommentsAdapter(this.activity, new CommentAdapter(this.activity, this.context, this.detail.comments.items));
            // When more can be loaded, a see-more row is appended to the adapter's items, and the
            // more action is stored on the activity through setCurrentItem.
            if (this.detail.comments.moreAction != null)
            {
              WeiboDetailPageActivity.getCommentsAdapter(this.activity).items.add(new SeeMoreItem(this.activity.getString(R.string.seemore)));
              WeiboDetailPageActivity.setCurrentItem(this.activity, this.detail.comments.moreAction);
            }
            // Comments and forwards share the same list view; only the adapter differs.
            WeiboDetailPageActivity.getCommentList(this.activity).setAdapter(WeiboDetailPageActivity.getCommentsAdapter(this.activity));
          }
          break;
        case 2:
          if ((this.detail.forwards != null) && (this.detail.forwards.items.size() > 0))
          {
            WeiboDetailPageActivity.setForwardsAdapter(this.activity, new CommentAdapter(this.activity, this.context, this.detail.forwards.items));
            if (this.detail.forwards.moreAction != null)
            {
              WeiboDetailPageActivity.getForwardsAdapter(this.activity).items.add(new SeeMoreItem(this.activity.getString(R.string.seemore)));
              WeiboDetailPageActivity.setCurrentItem(this.activity, this.detail.forwards.moreAction);
            }
            WeiboDetailPageActivity.getCommentList(this.activity).setAdapter(WeiboDetailPageActivity.getForwardsAdapter(this.activity));
          }
          break;
        default:
          break;
      }
      // The buttons get handlers only when the detail carries the matching action; otherwise any
      // earlier listener stays.
      if (this.detail.forward != null)
        WeiboDetailPageActivity.getForwardButton(this.activity).setOnClickListener(new ForwardLinkClickListener(this));
      if (this.detail.comment != null)
        WeiboDetailPageActivity.getCommentButton(this.activity).setOnClickListener(new ReplyLinkClickListener(this));
    }
  }
}
