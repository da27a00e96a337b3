/*
 * Shows one post with its comments and forwards: onCreate takes the ActionItem extra and puts a
 * WeiboDetailView into mainview. Code outside the class reads and writes the private widgets,
 * adapters, page counters and flags through the static get/set pairs. A reload runs loadTask on a
 * new thread behind a spinner dialog, while view changes reach the handler's thread by posting to
 * handler, as runOnHandler does with a WeiboDetailUpdater. setRichText turns content cells into
 * one clickable text, and showChoiceDialog turns an ApiStatus into a pick list of suggested
 * actions, retry and close.
 */
package com.valvavex.jiaju.client1582500;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nd.analytics.NdAnalytics;
import com.valvavex.jiaju.client1582500.component.MyListView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ActionUtil;
import unnamed.AppHelper;
import unnamed.CommentAdapter;
import unnamed.ContentItem2;
import unnamed.DetailItemClickListener;
import unnamed.DetailLoadRunnable;
import unnamed.DetailPageRunnable;
import unnamed.ResultBundle;
import unnamed.ShowPageResult;
import unnamed.TopicClickSpan;
import unnamed.TweetDetail;
import unnamed.WeiboDetailUpdater;
import unnamed.WeiboDetailView;
import unnamed.ApiStatus;

public class WeiboDetailPageActivity extends BaseActivity {
    /**
     * Taken from the starting intent's ActionItem extra in onCreate and exposed through
     * getActionItem.
     */
    private ActionItem actionItem;

    /**
     * Separate adapters for the forwards and comments lists; each is set only through its static
     * setter.
     */
    private CommentAdapter forwardsAdapter;
    private CommentAdapter commentsAdapter;

    private ShowPageResult weiboDetail;
    private ProgressDialog loadingDialog;

    /**
     * Starts as an empty ResultBundle and may be replaced wholesale through setDataModel.
     */
    private ResultBundle dataModel = new ResultBundle();
    /**
     * Guards result code 2 in onActivityResult against starting a second load; in this file it
     * changes only through setLoading.
     */
    private boolean loading = false;
    private ActionItem currentItem;
    /**
     * Both page counters start at 2 and change only through setCommentsPageNo and
     * setForwardsPageNo.
     */
    private int commentsPageNo = 2;
    private int forwardsPageNo = 2;
    /**
     * Created while the activity is constructed, so posted runnables run on that thread's looper;
     * runOnHandler relies on this to hand off view updates.
     */
    private Handler handler = new Handler();
    /**
     * A one-byte value starting at 1, read and written only through getState and setState.
     */
    private byte state = 1;

    private ScrollView scrollView;
    private MyListView commentList;

    private ImageView avatarView;
    private ImageView retweetPictureView;
    private ImageView thumbView;
    private TextView nameView;
    private TextView tweetContentView;
    private TextView dateView;
    private TextView retweetNameView;
    private TextView forwardsTab;
    private TextView retweetContentView;
    private TextView commentCountView;
    private TextView forwardCountView;
    private TextView commentsTab;
    private RelativeLayout retweetLayout;
    private RelativeLayout commentButton;
    private RelativeLayout forwardButton;

    /**
     * Both runnables are built at construction around this activity; loadTask is started on a new
     * thread in onActivityResult, and both are also handed out through static getters.
     */
    private Runnable loadTask = new DetailLoadRunnable(this);
    private Runnable updateTask = new DetailPageRunnable(this);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getSerializableExtra returns null when the extra is absent, so actionItem is then null
        // rather than an error being raised here.
        actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
        // Replaces the base layout's contents with the detail view, which receives this activity
        // twice.
        mainview.removeAllViews();
        mainview.addView(new WeiboDetailView(this, this));
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (getString(R.string.AnalyticsType).equals("1"))
            NdAnalytics.onStopSession(this);
        else if (getString(R.string.AnalyticsType).equals("2"))
            AppHelper.onAppPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (getString(R.string.AnalyticsType).equals("1"))
            NdAnalytics.onStartSession(this);
        else if (getString(R.string.AnalyticsType).equals("2"))
            AppHelper.onAppResume(this);
    }

    /**
     * With two suggested actions and noRetry false, optionCount is 3 and the array has four slots:
     * action 0, action 1, retry, close; with noRetry true it has three: action 0, action 1, close.
     */
    public final void showChoiceDialog(Context context, ApiStatus apiStatus) {
        // Suggested actions, then an optional retry item, then close
        CharSequence[] optionArray = null;
        // The extra one reserves the close slot; an allowed retry adds one more.
        int optionCount = apiStatus.suggestActions.size() + 1;
        if (!apiStatus.noRetry)
            optionArray = new CharSequence[optionCount + 1];
        else
            optionArray = new CharSequence[optionCount];

        for (int i = 0; i < apiStatus.suggestActions.size(); i++)
            optionArray[i] = apiStatus.suggestActions.get(i).actionName;

        // Retry takes the next-to-last slot, so suggested actions fill indexes 0 to size minus 1
        // without overlap.
        if (!apiStatus.noRetry)
            optionArray[optionArray.length - 2] = getString(R.string.retry);
        optionArray[optionArray.length - 1] = getString(R.string.close);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.prompt) + ":" + apiStatus.returnCode);
        builder.setIcon(R.drawable.icon32x32);
        // The listener receives the status and this same array, so the indexes it gets line up
        // with the order built above.
        builder.setItems(optionArray, new DetailItemClickListener(this, apiStatus, optionArray));
        // Any exception from creating or showing the dialog is swallowed; the user then sees no
        // choice list and nothing else happens.
        try {
            builder.create().show();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Only ActionUtil.RequestCode results are handled, and within it only codes 1, 2, 6, 7
            // and 8 do anything.
            case ActionUtil.RequestCode:
                switch (resultCode) {
                    case 1:
                        finish();
                        break;
                    case 2:
                        // While a load is flagged, result 2 does nothing; otherwise a cancelable
                        // spinner is shown and loadTask runs on a fresh thread. Cancelling the
                        // dialog by back or an outside touch only dismisses it; nothing here stops
                        // that thread.
                        if (!loading) {
                            loadingDialog = new ProgressDialog(this);
                            loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            loadingDialog.setMessage(getString(R.string.loadingstring1));
                            loadingDialog.setCancelable(true);
                            loadingDialog.setCanceledOnTouchOutside(true);
                            loadingDialog.show();

                            new Thread(loadTask).start();
                        }
                        break;
                    case 6:
                        // Forwards result 2 to the caller before closing this screen.
                        setResult(2);
                        finish();
                        break;
                    case 7:
                    {
                        // CLEAR_TOP plus SINGLE_TOP clears activities above an existing main and
                        // delivers this intent to it rather than to a new instance.
                        Intent intent = new Intent(this, main.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                        startActivity(intent);
                    }
                    break;
                    case 8:
                    {
                        // Only CLEAR_TOP is set here, with RELOAD true; without SINGLE_TOP, a main
                        // in the standard launch mode is itself finished and recreated to receive
                        // the intent.
                        Intent intent = new Intent(this, main.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("RELOAD", true);

                        startActivity(intent);
                    }
                    break;
                }
            // Control from the ActionUtil.RequestCode case falls through to here, so anything
            // added to default also runs after those results.
            default:
                break;
        }
    }

    /**
     * Static accessors like this one let code outside the class read and write private fields;
     * each takes the activity as its first argument, and setters return the value stored.
     */
    public static TextView getForwardCountView(WeiboDetailPageActivity activity) {
        return activity.forwardCountView;
    }

    public static TextView getCommentsTab(WeiboDetailPageActivity activity) {
        return activity.commentsTab;
    }

    public static RelativeLayout getCommentButton(WeiboDetailPageActivity activity) {
        return activity.commentButton;
    }

    public static RelativeLayout getForwardButton(WeiboDetailPageActivity activity) {
        return activity.forwardButton;
    }

    /**
     * Exposes the update runnable so it can be posted from outside; the activity itself never runs
     * it here.
     */
    public static Runnable getUpdateTask(WeiboDetailPageActivity activity) {
        return activity.updateTask;
    }

    public static byte setState(WeiboDetailPageActivity activity, byte state) {
        activity.state = state;
        return state;
    }

    public static int setCommentsPageNo(WeiboDetailPageActivity activity, int i) {
        activity.commentsPageNo = i;
        return i;
    }

    public static ProgressDialog setLoadingDialog(WeiboDetailPageActivity activity, ProgressDialog progressDialog) {
        activity.loadingDialog = progressDialog;
        return progressDialog;
    }

    public static ImageView setAvatarView(WeiboDetailPageActivity activity, ImageView imageView) {
        activity.avatarView = imageView;
        return imageView;
    }

    public static RelativeLayout setCommentButton(WeiboDetailPageActivity activity, RelativeLayout relativeLayout) {
        activity.commentButton = relativeLayout;
        return relativeLayout;
    }

    public static ScrollView setScrollView(WeiboDetailPageActivity activity, ScrollView scrollView) {
        activity.scrollView = scrollView;
        return scrollView;
    }

    public static TextView setNameView(WeiboDetailPageActivity activity, TextView textView) {
        activity.nameView = textView;
        return textView;
    }

    public static MyListView getCommentList(WeiboDetailPageActivity activity) {
        return activity.commentList;
    }

    public static MyListView setCommentList(WeiboDetailPageActivity activity, MyListView myListView) {
        activity.commentList = myListView;
        return myListView;
    }

    public static CommentAdapter setForwardsAdapter(WeiboDetailPageActivity activity, CommentAdapter adapter) {
        activity.forwardsAdapter = adapter;
        return adapter;
    }

    public static ActionItem setCurrentItem(WeiboDetailPageActivity activity, ActionItem actionItem) {
        activity.currentItem = actionItem;
        return actionItem;
    }

    public static ShowPageResult setWeiboDetail(WeiboDetailPageActivity activity, ShowPageResult showPageResult) {
        activity.weiboDetail = showPageResult;
        return showPageResult;
    }

    public static ResultBundle setDataModel(WeiboDetailPageActivity activity, ResultBundle bundle) {
        activity.dataModel = bundle;
        return bundle;
    }

    /**
     * Posts a WeiboDetailUpdater built from the activity, the tweet detail and the given context
     * to handler, so it runs later on the handler's thread rather than the caller's; a caller on
     * the loading thread can hand view updates over this way.
     */
    public static void runOnHandler(WeiboDetailPageActivity activity, Activity context, TweetDetail tweetDetail) {
        activity.handler.post(new WeiboDetailUpdater(activity, tweetDetail, context));
    }

    /**
     * First concatenates every cell's text into one string, then walks the cells again keeping a
     * running offset so each cell's span covers exactly its own characters.
     */
    public static void setRichText(WeiboDetailPageActivity activity, ArrayList contentCells, TextView textView) {
        String text = "";
        // Each element must be a ContentItem2 or the cast throws ClassCastException; an empty list
        // leaves the text empty with no spans.
        for (int i = 0; i < contentCells.size(); i++)
            text += ((ContentItem2) contentCells.get(i)).text;

        SpannableString spannedText = new SpannableString(text);

        // startIndex and endIndex bracket the current cell; for cells of 4, 8 and 3 characters,
        // the second covers 4 to 12 and the third 12 to 15.
        int startIndex = 0;
        int endIndex = 0;
        for (int i = 0; i < contentCells.size(); i++) {
            ContentItem2 cell = (ContentItem2) contentCells.get(i);
            endIndex += cell.text.length();

            switch (cell.type) {
                // Type 1 cells become links whose target is the cell's own text.
                case 1:
                    spannedText.setSpan(new URLSpan(cell.text),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                // Types 2 and 3 share a TopicClickSpan carrying the cell's actionItem; any other
                // type stays plain text.
                case 2:
                case 3:
                    spannedText.setSpan(new TopicClickSpan(activity, cell.actionItem),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                default:
                    break;
            }
            startIndex = endIndex;
        }

        textView.setText(spannedText);
        // Without LinkMovementMethod the spans would be drawn but taps on them would not reach
        // their click handlers.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static boolean setLoading(WeiboDetailPageActivity activity, boolean flag) {
        activity.loading = flag;
        return flag;
    }

    public static int setForwardsPageNo(WeiboDetailPageActivity activity, int i) {
        activity.forwardsPageNo = i;
        return i;
    }

    public static ImageView setRetweetPictureView(WeiboDetailPageActivity activity, ImageView imageView) {
        activity.retweetPictureView = imageView;
        return imageView;
    }

    public static RelativeLayout setForwardButton(WeiboDetailPageActivity activity, RelativeLayout relativeLayout) {
        activity.forwardButton = relativeLayout;
        return relativeLayout;
    }

    public static ScrollView getScrollView(WeiboDetailPageActivity activity) {
        return activity.scrollView;
    }

    public static TextView setTweetContentView(WeiboDetailPageActivity activity, TextView textView) {
        activity.tweetContentView = textView;
        return textView;
    }

    public static CommentAdapter setCommentsAdapter(WeiboDetailPageActivity activity, CommentAdapter adapter) {
        activity.commentsAdapter = adapter;
        return adapter;
    }

    public static ProgressDialog getLoadingDialog(WeiboDetailPageActivity activity) {
        return activity.loadingDialog;
    }

    public static ImageView setThumbView(WeiboDetailPageActivity activity, ImageView imageView) {
        activity.thumbView = imageView;
        return imageView;
    }

    public static RelativeLayout setRetweetLayout(WeiboDetailPageActivity activity, RelativeLayout relativeLayout) {
        activity.retweetLayout = relativeLayout;
        return relativeLayout;
    }

    public static TextView setDateView(WeiboDetailPageActivity activity, TextView textView) {
        activity.dateView = textView;
        return textView;
    }

    public static TextView setRetweetNameView(WeiboDetailPageActivity activity, TextView textView) {
        activity.retweetNameView = textView;
        return textView;
    }

    public static Runnable getLoadTask(WeiboDetailPageActivity activity) {
        return activity.loadTask;
    }

    public static TextView setForwardsTab(WeiboDetailPageActivity activity, TextView textView) {
        activity.forwardsTab = textView;
        return textView;
    }

    public static boolean getLoading(WeiboDetailPageActivity activity) {
        return activity.loading;
    }

    public static TextView setRetweetContentView(WeiboDetailPageActivity activity, TextView textView) {
        activity.retweetContentView = textView;
        return textView;
    }

    public static ActionItem getActionItem(WeiboDetailPageActivity activity) {
        return activity.actionItem;
    }

    public static TextView setCommentCountView(WeiboDetailPageActivity activity, TextView textView) {
        activity.commentCountView = textView;
        return textView;
    }

    public static ShowPageResult getWeiboDetail(WeiboDetailPageActivity activity) {
        return activity.weiboDetail;
    }

    public static Handler getHandler(WeiboDetailPageActivity activity) {
        return activity.handler;
    }

    public static TextView setForwardCountView(WeiboDetailPageActivity activity, TextView textView) {
        activity.forwardCountView = textView;
        return textView;
    }

    public static byte getState(WeiboDetailPageActivity activity) {
        return activity.state;
    }

    public static TextView setCommentsTab(WeiboDetailPageActivity activity, TextView textView) {
        activity.commentsTab = textView;
        return textView;
    }

    public static ActionItem getCurrentItem(WeiboDetailPageActivity activity) {
        return activity.currentItem;
    }

    public static int getCommentsPageNo(WeiboDetailPageActivity activity) {
        return activity.commentsPageNo;
    }

    public static int getForwardsPageNo(WeiboDetailPageActivity activity) {
        return activity.forwardsPageNo;
    }

    public static ResultBundle getDataModel(WeiboDetailPageActivity activity) {
        return activity.dataModel;
    }

    public static CommentAdapter getCommentsAdapter(WeiboDetailPageActivity activity) {
        return activity.commentsAdapter;
    }

    public static CommentAdapter getForwardsAdapter(WeiboDetailPageActivity activity) {
        return activity.forwardsAdapter;
    }

    public static ImageView getAvatarView(WeiboDetailPageActivity activity) {
        return activity.avatarView;
    }

    public static TextView getNameView(WeiboDetailPageActivity activity) {
        return activity.nameView;
    }

    public static TextView getTweetContentView(WeiboDetailPageActivity activity) {
        return activity.tweetContentView;
    }

    public static ImageView getRetweetPictureView(WeiboDetailPageActivity activity) {
        return activity.retweetPictureView;
    }

    public static RelativeLayout getRetweetLayout(WeiboDetailPageActivity activity) {
        return activity.retweetLayout;
    }

    public static TextView getDateView(WeiboDetailPageActivity activity) {
        return activity.dateView;
    }

    public static TextView getRetweetNameView(WeiboDetailPageActivity activity) {
        return activity.retweetNameView;
    }

    public static ImageView getThumbView(WeiboDetailPageActivity activity) {
        return activity.thumbView;
    }

    public static TextView getForwardsTab(WeiboDetailPageActivity activity) {
        return activity.forwardsTab;
    }

    public static TextView getRetweetContentView(WeiboDetailPageActivity activity) {
        return activity.retweetContentView;
    }

    public static TextView getCommentCountView(WeiboDetailPageActivity activity) {
        return activity.commentCountView;
    }
}
