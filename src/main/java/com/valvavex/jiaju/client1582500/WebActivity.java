/*
 * Hosts a web page screen: onCreate reads the SourceID extra, stores it in both sourceId and
 * source, computes contentHeight, and fills mainview with a WebPageView built from this activity.
 * Code outside the class reaches the private toolbar, button and drag fields through the static
 * get/set pairs, each taking the activity as its first argument. Lifecycle hooks start or stop an
 * analytics session chosen by the AnalyticsType string. Results returned under
 * ActionUtil.RequestCode decide whether to close, reload or jump to main, and the back key walks
 * the web view's history before leaving.
 */
package com.valvavex.jiaju.client1582500;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nd.analytics.NdAnalytics;

import java.util.Stack;

import unnamed.ActionUtil;
import unnamed.AppHelper;
import unnamed.WebPageView;

public class WebActivity extends BaseActivity {
    /**
     * Public and never assigned in this class, so it must be set before a back key press or a
     * result code 2 reaches this activity, because both dereference it.
     */
    public WebView webView;

    private LinearLayout toolbar;
    private ImageView backButton;
    private ImageView forwardButton;
    private ImageView refreshButton;
    private ImageView goBackButton;
    private ImageView menuButton;

    private String sourceId = "";
    public String pageTitle = "";
    public Handler handler = new Handler();

    public Stack historyStack = new Stack();
    public Stack forwardStack = new Stack();
    public String source;
    private int dragStartY;
    private int contentHeight;
    private boolean dragging = false;
    public boolean innerMode = false;

    // Static accessors for the activity's private state
    public static int setDragStartY(WebActivity webActivity, int i) {
        // Each static setter stores its argument and returns it unchanged, so a caller can use it
        // where an assignment expression would go.
        webActivity.dragStartY = i;
        return i;
    }

    public static ImageView setBackButton(WebActivity webActivity, ImageView imageView) {
        webActivity.backButton = imageView;
        return imageView;
    }

    public static LinearLayout getToolbar(WebActivity webActivity) {
        return webActivity.toolbar;
    }

    public static LinearLayout setToolbar(WebActivity webActivity, LinearLayout linearLayout) {
        webActivity.toolbar = linearLayout;
        return linearLayout;
    }

    public static boolean setDragging(WebActivity webActivity, boolean flag) {
        webActivity.dragging = flag;
        return flag;
    }

    public static ImageView getMenuButton(WebActivity webActivity) {
        return webActivity.menuButton;
    }

    public static ImageView setForwardButton(WebActivity webActivity, ImageView imageView) {
        webActivity.forwardButton = imageView;
        return imageView;
    }

    public static ImageView getGoBackButton(WebActivity webActivity) {
        return webActivity.goBackButton;
    }

    public static ImageView setMenuButton(WebActivity webActivity, ImageView imageView) {
        webActivity.menuButton = imageView;
        return imageView;
    }

    public static ImageView getForwardButton(WebActivity webActivity) {
        return webActivity.forwardButton;
    }

    public static ImageView setRefreshButton(WebActivity webActivity, ImageView imageView) {
        webActivity.refreshButton = imageView;
        return imageView;
    }

    public static ImageView getBackButton(WebActivity webActivity) {
        return webActivity.backButton;
    }

    public static ImageView setGoBackButton(WebActivity webActivity, ImageView imageView) {
        webActivity.goBackButton = imageView;
        return imageView;
    }

    public static ImageView getRefreshButton(WebActivity webActivity) {
        return webActivity.refreshButton;
    }

    public static boolean isDragging(WebActivity webActivity) {
        return webActivity.dragging;
    }

    public static int getDragStartY(WebActivity webActivity) {
        return webActivity.dragStartY;
    }

    public static int getContentHeight(WebActivity webActivity) {
        return webActivity.contentHeight;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // With AnalyticsType "2" the AppHelper hook is told about creation; type "1" needs nothing
        // here and starts its session in onResume.
        if (getString(R.string.AnalyticsType).equals("2"))
            AppHelper.onAppCreate(this);

        MyApplication.instance.registerActivity(this);

        // getExtras() returns null for an intent without extras, so the starting intent must carry
        // a bundle; a bundle without the SourceID key leaves sourceId null.
        sourceId = getIntent().getExtras().getString("SourceID");

        source = sourceId;

        // Full display height in pixels less a fixed 70; for a 1280-pixel-high display this gives
        // 1210, readable only through getContentHeight.
        contentHeight = getResources().getDisplayMetrics().heightPixels - 70;

        // Clears what the base layout placed in mainview so the WebPageView, given this activity
        // twice, is the only child.
        mainview.removeAllViews();
        mainview.addView(new WebPageView(this, this));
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
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unlike onPause, failures from either analytics call are caught and dropped, so resume
        // continues even when the session can't start.
        try {
            if (getString(R.string.AnalyticsType).equals("1"))
                NdAnalytics.onStartSession(this);
            else if (getString(R.string.AnalyticsType).equals("2"))
                AppHelper.onAppResume(this);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Only results from activities started with ActionUtil.RequestCode are handled; codes
            // other than 1, 2, 6, 7 and 8 leave the activity as it is.
            case ActionUtil.RequestCode:
                switch (resultCode) {
                    case 1:
                        finish();
                        break;
                    case 2:
                        webView.reload();
                        break;
                    // Passes result 2 up before closing, so the caller sees code 2 in its own
                    // onActivityResult.
                    case 6:
                        setResult(2);
                        finish();
                        break;
                    case 7:
                    {
                        // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing main
                        // and hands it this intent instead of creating a new one.
                        Intent intent = new Intent(this, main.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                        startActivity(intent);
                    }
                    break;
                    case 8:
                    {
                        Intent intent = new Intent(this, main.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // Same route as case 7, with RELOAD set to true in the intent main
                        // receives.
                        intent.putExtra("RELOAD", true);

                        startActivity(intent);
                    }
                    break;
                }
                break;
            default:
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // canGoBack is checked only for the back key; while history remains, goBack runs and super
        // is skipped, so the activity stays open. With no history the default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return false;
        } else {
            return super.onKeyDown(keyCode, keyEvent);
        }
    }
}
