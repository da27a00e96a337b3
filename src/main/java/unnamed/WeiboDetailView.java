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

	public WeiboDetailView(final WeiboDetailPageActivity wx, Context context) {
		super(context);
		activity = wx;

		RelativeLayout.inflate(context, R.layout.detailpage_weibo, this);
		WeiboDetailPageActivity.setScrollView(wx, (MyScrollView)findViewById(R.id.detailpageScroll));
		WeiboDetailPageActivity.setAvatarView(wx, (ImageView)findViewById(R.id.avatar));
		WeiboDetailPageActivity.setNameView(wx, (TextView)findViewById(R.id.username));
		WeiboDetailPageActivity.setFooterLayout(wx, (RelativeLayout)findViewById(R.id.forwardbtn));
		WeiboDetailPageActivity.setEmptyLayout(wx, (RelativeLayout)findViewById(R.id.commentbtn));
		WeiboDetailPageActivity.setTimeView(wx, (TextView)findViewById(R.id.Content));
		WeiboDetailPageActivity.setThumbView(wx, (ImageView)findViewById(R.id.Picture));
		WeiboDetailPageActivity.setHeaderLayout(wx, (RelativeLayout)findViewById(R.id.reTweet));
		WeiboDetailPageActivity.setBodyView(wx, (TextView)findViewById(R.id.reTweetName));
		WeiboDetailPageActivity.setForwardCountView(wx, (TextView)findViewById(R.id.reTweetContent));
		WeiboDetailPageActivity.setVipView(wx, (ImageView)findViewById(R.id.reTweetPicture));
		WeiboDetailPageActivity.setCommentCountView(wx, (TextView)findViewById(R.id.CommentNumber));
		WeiboDetailPageActivity.setLikeCountView(wx, (TextView)findViewById(R.id.ForwardNumber));
		WeiboDetailPageActivity.setDateView(wx, (TextView)findViewById(R.id.CreateTime));
		WeiboDetailPageActivity.setReplyView(wx, (TextView)findViewById(R.id.ForwardList));
		WeiboDetailPageActivity.setAuthorView(wx, (TextView)findViewById(R.id.CommentList));
		WeiboDetailPageActivity.setCommentList(wx,(MyListView) findViewById(R.id.detailpage_weibo_list));
		WeiboDetailPageActivity.getCommentList(wx).setDividerHeight(1);
		
		wx.initView();
		wx.leftLayout.setVisibility(View.VISIBLE);
		wx.titlebar.setVisibility(View.VISIBLE);
        wx.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
		wx.btn_left.setOnClickListener(new DetailBackClickListener(this, wx));
		wx.btn_menu.setOnClickListener(new DetailMenuClickListener(this, wx));
        wx.titlebar.setOnTouchListener(new DetailTitleTouchListener(this, wx));
        WeiboDetailPageActivity.getScrollView(wx).setOnTouchListener(new DetailViewTouchListener(this, wx));

		WeiboDetailPageActivity.setLoadingDialog(wx, new ProgressDialog(wx));
		WeiboDetailPageActivity.getLoadingDialog(wx).setProgressStyle(ProgressDialog.STYLE_SPINNER);
		WeiboDetailPageActivity.getLoadingDialog(wx).setMessage(wx.getString(R.string.loadingstring1));
		WeiboDetailPageActivity.getLoadingDialog(wx).setCancelable(true);
		WeiboDetailPageActivity.getLoadingDialog(wx).setCanceledOnTouchOutside(true);
		WeiboDetailPageActivity.getLoadingDialog(wx).show();
        new Thread(WeiboDetailPageActivity.getLoadTask(wx)).start();
	}
}
