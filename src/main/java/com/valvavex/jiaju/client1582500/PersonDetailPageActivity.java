/*
 * Hosts a person-detail page. onCreate reads the ActionItem from the intent, records the screen
 * width, and puts a PersonDetailLayout into the inherited mainview. The widget fields are filled
 * and read by outside classes through the static setter and getter pairs, so the layout,
 * PersonDetailLoader and PersonDetailRenderer share state through this activity. The loader runs
 * on a background thread, and postItemUpdate hands rendering to handler. busy gates reloads, and
 * showOptionsDialog builds the error dialog for a failed API status.
 */
package com.valvavex.jiaju.client1582500;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nd.analytics.NdAnalytics;
import com.valvavex.jiaju.client1582500.component.MyListView;

import unnamed.ActionItem;
import unnamed.ActionUtil;
import unnamed.ApiStatus;
import unnamed.AppHelper;
import unnamed.PersonDetailLayout;
import unnamed.PersonDetailLoader;
import unnamed.PersonDetailRenderer;
import unnamed.PersonDialogClickListener;
import unnamed.ShowPageResult;
import unnamed.UserTimelinePage;

public class PersonDetailPageActivity extends BaseActivity {
	private ProgressDialog progressDialog;

	private ActionItem actionItem;// 子功能项

	/**
	 * Set once in onCreate before the layout is built, so getScreenWidth already holds the real
	 * width while PersonDetailLayout is being constructed.
	 */
	private int screenWidth;

	private Button moreButton;

	/**
	 * Created during activity construction on the main thread, so anything posted through it runs
	 * on the UI thread.
	 */
	private Handler handler = new Handler();

	/**
	 * Checked before a reload is started in onActivityResult. It changes only through setBusy.
	 */
	private boolean busy = false;

	private boolean innerMode = false;

	private RelativeLayout headerLayout;

	private ScrollView scrollView;

	private ImageView headerImage;

	private MyListView listView;

	/**
	 * Filled through setDetailInfo. It stays null until some caller stores a result.
	 */
	private ShowPageResult detailInfo;

	private TextView followButton;

	private TextView messageButton;

	private TextView nameView;

	private ImageView genderImage;

	private RelativeLayout friendsSection;

	private RelativeLayout tweetsSection;

	private RelativeLayout followersSection;

	private TextView locationView;

	private TextView descriptionView;

	private TextView friendsCountView;

	private TextView tweetsCountView;

	private TextView followersCountView;

	private TextView friendsTextView;

	private TextView tweetsTextView;

	private TextView followersTextView;

	/**
	 * 子功能主页装载任务
	 */
	private Runnable loadTask = new PersonDetailLoader(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getSerializableExtra returns null when the extra is absent, and the cast passes null
		// through.
		actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		// This is read before addView so the new layout can size itself from it.
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		mainview.removeAllViews();
		mainview.addView(new PersonDetailLayout(this, this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (getString(R.string.AnalyticsType).equals("1")) {
			NdAnalytics.onStopSession(this);
		} else if (getString(R.string.AnalyticsType).equals("2")) {
			AppHelper.onAppPause(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (getString(R.string.AnalyticsType).equals("1")) {
			NdAnalytics.onStartSession(this);
		} else if (getString(R.string.AnalyticsType).equals("2")) {
			AppHelper.onAppResume(this);
		}
	}

	/**
	 * 错误处理的对话框：列出建议操作，可重试时加“重试”，最后是“关闭”
	 */
	public final void showOptionsDialog(Context context, ApiStatus status) {
		// Slots are the suggested actions, plus one for close, plus one for retry unless noRetry.
		// For example, 2 suggestions with retry allowed gives 4 slots [a0, a1, retry, close]; with
		// noRetry it gives 3 slots [a0, a1, close].
		int count = status.suggestActions.size() + 1;
		if (!status.noRetry) {
			count += 1;
		}
		CharSequence[] choices = new CharSequence[count];
		for (int k = 0; k < status.suggestActions.size(); ++k) {
			choices[k] = status.suggestActions.get(k).actionName;
		}
		if (!status.noRetry) {
			// Because count grew by exactly one for retry, the second-to-last slot sits right
			// after the suggestions.
			choices[choices.length - 2] = getString(R.string.retry);
		}
		choices[choices.length - 1] = getString(R.string.close);

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// The title reads as the prompt text, a colon, then the status return code.
		builder.setTitle(getString(R.string.prompt) + ":" + status.returnCode);
		builder.setIcon(R.drawable.icon32x32);
		// The listener gets both status and the choices array so it can map a clicked index back
		// to a suggestion, retry or close.
		builder.setItems(choices, new PersonDialogClickListener(this, status, choices));
		// Any exception from create or show is swallowed, and the dialog then simply does not
		// appear.
		try {
			AlertDialog dlg = builder.create();
			dlg.show();
		} catch (Exception e) {
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only results for ActionUtil.RequestCode are acted on; result codes other than 1, 2, 6, 7
		// and 8 are ignored.
		switch (requestCode) {
		case ActionUtil.RequestCode:
			switch (resultCode) {
			case 1:
				finish();
				break;
			case 2:// 重新装载主页
				// A reload is skipped while busy is true. The flag is not set here; it changes
				// only through setBusy.
				if (!busy) {
					progressDialog = new ProgressDialog(this);
					progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					progressDialog.setMessage(getString(R.string.loadingstring1));
					// Cancelling the dialog only dismisses it. The loader thread already started
					// keeps running.
					progressDialog.setCancelable(true);
					progressDialog.setCanceledOnTouchOutside(true);
					progressDialog.show();
					new Thread(loadTask).start();
				}
				break;
			case 6: // 关闭本Activity
				// Result code 2 tells a caller that uses these same codes to reload its own page
				// before this one finishes.
				setResult(2);
				finish();
				break;
			case 7:// 回到主界面
				// CLEAR_TOP together with SINGLE_TOP returns to an existing main instance and
				// delivers the intent to it, instead of stacking a new one.
				Intent intent = new Intent(this, com.valvavex.jiaju.client1582500.main.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
				break;
			case 8:// 回到主界面并重新装载
				// Without SINGLE_TOP, CLEAR_TOP under a standard launch mode finishes and
				// recreates main, and the new instance sees the RELOAD extra in its intent.
				Intent intentReload = new Intent(this, com.valvavex.jiaju.client1582500.main.class);
				intentReload.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intentReload.putExtra("RELOAD", true);
				startActivity(intentReload);
				break;
			}
			break;
		}
	}

	public static TextView getMessageButton(PersonDetailPageActivity aty) {
		return aty.messageButton;
	}

	public static Button getMoreButton(PersonDetailPageActivity aty) {
		return aty.moreButton;
	}

	/**
	 * Like the other static setters, this returns its argument so a caller can assign and use the
	 * value in one expression.
	 */
	public static ProgressDialog setProgressDialog(PersonDetailPageActivity aty,
			ProgressDialog progressDialog) {
		aty.progressDialog = progressDialog;
		return progressDialog;
	}

	public static Button setMoreButton(PersonDetailPageActivity aty, Button moreButton) {
		aty.moreButton = moreButton;
		return moreButton;
	}

	public static ImageView setHeaderImage(PersonDetailPageActivity aty, ImageView headerImage) {
		aty.headerImage = headerImage;
		return headerImage;
	}

	public static RelativeLayout setHeaderLayout(PersonDetailPageActivity aty, RelativeLayout headerLayout) {
		aty.headerLayout = headerLayout;
		return headerLayout;
	}

	public static ScrollView setScrollView(PersonDetailPageActivity aty, ScrollView scrollView) {
		aty.scrollView = scrollView;
		return scrollView;
	}

	public static TextView setFollowButton(PersonDetailPageActivity aty, TextView followButton) {
		aty.followButton = followButton;
		return followButton;
	}

	public static MyListView getListView(PersonDetailPageActivity aty) {
		return aty.listView;
	}

	public static MyListView setListView(PersonDetailPageActivity aty, MyListView listView) {
		aty.listView = listView;
		return listView;
	}

	public static ShowPageResult setDetailInfo(PersonDetailPageActivity aty, ShowPageResult detailInfo) {
		aty.detailInfo = detailInfo;
		return detailInfo;
	}

	/**
	 * Callable from the loader thread. The renderer is posted to the main-thread handler, so the
	 * view updates for the timeline page run on the UI thread.
	 */
	public static void postItemUpdate(PersonDetailPageActivity activity, Activity aty,
			UserTimelinePage userTimelinePage) {
		activity.handler.post(new PersonDetailRenderer(activity, userTimelinePage, aty));
	}

	public static boolean setInnerMode(PersonDetailPageActivity aty, boolean innerMode) {
		aty.innerMode = innerMode;
		return innerMode;
	}

	public static ImageView setGenderImage(PersonDetailPageActivity aty, ImageView genderImage) {
		aty.genderImage = genderImage;
		return genderImage;
	}

	public static RelativeLayout setFriendsSection(PersonDetailPageActivity aty, RelativeLayout friendsSection) {
		aty.friendsSection = friendsSection;
		return friendsSection;
	}

	public static TextView setMessageButton(PersonDetailPageActivity aty, TextView messageButton) {
		aty.messageButton = messageButton;
		return messageButton;
	}

	public static boolean isInnerMode(PersonDetailPageActivity aty) {
		return aty.innerMode;
	}

	public static boolean setBusy(PersonDetailPageActivity aty, boolean busy) {
		aty.busy = busy;
		return busy;
	}

	public static RelativeLayout setTweetsSection(PersonDetailPageActivity aty, RelativeLayout tweetsSection) {
		aty.tweetsSection = tweetsSection;
		return tweetsSection;
	}

	public static ScrollView getScrollView(PersonDetailPageActivity aty) {
		return aty.scrollView;
	}

	public static TextView setNameView(PersonDetailPageActivity aty, TextView nameView) {
		aty.nameView = nameView;
		return nameView;
	}

	/**
	 * Returns null until a reload or an outside setter has stored a dialog.
	 */
	public static ProgressDialog getProgressDialog(PersonDetailPageActivity aty) {
		return aty.progressDialog;
	}

	public static RelativeLayout setFollowersSection(PersonDetailPageActivity aty, RelativeLayout followersSection) {
		aty.followersSection = followersSection;
		return followersSection;
	}

	public static TextView setLocationView(PersonDetailPageActivity aty, TextView locationView) {
		aty.locationView = locationView;
		return locationView;
	}

	public static TextView setDescriptionView(PersonDetailPageActivity aty, TextView descriptionView) {
		aty.descriptionView = descriptionView;
		return descriptionView;
	}

	/**
	 * Callers can start their own thread on this task, the same way case 2 of onActivityResult
	 * does.
	 */
	public static Runnable getLoadTask(PersonDetailPageActivity aty) {
		return aty.loadTask;
	}

	public static TextView setFriendsCountView(PersonDetailPageActivity aty, TextView friendsCountView) {
		aty.friendsCountView = friendsCountView;
		return friendsCountView;
	}

	public static boolean isBusy(PersonDetailPageActivity aty) {
		return aty.busy;
	}

	public static TextView setFriendsTextView(PersonDetailPageActivity aty, TextView friendsTextView) {
		aty.friendsTextView = friendsTextView;
		return friendsTextView;
	}

	public static ActionItem getActionItem(PersonDetailPageActivity aty) {
		return aty.actionItem;
	}

	public static TextView setTweetsCountView(PersonDetailPageActivity aty, TextView tweetsCountView) {
		aty.tweetsCountView = tweetsCountView;
		return tweetsCountView;
	}

	public static ShowPageResult getDetailInfo(PersonDetailPageActivity aty) {
		return aty.detailInfo;
	}

	public static TextView setTweetsTextView(PersonDetailPageActivity aty, TextView tweetsTextView) {
		aty.tweetsTextView = tweetsTextView;
		return tweetsTextView;
	}

	public static Handler getHandler(PersonDetailPageActivity aty) {
		return aty.handler;
	}

	public static RelativeLayout getHeaderLayout(PersonDetailPageActivity aty) {
		return aty.headerLayout;
	}

	public static TextView setFollowersCountView(PersonDetailPageActivity aty, TextView followersCountView) {
		aty.followersCountView = followersCountView;
		return followersCountView;
	}

	public static ImageView getHeaderImage(PersonDetailPageActivity aty) {
		return aty.headerImage;
	}

	public static TextView setFollowersTextView(PersonDetailPageActivity aty, TextView followersTextView) {
		aty.followersTextView = followersTextView;
		return followersTextView;
	}

	public static TextView getNameView(PersonDetailPageActivity aty) {
		return aty.nameView;
	}

	public static ImageView getGenderImage(PersonDetailPageActivity aty) {
		return aty.genderImage;
	}

	public static TextView getLocationView(PersonDetailPageActivity aty) {
		return aty.locationView;
	}

	public static TextView getDescriptionView(PersonDetailPageActivity aty) {
		return aty.descriptionView;
	}

	public static RelativeLayout getTweetsSection(PersonDetailPageActivity aty) {
		return aty.tweetsSection;
	}

	public static int getScreenWidth(PersonDetailPageActivity aty) {
		return aty.screenWidth;
	}

	public static RelativeLayout getFriendsSection(PersonDetailPageActivity aty) {
		return aty.friendsSection;
	}

	public static RelativeLayout getFollowersSection(PersonDetailPageActivity aty) {
		return aty.followersSection;
	}

	public static TextView getTweetsCountView(PersonDetailPageActivity aty) {
		return aty.tweetsCountView;
	}

	public static TextView getTweetsTextView(PersonDetailPageActivity aty) {
		return aty.tweetsTextView;
	}

	public static TextView getFriendsCountView(PersonDetailPageActivity aty) {
		return aty.friendsCountView;
	}

	public static TextView getFriendsTextView(PersonDetailPageActivity aty) {
		return aty.friendsTextView;
	}

	public static TextView getFollowersCountView(PersonDetailPageActivity aty) {
		return aty.followersCountView;
	}

	public static TextView getFollowersTextView(PersonDetailPageActivity aty) {
		return aty.followersTextView;
	}

	public static TextView getFollowButton(PersonDetailPageActivity aty) {
		return aty.followButton;
	}
}
