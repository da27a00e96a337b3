/*
 * Shows one dynamic page whose layout is fetched as JSON, identified by the DynaID and ActionParam
 * intent extras. The onCreate method builds MainLayout, which wires touch handling, configures the
 * WebView, shows a spinner and starts loadContent on a worker thread. loadContent requests the
 * page, wraps it in a PageConfig, then posts to the UI thread. There, either the page's raw HTML
 * is rendered in the WebView or native modules are built inside the scroll view. The shared
 * isLoading flag stops overlapping loads, and onActivityResult turns child result codes into a
 * reload, a jump to the main screen, or finishing this screen.
 */
package com.valvavex.jiaju.client1582500.modulepage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import unnamed.JsonObject;

import com.nd.analytics.NdAnalytics;
import com.valvavex.jiaju.client1582500.BaseActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;
import com.valvavex.jiaju.client1582500.MyApplication;
import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.main;

import unnamed.ActionInfo;
import unnamed.ActionKind;
import unnamed.ActionUtil;
import unnamed.ApiHelper;
import unnamed.AppHelper;
import unnamed.HttpHelper;
import unnamed.ImageBackgroundTask;
import unnamed.NetCallTask;
import unnamed.PageConfig;

public class ModulePageActivity extends BaseActivity {

    ModulePageLayout modulePageLayout;
    ScrollView scrollView;
    ProgressDialog progressDialog;
    PageConfig modulePage;
    /**
     * Both handlers are created while the activity object is constructed on the UI thread, so
     * runnables the worker thread posts to them run on the UI thread.
     */
    Handler loadHandler = new Handler();
    Handler mHandler = new Handler();

    WebView webView;
    /**
     * Set when a load begins and cleared when the page is shown, either after native modules are
     * added or in onPageFinished for HTML pages. It is also cleared on failure, so ReloadAll and
     * loadContent skip work while a load is in flight.
     */
    boolean isLoading = false;
    /**
     * Read from the intent in MainLayout. When true, touches hide the menu bar of
     * ContentActivityGroup instead of this screen's own one, and no title bar is set up.
     */
    boolean InnerMode = false;
    int DynaID;
    /**
     * Appended unchanged to the request query, so it must carry its own leading separator such as
     * "&Key=Value".
     */
    String ActionParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The analytics hooks in onCreate, onPause and onResume are chosen by the AnalyticsType
        // string resource. Only type "2" needs a create call; type "1" only starts and stops
        // sessions.
        if (getString(R.string.AnalyticsType).equals("2")) {
            AppHelper.onAppCreate(this);
        }

        MyApplication.instance.registerActivity(this);
        // Without extras DynaID stays 0 and ActionParam stays null, so the request then carries
        // only DynaID=0 and the page size.
        if (getIntent().getExtras() != null) {
            DynaID = getIntent().getExtras().getInt("DynaID");
            ActionParam = getIntent().getExtras().getString("ActionParam");
        }
        // Swaps whatever mainview held for this page's layout; MainLayout's constructor also
        // triggers the first load.
        mainview.removeAllViews();
        MainLayout myMainView = new MainLayout(this);
        mainview.addView(myMainView);

    }

    /**
     * All view lookup, listener wiring and the first load happen in this constructor, so the page
     * starts loading as soon as onCreate adds the layout.
     */
    class MainLayout extends RelativeLayout {

        public MainLayout(Context context) {
            super(context);
            inflate(context, R.layout.modulepage, this);
            InnerMode = getIntent().getBooleanExtra("InnerMode", false);
            scrollView = (ScrollView) findViewById(R.id.moduleBaseView);
            modulePageLayout = (ModulePageLayout) findViewById(R.id.modulepageView);
            webView = (WebView) findViewById(R.id.contentwebview);
            if (InnerMode) {
                webView.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        ContentActivityGroup.menuBar.hide();
                        return false;
                    }
                });
                // Returning false lets the layout still handle the touch normally. Requesting
                // focus on down and up moves focus away from any other focused view when the user
                // taps the module area.
                modulePageLayout.setOnTouchListener(new Button.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        ContentActivityGroup.menuBar.hide();
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                            case MotionEvent.ACTION_UP:
                                if (!v.hasFocus()) {
                                    v.requestFocus();
                                }
                                break;
                        }
                        return false;
                    }
                });
            } else {
                // Standalone mode shows the title bar with a back button that closes this screen
                // and a button that toggles the menu bar. Every touch on the title bar, WebView or
                // modules hides the menu again.
                initView();
                leftLayout.setVisibility(View.VISIBLE);
                titlebar.setVisibility(View.VISIBLE);
                btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
                btn_left.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();

                    }
                });
                btn_menu.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        menuBar.toggle();

                    }
                });
                titlebar.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        menuBar.hide();
                        return false;
                    }
                });
                webView.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        menuBar.hide();
                        return false;
                    }
                });
                modulePageLayout.setOnTouchListener(new Button.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        menuBar.hide();
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                            case MotionEvent.ACTION_UP:
                                if (!v.hasFocus()) {
                                    v.requestFocus();
                                }
                                break;
                        }
                        return false;
                    }
                });
            }
            // The WebView is configured and the spinner shown before the worker thread starts, so
            // the loader can always dismiss the dialog and load HTML into a ready view.
            WebViewInit(webView);
            progressDialog = new ProgressDialog(ModulePageActivity.this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(getString(R.string.loadingstring1));
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(true);
            progressDialog.show();
            new Thread(loadContent).start();
        }
    }

    /**
     * Sets up the WebView for locally supplied HTML. It turns on JavaScript, DOM storage and
     * databases, prefers cached content, and handles alerts, downloads and link clicks itself.
     */
    final void WebViewInit(WebView webView) {
        webView.setBackgroundColor(getResources().getColor(R.color.contentbg));
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setSavePassword(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setInitialScale(100);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Network images stay blocked until onPageFinished unblocks them, so the page text renders
        // before images are fetched.
        webView.getSettings().setBlockNetworkImage(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.requestFocusFromTouch();
        webView.requestFocus(View.FOCUS_DOWN);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ModulePageActivity.this)
                        .setTitle(R.string.prompt).setMessage(message)
                        .setPositiveButton(R.string.ensure, new AlertDialog.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        });
                builder.setCancelable(false);
                builder.create();
                builder.show();
                return true;
            }
        });
        // Downloads are not handled in the WebView. After the user agrees, the URL is handed to
        // whichever app handles ACTION_VIEW; cancelling simply closes the dialog.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(final String url, String userAgent, String contentDisposition,
                    String mimetype, long contentLength) {
                new AlertDialog.Builder(ModulePageActivity.this).setIcon(R.drawable.icon32x32)
                        .setTitle(R.string.prompt).setMessage(R.string.warnstring3)
                        .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                            }
                        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).show();
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                AppHelper.logDebug("ZhuiDebug", "onPageStarted:" + url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Do not load pages whose certificate fails validation
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                AppHelper.logDebug("ZhuiDebug", "onPageFinished");
                super.onPageFinished(view, url);
                // Undoes the image block set in WebViewInit now that the page text is laid out.
                view.getSettings().setBlockNetworkImage(false);
                view.getSettings().setLoadsImagesAutomatically(true);
                view.setVisibility(View.VISIBLE);
                // Clears the loading flag for the HTML path; the native-module path clears it
                // after adding modules instead.
                isLoading = false;
                CookieSyncManager.getInstance().sync();
                NetCallTask kt = new NetCallTask(ModulePageActivity.this, url, 0);
                kt.execute();

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                ActionInfo ai = AppHelper.handleUrl(ModulePageActivity.this, url);
                if (ai.enabled) {
                    super.shouldOverrideUrlLoading(view, url);
                    return false;
                }
                // An action group link opens the list of its action items
                if (ai.type == ActionKind.ACTIONGROUP) {
                    int groupid = Integer.parseInt(ai.content);
                    String nurl = "actionitems:" + groupid;
                    AppHelper.handleUrl(ModulePageActivity.this, nurl);
                }
                return true;
            }
        });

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

    /**
     * Stops the scrollers started inside the module layout when this screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        modulePageLayout.stopScrollers();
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
     * Runs on a worker thread started from MainLayout, from ReloadAll and from the retry button.
     * The network call happens here, while every view change is posted to the UI thread.
     */
    Runnable loadContent = new Runnable() {
        @Override
        public void run() {
            try {
                if (!isLoading) {
                    isLoading = true;
                    ModulePageActivity tp = ModulePageActivity.this;
                    int DynaID = ModulePageActivity.this.DynaID;
                    String ap = ModulePageActivity.this.ActionParam;
                    int cacheTime = 0;
                    // With DynaID 5 and ActionParam "&Cat=3" this gives
                    // "DynaID=5&PageSize=20&Cat=3"; the page size is fixed at 20.
                    String p = "DynaID=" + DynaID + "&PageSize=" + 20
                            + ((ap == null) ? "" : ap);
                    String url = ApiHelper.getApiUrl(tp,"")
                            + "/content/DynaPage." + ApiHelper.format + "?" + p
                            + ApiHelper.buildCommonParams(tp);
                    // A cacheTime of 0 is passed for this request; any failure here or in
                    // PageConfig lands in the catch block below.
                    JsonObject j =  HttpHelper.loadJson(tp, url, cacheTime, false, true);
                    modulePage = new PageConfig(j);
                    if (modulePage != null) {
                        mHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                // A non-empty orgHtml means the server sent finished HTML. It is
                                // loaded with the API URL as base so relative links and resources
                                // resolve against the API host, and the scroll view is hidden.
                                if (!modulePage.orgHtml.equals("")) {
                                    scrollView.setVisibility(View.GONE);
                                    webView.setVisibility(View.VISIBLE);
                                    webView.loadDataWithBaseURL(ApiHelper.getApiUrl(ModulePageActivity.this,""),
                                            modulePage.orgHtml, "text/html", "utf-8", "");
                                } else {
                                    webView.setVisibility(View.GONE);
                                    scrollView.setVisibility(View.VISIBLE);
                                    // A bgColor of 0 leaves the scroll view's background
                                    // unchanged, so fully transparent black can never be chosen as
                                    // a page colour.
                                    if (modulePage.bgColor != 0) {
                                        scrollView.setBackgroundColor(modulePage.bgColor);
                                    }
                                    // The background image is loaded asynchronously by
                                    // ImageBackgroundTask, so modules can appear before it does.
                                    if (modulePage.bgImage != null && !modulePage.bgImage.equals("")) {
                                        ImageBackgroundTask ibkg = new ImageBackgroundTask(
                                                ModulePageActivity.this, scrollView,
                                                modulePage.bgImage);
                                        ibkg.execute();
                                    }
                                    modulePageLayout.addModules(modulePage);
                                    isLoading = false;
                                    // The menu list belongs to this screen in standalone mode and
                                    // to ContentActivityGroup in inner mode, matching the touch
                                    // handling set up in MainLayout.
                                    if (!InnerMode) {
                                        menuBar.setlistAdapter(ModulePageActivity.this, null);
                                    } else {
                                        ContentActivityGroup.menuBar.setlistAdapter(ModulePageActivity.this,
                                                null);
                                    }
                                }
                            }
                        });
                    }
                    // Called right after posting, so the spinner can close before the posted
                    // runnable has built the page.
                    progressDialog.dismiss();
                }
            } catch (final Exception e) {
                e.printStackTrace();
                isLoading = false;
                progressDialog.dismiss();
                loadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        new AlertDialog.Builder(ModulePageActivity.this).setIcon(R.drawable.icon32x32)
                                .setTitle(R.string.prompt).setMessage(e.getMessage())
                                .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        progressDialog.show();
                                        new Thread(loadContent).start();
                                    }
                                }).setNegativeButton(R.string.closeapp, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                }).show();
                    }
                });
            }

        }
    };

    /**
     * Does nothing while a load is running. Otherwise it shows a new spinner, stops the module
     * scrollers and removes the old module views before loading again, so addModules does not
     * stack a second copy of the page.
     */
    private void ReloadAll() {
        if (!isLoading) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(getString(R.string.loadingstring1));
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(true);
            progressDialog.show();
            modulePageLayout.stopScrollers();
            modulePageLayout.removeAllViews();
            new Thread(loadContent).start();
        }

    }

    /**
     * Only results for ActionUtil.RequestCode are handled, and unknown result codes are ignored.
     * Code 2 reloads this page and 1 closes it. Code 6 closes it and returns 2, which makes a
     * parent screen of this same kind reload in turn.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ActionUtil.RequestCode: {
                switch (resultCode) {
                    case 2:
                        ReloadAll();
                        break;
                    case 7:
                        // CLEAR_TOP with SINGLE_TOP closes every activity above an existing main
                        // screen in the task and delivers the intent to that instance instead of
                        // creating a new one.
                        Intent homeIntent = new Intent(ModulePageActivity.this, main.class);
                        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        homeIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(homeIntent);
                        break;
                    case 8:
                        Intent reloadIntent = new Intent(ModulePageActivity.this, main.class);
                        reloadIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        reloadIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // The same return to main as code 7, with a RELOAD extra the main screen
                        // can read to refresh itself.
                        reloadIntent.putExtra("RELOAD", true);
                        startActivity(reloadIntent);
                        break;
                    case 1:
                        finish();
                        break;
                    case 6:
                        setResult(2);
                        finish();
                        break;
                }
            }
                break;
        }
    }

}
