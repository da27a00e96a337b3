/*
 * Builds the person detail screen by inflating detailpage_weibo_person into itself and storing
 * each header, count, list and button view on the activity through its static setters. It then
 * sets up title bar and touch handling, depending on inner mode. Last, it shows a cancelable
 * spinner dialog and starts the activity's load task on a new thread. All views are assigned
 * before that thread starts.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.PersonDetailPageActivity;
import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.component.MyListView;
import com.valvavex.jiaju.client1582500.component.MyScrollView;

public final class PersonDetailLayout extends RelativeLayout {

	final PersonDetailPageActivity activity;

	public PersonDetailLayout(PersonDetailPageActivity activity, Context context) {
		super(context);

		this.activity = activity;
		inflate(context, R.layout.detailpage_weibo_person, this);
		// Inner mode comes from the intent's InnerMode boolean extra, false when absent; it is
		// read first because the wiring below depends on it.
		PersonDetailPageActivity.setInnerMode(activity, activity.getIntent().getBooleanExtra("InnerMode", false));
		PersonDetailPageActivity.setScrollView(activity,
				(MyScrollView) findViewById(R.id.detailpageScroll));
		PersonDetailPageActivity.setHeaderLayout(activity, (RelativeLayout) findViewById(R.id.person_layout));
		PersonDetailPageActivity.setHeaderImage(activity, (ImageView) findViewById(R.id.person_avatar));
		PersonDetailPageActivity.setFollowButton(activity, (TextView) findViewById(R.id.followbtn));
		PersonDetailPageActivity.setMessageButton(activity, (TextView) findViewById(R.id.messagebtn));
		PersonDetailPageActivity.setNameView(activity, (TextView) findViewById(R.id.person_name));
		PersonDetailPageActivity.setGenderImage(activity, (ImageView) findViewById(R.id.person_sex));
		PersonDetailPageActivity.setLocationView(activity, (TextView) findViewById(R.id.person_location));
		PersonDetailPageActivity.setDescriptionView(activity, (TextView) findViewById(R.id.person_description));
		PersonDetailPageActivity.setFriendsSection(activity, (RelativeLayout) findViewById(R.id.person_friend));
		PersonDetailPageActivity.setFriendsCountView(activity, (TextView) findViewById(R.id.person_friend_num));
		PersonDetailPageActivity.setFriendsTextView(activity,
				(TextView) findViewById(R.id.person_friend_text));
		PersonDetailPageActivity.setTweetsSection(activity, (RelativeLayout) findViewById(R.id.person_weibo));
		PersonDetailPageActivity.setTweetsCountView(activity,
				(TextView) findViewById(R.id.person_weibo_num));
		PersonDetailPageActivity.setTweetsTextView(activity,
				(TextView) findViewById(R.id.person_weibo_text));
		PersonDetailPageActivity.setFollowersSection(activity, (RelativeLayout) findViewById(R.id.person_follow));
		PersonDetailPageActivity.setFollowersCountView(activity,
				(TextView) findViewById(R.id.person_follow_num));
		PersonDetailPageActivity.setFollowersTextView(activity,
				(TextView) findViewById(R.id.person_follow_text));
		PersonDetailPageActivity.setListView(activity, (MyListView) findViewById(R.id.person_list));
		// Dividers between list rows are one pixel high.
		PersonDetailPageActivity.getListView(activity).setDividerHeight(1);
		PersonDetailPageActivity
				.setMoreButton(activity, (Button) findViewById(R.id.person_more));
		// In inner mode, only a scroll touch listener that hides ContentActivityGroup's static
		// menu bar is set, and the activity's title bar is not initialized.
		if (PersonDetailPageActivity.isInnerMode(activity)) {
			PersonDetailPageActivity.getScrollView(activity).setOnTouchListener(
					new ContentTouchDismissListener(this, activity));
		} else {
			// In standalone mode the activity's title bar is shown with a back button that
			// finishes the activity and a menu button that toggles the menu bar. Touch listeners
			// on the title bar and the scroll view hide the menu bar.
			activity.initView();
			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(View.VISIBLE);
			activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
			activity.btn_left.setOnClickListener(new PersonBackClickListener(this, activity));
			activity.btn_menu.setOnClickListener(new PersonMenuClickListener(this, activity));
			activity.titlebar.setOnTouchListener(new PersonTitleBarTouchListener(this, activity));
			PersonDetailPageActivity.getScrollView(activity).setOnTouchListener(
					new PersonContentTouchListener(this, activity));
		}
		// The dialog is shown before the load thread starts, so it is visible during loading; the
		// back key or an outside touch dismisses it.
		PersonDetailPageActivity.setProgressDialog(activity, new ProgressDialog(activity));
		PersonDetailPageActivity.getProgressDialog(activity).setProgressStyle(ProgressDialog.STYLE_SPINNER);
		PersonDetailPageActivity.getProgressDialog(activity).setMessage(
				activity.getString(R.string.loadingstring1));
		PersonDetailPageActivity.getProgressDialog(activity).setCancelable(true);
		PersonDetailPageActivity.getProgressDialog(activity).setCanceledOnTouchOutside(true);
		PersonDetailPageActivity.getProgressDialog(activity).show();
		// Loading runs off the UI thread, and PersonDialogClickListener starts the same task again
		// to retry.
		new Thread(PersonDetailPageActivity.getLoadTask(activity)).start();
	}
}
