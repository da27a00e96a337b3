/*
 * Plain field group for the avatar, picture, name, retweet, content, count and time views of one
 * list row, with no behavior.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class ListViewHolder {
	ImageView avatar;
	ImageView picture;
	TextView name;
	TextView reTweetName;
	TextView content;
	TextView commentNumber;
	TextView forwardNumber;
	RelativeLayout reTweet;
	TextView reTweetContent;
	TextView createTime;
	ImageView reTweetPicture;
	
	ListViewHolder(FullListAdapter2 act) {}
}
