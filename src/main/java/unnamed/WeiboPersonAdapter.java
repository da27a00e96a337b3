/*
 * Feeds a person's timeline entries to a list. Each TimelineEntry is bound to a
 * detailpage_weiboperson_item row, either newly inflated or recycled when its tag is a
 * ListItemViewHolder. A field whose string is empty is hidden. Images load through the activity's
 * image downloader at density-scaled square sizes, with the gray bitmap as placeholder. A row
 * shows either the entry's own picture or its retweet block, not both.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.PersonDetailPageActivity;
import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;

public final class WeiboPersonAdapter extends BaseAdapter {
	Context context;
	private PersonDetailPageActivity activity;
	private ArrayList items;
	private LayoutInflater inflater;

	WeiboPersonAdapter(PersonDetailPageActivity activity, Context context, ArrayList items) {
		this.activity = activity;
		this.items = items;
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int pos) {
		return this.items.get(pos);
	}

	@Override
	public final long getItemId(int position) {
		// Ids are list positions, so they shift when items are added or removed.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		TimelineEntry item = (TimelineEntry) this.items.get(position);

		View convertView2;

		// A null entry returns convertView unchanged.
		if (item == null) {
			convertView2 = convertView;
		} else {
			ListItemViewHolder holder;
			// The instanceof check makes the adapter inflate a new row when a recycled view is
			// tagged with another holder type, instead of failing the cast.
			if ((convertView == null) || (convertView.getTag() == null)
					|| (!(convertView.getTag() instanceof ListItemViewHolder))) {
				holder = new ListItemViewHolder(this);
				convertView = inflater.inflate(R.layout.detailpage_weiboperson_item, null);
				holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
				holder.name = (TextView) convertView.findViewById(R.id.name);
				holder.content = ((TextView) convertView.findViewById(R.id.Content));
				holder.picture = ((ImageView) convertView.findViewById(R.id.Picture));
				holder.reTweet = ((RelativeLayout) convertView.findViewById(R.id.reTweet));
				holder.reTweetName = ((TextView) convertView.findViewById(R.id.reTweetName));
				holder.reTweetContent = ((TextView) convertView.findViewById(R.id.reTweetContent));
				holder.reTweetPicture = ((ImageView) convertView.findViewById(R.id.reTweetPicture));
				holder.createTime = ((TextView) convertView.findViewById(R.id.CreateTime));
				holder.commentNumber = ((TextView) convertView.findViewById(R.id.CommentNumber));
				holder.forwardNumber = ((TextView) convertView.findViewById(R.id.ForwardNumber));
				convertView.setTag(holder);
			} else {
				holder = (ListItemViewHolder) convertView.getTag();
			}
			// Missing values are expected as empty strings: calling equals on a null field would
			// throw.
			if (item.avatar.equals("")) {
				holder.avatar.setVisibility(View.GONE);
			} else {
				holder.avatar.setVisibility(View.VISIBLE);

				// The avatar is requested as a square whose sides are the pixel size DensityUtil
				// gives for 32 dp.
				int size = DensityUtil.dipToPx(context, 32.0F);
				activity.imageDownload.displayWithBitmap(context,
						AppHelper.buildResizedImageUrl(context, item.avatar, size, size),
						holder.avatar, activity.graybmp, 0, 0, null, 0);
			}

			if (item.name.equals("")) {
				holder.name.setVisibility(View.GONE);
			} else {
				holder.name.setVisibility(View.VISIBLE);
				holder.name.setText(item.name);
			}

			if (item.content.equals("")) {
				holder.content.setVisibility(View.GONE);
			} else {
				holder.content.setVisibility(View.VISIBLE);
				holder.content.setText(item.content);
			}

			// The entry's own picture takes precedence: whenever it is present the retweet block
			// is hidden, even if a retweet exists.
			if (!item.picture.equals("")) {
				holder.picture.setVisibility(View.VISIBLE);
				holder.reTweet.setVisibility(View.GONE);

				// Pictures are requested as 150 dp squares converted to pixels.
				int size = DensityUtil.dipToPx(context, 150.0F);
				activity.imageDownload.displayWithBitmap(context, AppHelper.buildResizedImageUrl(context, item.picture,
						size, size), holder.picture, activity.graybmp, 0, 0, null, 0);
				// Tapping the picture opens it full view through WeiboImageClickListener.
				holder.picture.setOnClickListener(new WeiboImageClickListener(this, item));
			} else if (item.reTweet == null) {
				holder.reTweet.setVisibility(View.GONE);
				holder.picture.setVisibility(View.GONE);
			} else {
				holder.reTweet.setVisibility(View.VISIBLE);
				holder.picture.setVisibility(View.GONE);
				if (item.reTweet != null) {
					Comment retweet = item.reTweet;
					if (retweet.name.equals("")) {
						holder.reTweetName.setVisibility(View.GONE);
					} else {
						holder.reTweetName.setVisibility(View.VISIBLE);
						holder.reTweetName.setText(retweet.name);
					}

					if (retweet.content.equals("")) {
						holder.reTweetContent.setVisibility(View.GONE);
					} else {
						holder.reTweetContent.setVisibility(View.VISIBLE);
						holder.reTweetContent.setText(retweet.content);
					}

					// The retweet's own picture is shown and made tappable only when its string is
					// non-empty.
					if (!retweet.picture.equals("")) {
						holder.reTweetPicture.setVisibility(View.VISIBLE);

						int size = DensityUtil.dipToPx(context, 150.0F);
						activity.imageDownload.displayWithBitmap(context,
								AppHelper.buildResizedImageUrl(context, retweet.picture, size, size),
								holder.reTweetPicture, activity.graybmp, 0, 0, null, 0);
						holder.reTweetPicture.setOnClickListener(new WeiboRetweetImageClickListener(this, retweet));
					} else {
						holder.reTweetPicture.setVisibility(View.GONE);
					}

					// The comment and forward labels are set only in this branch, from the
					// retweet's counts, prefixed with the comment and forward strings.
					holder.commentNumber.setText(activity.getString(R.string.comment) + retweet.commentNumber);
					holder.forwardNumber.setText(activity.getString(R.string.forward) + retweet.forwardNumber);
				}
			}

			if (item.createTime.equals("")) {
				holder.createTime.setVisibility(View.GONE);
			} else {
				holder.createTime.setVisibility(View.VISIBLE);
				holder.createTime.setText(item.createTime);
			}

			// Each bind attaches new touch and click listeners bound to this entry and resets the
			// background, so a recycled row targets its current entry.
			convertView.setOnTouchListener(new ListItemTouchListener(this));
			convertView.setBackgroundColor(convertView.getResources().getColor(R.color.listcolor1));
			convertView.setClickable(true);

			convertView.setOnClickListener(new ItemClickListener6(this, item));

			convertView2 = convertView;
		}

		return convertView2;
	}
}
