/*
 * Builds the detail page and starts its first load. After inflating the layout, it passes each
 * child view to the activity through static setters, so the activity's own code can fill them
 * later. It then wires the title bar buttons and touch listeners, which toggle or hide the menu
 * bar. Next it creates and shows the loading dialog, and finally starts the activity's load task
 * on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.WeiboDetailPageActivity;
import com.valvavex.jiaju.client1582500.component.MyListView;
import com.valvavex.jiaju.client1582500.component.MyScrollView;

public final class WeiboDetailView extends RelativeLayout {
   
	final WeiboDetailPageActivity activity;

	public WeiboDetailView(final WeiboDetailPageActivity activity, Context context) {
		super(context);
		this.activity = activity;

		RelativeLayout.inflate(context, R.layout.detailpage_weibo, this);
		// These registrations come before the thread start below, so every view is in place before
		// the load task begins.
		WeiboDetailPageActivity.setScrollView(activity, (MyScrollView)findViewById(R.id.detailpageScroll));
		WeiboDetailPageActivity.setAvatarView(activity, (ImageView)findViewById(R.id.avatar));
		WeiboDetailPageActivity.setNameView(activity, (TextView)findViewById(R.id.username));
		WeiboDetailPageActivity.setForwardButton(activity, (RelativeLayout)findViewById(R.id.forwardbtn));
		WeiboDetailPageActivity.setCommentButton(activity, (RelativeLayout)findViewById(R.id.commentbtn));
		WeiboDetailPageActivity.setTweetContentView(activity, (TextView)findViewById(R.id.Content));
		WeiboDetailPageActivity.setThumbView(activity, (ImageView)findViewById(R.id.Picture));
		WeiboDetailPageActivity.setRetweetLayout(activity, (RelativeLayout)findViewById(R.id.reTweet));
		WeiboDetailPageActivity.setRetweetNameView(activity, (TextView)findViewById(R.id.reTweetName));
		WeiboDetailPageActivity.setRetweetContentView(activity, (TextView)findViewById(R.id.reTweetContent));
		WeiboDetailPageActivity.setRetweetPictureView(activity, (ImageView)findViewById(R.id.reTweetPicture));
		WeiboDetailPageActivity.setCommentCountView(activity, (TextView)findViewById(R.id.CommentNumber));
		WeiboDetailPageActivity.setForwardCountView(activity, (TextView)findViewById(R.id.ForwardNumber));
		WeiboDetailPageActivity.setDateView(activity, (TextView)findViewById(R.id.CreateTime));
		WeiboDetailPageActivity.setForwardsTab(activity, (TextView)findViewById(R.id.ForwardList));
		WeiboDetailPageActivity.setCommentsTab(activity, (TextView)findViewById(R.id.CommentList));
		WeiboDetailPageActivity.setCommentList(activity,(MyListView) findViewById(R.id.detailpage_weibo_list));
		// Sets a divider of one pixel between list rows.
		WeiboDetailPageActivity.getCommentList(activity).setDividerHeight(1);
		
		// initView runs after inflation and before the title bar fields below are used.
		activity.initView();
		activity.leftLayout.setVisibility(View.VISIBLE);
		activity.titlebar.setVisibility(View.VISIBLE);
        activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
		activity.btn_left.setOnClickListener(new DetailBackClickListener(this, activity));
		activity.btn_menu.setOnClickListener(new DetailMenuClickListener(this, activity));
        activity.titlebar.setOnTouchListener(new DetailTitleTouchListener(this, activity));
        // Touches on the scrolling body hide the menu bar and still scroll, because the listener
        // returns false.
        WeiboDetailPageActivity.getScrollView(activity).setOnTouchListener(new DetailViewTouchListener(this, activity));

		// There is one ProgressDialog per activity, and SeeMoreClickListener later shows the same
		// one for updates.
		WeiboDetailPageActivity.setLoadingDialog(activity, new ProgressDialog(activity));
		WeiboDetailPageActivity.getLoadingDialog(activity).setProgressStyle(ProgressDialog.STYLE_SPINNER);
		WeiboDetailPageActivity.getLoadingDialog(activity).setMessage(activity.getString(R.string.loadingstring1));
		// The back key and outside taps both dismiss the spinner, and the load thread keeps
		// running either way.
		WeiboDetailPageActivity.getLoadingDialog(activity).setCancelable(true);
		WeiboDetailPageActivity.getLoadingDialog(activity).setCanceledOnTouchOutside(true);
		WeiboDetailPageActivity.getLoadingDialog(activity).show();
        // The thread starts only after the dialog is shown, so the spinner is visible before any
        // loading begins.
        new Thread(WeiboDetailPageActivity.getLoadTask(activity)).start();
	}
}
