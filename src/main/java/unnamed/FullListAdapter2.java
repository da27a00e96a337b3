/*
 * List adapter for CListFullActivity's full content list, backed by the activity's item list.
 * getView binds one of two rows. A cType 2 row shows avatar, text, counts, and either a quoted
 * repost block or the item's own picture, and its holder is reused across recycled views. Any
 * other row is inflated fresh with icon, thumbnail, title, summary, date and an action button.
 * Each row gets a press-highlight touch listener and a click listener: FullSeeMoreItem rows load
 * the next page and other rows open the item. The listeners created here keep the adapter to reach
 * its activity and context.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.CListFullActivity;
import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.component.MyGridImageView;

import java.util.ArrayList;

public final class FullListAdapter2
extends BaseAdapter {
    /**
     * Taken from the activity when the adapter is built; ListUpdater points it at the activity's
     * list again before calling notifyDataSetChanged for later pages.
     */
    ArrayList items;
    final CListFullActivity activity;
    /**
     * getView and LoadMoreClickListener cast this to CListFullActivity, so callers must pass that
     * activity here.
     */
    Context context;
    private LayoutInflater inflater;

    FullListAdapter2(CListFullActivity activity, Context context) {
        this.activity = activity;
        this.items = CListFullActivity.getItems(activity);
        this.context = context;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are plain positions, so an item's id changes when an earlier item is removed.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup viewGroup) {
        ContentItem item = (ContentItem)this.items.get(position);
        // A null entry hands back convertView unchanged, which may itself be null.
        if (item == null) {
            return convertView;
        }
        // set once a weibo row has been bound; otherwise a plain row is inflated below
        boolean handled = false;
        View view = convertView;
        // A missing contentObject or cType 0 skips the switch entirely and leads straight to the
        // plain-row path.
        if (item.contentObject != null && item.contentObject.cType != 0) {
            switch (item.contentObject.cType) {
                case 1: {
                    view = convertView;
                    break;
                }
                default: {
                    view = convertView;
                    break;
                }
                case 2: {
                    ListViewHolder holder;
                    // A recycled view is reused only if its tag is a ListViewHolder. Plain rows
                    // are never tagged, so a recycled plain row makes this branch inflate a new
                    // cType 2 layout.
                    if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ListViewHolder)) {
                        holder = new ListViewHolder(this);
                        view = this.inflater.inflate(R.layout.listitemfull_weibo, null);
                        holder.avatar = (ImageView)view.findViewById(R.id.Avatar);
                        holder.picture = (ImageView)view.findViewById(R.id.Picture);
                        holder.name = (TextView)view.findViewById(R.id.Name);
                        holder.createTime = (TextView)view.findViewById(R.id.CreateTime);
                        holder.content = (TextView)view.findViewById(R.id.Content);
                        holder.commentNumber = (TextView)view.findViewById(R.id.CommentNumber);
                        holder.forwardNumber = (TextView)view.findViewById(R.id.ForwardNumber);
                        holder.reTweet = (RelativeLayout)view.findViewById(R.id.reTweet);
                        holder.reTweetName = (TextView)view.findViewById(R.id.reTweetName);
                        holder.reTweetContent = (TextView)view.findViewById(R.id.reTweetContent);
                        holder.reTweetPicture = (ImageView)view.findViewById(R.id.reTweetPicture);
                        view.setTag(holder);
                    } else {
                        holder = (ListViewHolder)convertView.getTag();
                        view = convertView;
                    }
                    // Each text field is hidden when empty and shown otherwise, so a reused holder
                    // never keeps the previous row's visibility. These equals calls require the
                    // strings to be non-null.
                    if (!item.contentObject.weiboTimelineItem.name.equals("")) {
                        holder.name.setVisibility(View.VISIBLE);
                        holder.name.setText(Html.fromHtml(item.contentObject.weiboTimelineItem.name));
                    } else {
                        holder.name.setVisibility(View.GONE);
                    }
                    if (!item.contentObject.weiboTimelineItem.createTime.equals("")) {
                        holder.createTime.setVisibility(View.VISIBLE);
                        holder.createTime.setText(Html.fromHtml(item.contentObject.weiboTimelineItem.createTime));
                    } else {
                        holder.createTime.setVisibility(View.GONE);
                    }
                    if (!item.contentObject.weiboTimelineItem.content.equals("")) {
                        holder.content.setVisibility(View.VISIBLE);
                        holder.content.setText(Html.fromHtml(item.contentObject.weiboTimelineItem.content));
                    } else {
                        holder.content.setVisibility(View.GONE);
                    }
                    // The count is appended to the localized label by string concatenation, e.g.
                    // the comment label followed by 12.
                    holder.commentNumber.setText(this.activity.getString(R.string.comment) + item.contentObject.weiboTimelineItem.commentNumber);
                    holder.forwardNumber.setText(this.activity.getString(R.string.forward) + item.contentObject.weiboTimelineItem.forwardNumber);
                    if (!item.contentObject.weiboTimelineItem.avatar.equals("")) {
                        holder.avatar.setVisibility(View.VISIBLE);
                        // The avatar is requested square at 32 dp converted to pixels, with
                        // graybmp32 as the placeholder bitmap.
                        int avatarSize = DensityUtil.dipToPx(this.context, 32.0f);
                        this.activity.imageDownload.displayWithBitmap(this.context, AppHelper.buildResizedImageUrl(this.context, item.contentObject.weiboTimelineItem.avatar, avatarSize, avatarSize), holder.avatar, this.activity.graybmp32, 0, 0, null, 0);
                    } else {
                        holder.avatar.setVisibility(View.GONE);
                    }
                    // With a repost, the item's own picture is hidden and the repost author, text
                    // and picture are shown instead. Without one, the repost block is hidden and
                    // the own picture is used.
                    if (item.contentObject.weiboTimelineItem.reTweet != null) {
                        holder.reTweet.setVisibility(View.VISIBLE);
                        holder.picture.setVisibility(View.GONE);
                        holder.reTweetName.setText("@" + item.contentObject.weiboTimelineItem.reTweet.name + ":");
                        holder.reTweetContent.setText(item.contentObject.weiboTimelineItem.reTweet.content);
                        if (!item.contentObject.weiboTimelineItem.reTweet.picture.equals("")) {
                            holder.reTweetPicture.setVisibility(View.VISIBLE);
                            // Width is 150 dp in pixels and 0 is passed as the height to the URL
                            // builder.
                            int pictureWidth = DensityUtil.dipToPx(this.context, 150.0f);
                            this.activity.imageDownload.displayWithBitmap(this.context, AppHelper.buildResizedImageUrl(this.context, item.contentObject.weiboTimelineItem.reTweet.picture, pictureWidth, 0), holder.reTweetPicture, this.activity.graybmp, 0, 0, null, 0);
                            holder.reTweetPicture.setClickable(true);
                            // A new listener is created on every bind, so a recycled view opens
                            // the picture of the item it now shows.
                            holder.reTweetPicture.setOnClickListener(new ReTweetImageClickListener(this, item));
                        } else {
                            holder.reTweetPicture.setVisibility(View.GONE);
                        }
                    } else {
                        holder.reTweet.setVisibility(View.GONE);
                        if (!item.contentObject.weiboTimelineItem.picture.equals("")) {
                            holder.picture.setVisibility(View.VISIBLE);
                            int pictureWidth = DensityUtil.dipToPx(this.context, 150.0f);
                            this.activity.imageDownload.displayWithBitmap(this.context, AppHelper.buildResizedImageUrl(this.context, item.contentObject.weiboTimelineItem.picture, pictureWidth, 0), holder.picture, this.activity.graybmp, 0, 0, null, 0);
                            holder.picture.setClickable(true);
                            holder.picture.setOnClickListener(new ImageDialogClickListener(this, item));
                        } else {
                            holder.picture.setVisibility(View.GONE);
                        }
                    }
                    handled = true;
                    break;
                }
            }
            if (handled) { // 其他类型没有绑定行，下面按普通行显示
                // cType 2 rows always get listcolor1 whatever their position, which matches
                // WeiboTouchListener restoring listcolor1 when the touch ends.
                view.setOnTouchListener(new WeiboTouchListener(this));
                view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
            }
        }
        if (!handled) {
            AppHelper.printDebug("\u5fae\u535a\u5217\u8868 view new");
            // The plain path ignores convertView and inflates a new layout every time, so no
            // visibility or listener state carries over from another row.
            view = this.inflater.inflate(R.layout.listitemfull, null);
            // The loading indicator starts hidden; LoadMoreClickListener shows it on this same
            // layout when a see-more row is tapped.
            view.findViewById(R.id.loading).setVisibility(View.GONE);
            view.findViewById(R.id.listicon).setVisibility(View.VISIBLE);
            // img and imgUrl must be non-null. An empty img only skips the icon download, while an
            // empty imgUrl hides the thumbnail.
            if (!item.img.equals("")) {
                ImageView iconView = (ImageView)view.findViewById(R.id.listicon);
                iconView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                iconView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                this.activity.imageDownload.displayWithBitmap(this.context, AppHelper.buildResizedImageUrl(this.context, item.img, 0, 0), iconView, this.activity.graybmp, 0, 0, null, 0);
            }
            if (!item.imgUrl.equals("")) {
                MyGridImageView imageView = (MyGridImageView)view.findViewById(R.id.imgsmall);
                imageView.setVisibility(View.VISIBLE);
                // The thumbnail is requested at 90 by 90, passed as is and not converted from dp.
                this.activity.imageDownload.displayWithBitmap(this.context, AppHelper.buildResizedImageUrl(this.context, item.imgUrl, 90, 90), imageView, this.activity.graybmp, 0, 0, null, 0);
                imageView.setClickable(true);
                imageView.setOnClickListener(new ImageViewClickListener(this, item));
            } else {
                view.findViewById(R.id.imgsmall).setVisibility(View.GONE);
            }
            TextView titleView = (TextView)view.findViewById(R.id.title);
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(Html.fromHtml(item.title));
            // summary and addDate may be null as well as empty; either case hides the view.
            if (item.summary != null && !item.summary.equals("")) {
                TextView summaryView = (TextView)view.findViewById(R.id.summary);
                summaryView.setText(Html.fromHtml(item.summary));
                summaryView.setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.summary).setVisibility(View.GONE);
            }
            if (item.addDate != null && !item.addDate.equals("")) {
                TextView dateView = (TextView)view.findViewById(R.id.adddate);
                dateView.setText(Html.fromHtml(item.addDate));
                dateView.setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.adddate).setVisibility(View.GONE);
            }
            // count the actions that are not default ones
            int actionCount = 0;
            for (int index = 0; index < item.actionItems.size(); ++index) {
                if (!((ActionItem)item.actionItems.get(index)).defaultAction) {
                    actionCount++;
                }
            }
            Button button = (Button)view.findViewById(R.id.actionbtn);
            // Two or more non-default actions show the button with its layout text and open the
            // chooser. Exactly one shows the button labeled with that action's name and runs the
            // action directly. None hides the button. E.g. actions [default, share, save] count 2
            // and use the chooser.
            if (actionCount > 1) {
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(new ActionClickListener2(this, item));
            } else if (actionCount == 1) {
                // Finds the first non-default action, which is the only one because the count is
                // 1.
                for (int index = 0; index < item.actionItems.size(); ++index) {
                    if (((ActionItem)item.actionItems.get(index)).defaultAction) continue;
                    button.setVisibility(View.VISIBLE);
                    button.setText(((ActionItem)item.actionItems.get(index)).actionName);
                    ActionItem actionItem = (ActionItem)item.actionItems.get(index);
                    button.setOnClickListener(new SingleActionClickListener(this, actionItem, item));
                    break;
                }
            } else {
                button.setVisibility(View.GONE);
            }
            // The position is passed so the touch listener can restore the same alternating colour
            // that is set here.
            view.setOnTouchListener(new ItemTouchListener(this, position));
            // Odd positions use listcolor1 and even ones listcolor2, e.g. position 3 gets
            // listcolor1 and position 4 gets listcolor2.
            if (position % 2 == 1) {
                view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
            } else {
                view.setBackgroundColor(view.getResources().getColor(R.color.listcolor2));
            }
        }
        // A FullSeeMoreItem is first bound like any item above, then returns before
        // ItemOpenListener is attached, so it never opens as an item.
        if (item instanceof FullSeeMoreItem) {
            // Only while no load is running is the row turned into a tappable see-more entry.
            // During a load it is returned with no click listener, which blocks a second
            // concurrent page request.
            if (!((CListFullActivity)this.context).loadRunning) {
                ((ImageView)view.findViewById(R.id.listicon)).setImageResource(R.drawable.transparent);
                TextView titleView = (TextView)view.findViewById(R.id.title);
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(Html.fromHtml(item.title));
                view.findViewById(R.id.summary).setVisibility(View.GONE);
                view.setOnClickListener(new LoadMoreClickListener(this));
            }
            return view;
        }
        // Ordinary rows open their item on click.
        view.setClickable(true);
        view.setOnClickListener(new ItemOpenListener(this, item));
        return view;
    }

}
