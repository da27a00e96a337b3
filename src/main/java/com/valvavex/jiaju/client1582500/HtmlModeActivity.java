/*
 * Loads the URI from a serialized "WebModeInfo" extra in a WebView. The same extra decides full
 * screen, fixed orientation and whether the toolbar is shown. When the toolbar is on, click and
 * touch listeners drive navigation, and the touch listeners keep the drag state in this activity's
 * private fields through the static accessors. The back key steps back through WebView history,
 * and at the start of history asks for confirmation before leaving.
 */
package com.valvavex.jiaju.client1582500;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nd.analytics.NdAnalytics;

import java.util.Stack;

import unnamed.AppHelper;
import unnamed.ForwardClickListener;
import unnamed.HtmlBackClickListener;
import unnamed.HtmlBackDialogListener;
import unnamed.HtmlCancelListener;
import unnamed.HtmlExitListener;
import unnamed.HtmlModeJsBridge;
import unnamed.HtmlModeTouchListener;
import unnamed.HtmlModeTouchListener2;
import unnamed.HtmlModeTouchListener3;
import unnamed.HtmlWebViewClient;
import unnamed.DownloadStartListener2;
import unnamed.JsAlertChromeClient;
import unnamed.JsCloseAlertChromeClient;
import unnamed.ReloadClickListener;
import unnamed.WebModeInfo;

public class HtmlModeActivity extends Activity {
    private ImageView forwardButton;
    private ImageView backButton;
    private ImageView menuButton;
    public WebModeInfo webModeInfo;
    private LinearLayout toolBar;
    private ImageView refreshButton;
    private ImageView goBackButton;
    /**
     * Screen height less 70 pixels, returned by getScreenBottom as the drag limit.
     */
    private int viewHeight;
    private String url;
    public String pageTitle = "";
    public WebView webView;
    public Handler handler = new Handler();
    private int dragStartY;
    /**
     * Raw stack; this class never touches it.
     */
    public Stack history = new Stack();
    private boolean dragging = false;
    private int pressY;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.instance.registerActivity(this);
        if (getString(R.string.AnalyticsType).equals("2")) {
            AppHelper.onAppCreate(this);
        }
        // A missing extra yields null and the next lines throw a NullPointerException.
        this.webModeInfo = (WebModeInfo) getIntent().getSerializableExtra("WebModeInfo");
        this.viewHeight = (getResources().getDisplayMetrics().heightPixels - 70);
        if (this.webModeInfo.fullScreen) {
            // requestWindowFeature must come before setContentView, which runs further down, or
            // Android throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            setTitle(R.string.loadcontent);
        }
        // If both orientation flags are set, landscape wins.
        if (this.webModeInfo.fixLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (this.webModeInfo.fixPortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.htmlshow);
        this.url = this.webModeInfo.uri;
        this.toolBar = ((LinearLayout) findViewById(R.id.toolbar));
        this.backButton = ((ImageView) findViewById(R.id.back));
        this.forwardButton = ((ImageView) findViewById(R.id.forward));
        this.menuButton = ((ImageView) findViewById(R.id.menu));
        this.refreshButton = ((ImageView) findViewById(R.id.refresh));
        this.goBackButton = ((ImageView) findViewById(R.id.goback));
        // The listeners are attached only when the toolbar is shown. Otherwise the drag handle,
        // the menu button and the toolbar are all hidden.
        if (this.webModeInfo.showToolBar) {
            this.backButton.setOnClickListener(new HtmlBackClickListener(this));
            this.forwardButton.setOnClickListener(new ForwardClickListener(this));
            this.refreshButton.setOnClickListener(new ReloadClickListener(this));
            this.goBackButton.setOnClickListener(new HtmlBackDialogListener(this));
            this.goBackButton.setOnTouchListener(new HtmlModeTouchListener(this));
            this.menuButton.setOnTouchListener(new HtmlModeTouchListener2(this));
        } else {
            this.goBackButton.setVisibility(View.GONE);
            this.menuButton.setVisibility(View.GONE);
            this.toolBar.setVisibility(View.GONE);
        }
        this.webView = ((WebView) findViewById(R.id.contentwebview));
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setSaveFormData(false);
        this.webView.getSettings().setSavePassword(false);
        this.webView.getSettings().setSupportZoom(false);
        this.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        this.webView.requestFocus(View.FOCUS_DOWN);
        this.webView.getSettings().setDatabaseEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.setWebChromeClient(new JsAlertChromeClient(this));
        this.webView.setOnTouchListener(new HtmlModeTouchListener3(this));
        this.webView.setDownloadListener(new DownloadStartListener2(this));
        this.webView.getSettings().setSupportMultipleWindows(false);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The bridge is registered only on API 17 and later, where pages reach only methods marked
        // with @JavascriptInterface. Page scripts see it under the name "zhuievent".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            this.webView.addJavascriptInterface(new HtmlModeJsBridge(this), "zhuievent");
        this.webView.setWebChromeClient(new JsCloseAlertChromeClient(this));
        // Network image loading is blocked from the first request, so pages start out without
        // remote images.
        this.webView.setWebViewClient(new HtmlWebViewClient(this));
        this.webView.getSettings().setBlockNetworkImage(true);
        this.webView.loadUrl(this.url);
        AppHelper.logDebug("ZhuiDebug", this.url);
    }

    protected void onPause() {
        super.onPause();
        if (getString(R.string.AnalyticsType).equals("1")) {
            NdAnalytics.onStopSession(this);
        } else if (getString(R.string.AnalyticsType).equals("2")) {
            AppHelper.onAppPause(this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (getString(R.string.AnalyticsType).equals("1")) {
                NdAnalytics.onStartSession(this);
            } else if (getString(R.string.AnalyticsType).equals("2")) {
                AppHelper.onAppResume(this);
            }
            // In windowed mode the title is set on the parent activity, in the form "app name-page
            // title". If there is no parent, getParent() returns null and the exception is dropped
            // by the empty catch, as are any analytics failures.
            if (!this.webModeInfo.fullScreen) {
                getParent().setTitle(Html.fromHtml(getString(R.string.app_name) + "-" + this.pageTitle));
            } else {
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through WebView history first. At its start a confirm dialog is shown, and
        // its buttons decide whether to leave. Both paths consume the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.webView.canGoBack()) {
                this.webView.goBack();
                return true;
            } else {
                new AlertDialog.Builder(this)
                        .setIcon(R.drawable.icon32x32)
                        .setTitle(R.string.prompt)
                        .setMessage(R.string.warnstring5)
                        .setPositiveButton(R.string.ensure, new HtmlExitListener(this))
                        .setNegativeButton(R.string.cancel, new HtmlCancelListener(this))
                        .show();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public static int getDragStartY(HtmlModeActivity activity) {
        return activity.dragStartY;
    }

    /**
     * Stores the y position of a press for the touch listeners; like the other setters here it
     * returns the value it stored.
     */
    public static int setPressY(HtmlModeActivity activity, int y) {
        activity.pressY = y;
        return y;
    }

    public static int setDragStartY(HtmlModeActivity activity, int y) {
        activity.dragStartY = y;
        return y;
    }

    public static boolean isDragging(HtmlModeActivity activity) {
        return activity.dragging;
    }

    /**
     * Returns the menu button.
     */
    public static ImageView getContentBar(HtmlModeActivity activity) {
        return activity.menuButton;
    }

    public static int getScreenBottom(HtmlModeActivity activity) {
        return activity.viewHeight;
    }

    public static boolean setDragging(HtmlModeActivity activity, boolean dragging) {
        activity.dragging = dragging;
        return dragging;
    }

    public static int getPressY(HtmlModeActivity activity) {
        return activity.pressY;
    }

    /**
     * Returns the view bound to R.id.goback.
     */
    public static ImageView getDragPanel(HtmlModeActivity activity) {
        return activity.goBackButton;
    }

    /**
     * Returns the toolbar layout.
     */
    public static LinearLayout getExpandView(HtmlModeActivity activity) {
        return activity.toolBar;
    }
}
