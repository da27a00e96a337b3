package com.valvavex.jiaju.client1582500;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nd.analytics.NdAnalytics;

import java.util.ArrayList;
import java.util.Stack;

import unnamed.ActionItem;
import unnamed.ApiStatus;
import unnamed.ActionItemDialogListener;
import unnamed.AppHelper;
import unnamed.CloseMenuListener;
import unnamed.ContentRefreshTask;
import unnamed.ContentShowLayout;
import unnamed.HistoryEntry;
import unnamed.HtmlLoadRunnable;
import unnamed.NightModeMenuListener;
import unnamed.OptimizeModeMenuListener;
import unnamed.OriginalPageMenuListener;
import unnamed.PageInfo;
import unnamed.ShowImageMenuListener;
import unnamed.ShowPageResult;
import unnamed.TextSizeMenuItemListener;

public class ContentShowActivity extends BaseActivity {
    private ImageView refreshButton;
    private ImageView menuButton;
    private ImageView forwardButton;
    private ImageView closeButton;
    private ImageView backButton;
    private Menu optionsMenu;
    private int viewHeight;
    public String pageUrl = "";
    public String sourceId;
    public String requestType = "";
    public String title;
    public Handler handler = new Handler();
    public ActionItem actionItem;
    public int requestMode = 1;
    private LinearLayout toolBar;
    public boolean historyCleared = false;
    public boolean nightMode = false;
    public boolean hideSettings = false;
    public boolean enabled = true;
    public boolean pendingReload;
    public boolean fromWebBack = false;
    public ShowPageResult showPage;
    public AlertDialog actionDialog;
    public String originalUrl = "";
    private int offsetY;
    public ArrayList actionItems = new ArrayList();
    public Stack backStack = new Stack();
    public Stack forwardStack = new Stack();
    public StringBuilder htmlBuilder = new StringBuilder();
    public ProgressDialog progressDialog;
    public WebView webView;
    private boolean loading = false;
    public boolean isLoading = false;
    public boolean innerMode = false;
    public String pageParam = "";
    public boolean isRootPage = true;
    public PageInfo pageInfo;
    public Runnable loadTask = new HtmlLoadRunnable(this);

    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        if (getString(R.string.AnalyticsType).equals("2"))
            AppHelper.onAppCreate(this);
        this.pageUrl = "";
        MyApplication.instance.registerActivity(this);
        this.actionItem = ((ActionItem) getIntent().getSerializableExtra("ActionItem"));
        this.sourceId = this.actionItem.sourceId;
        this.viewHeight = (getResources().getDisplayMetrics().heightPixels - 70);
        this.mainview.removeAllViews();
        this.mainview.addView(new ContentShowLayout(this, this));
    }

    protected void onPause() {
        super.onPause();
        if (getString(R.string.AnalyticsType).equals("1"))
            NdAnalytics.onStopSession(this);
        else if (getString(R.string.AnalyticsType).equals("2"))
            AppHelper.onAppPause(this);
    }

    public final void showError(Context paramContext, ApiStatus paramStatus) {
        CharSequence[] arrayOfCharSequence = new CharSequence[1 + paramStatus.suggestActions.size()];
        if (!paramStatus.noRetry.booleanValue()) {
            arrayOfCharSequence = new CharSequence[arrayOfCharSequence.length + 1];
        }
        for (int i = 0; ; i++) {
            if (i >= paramStatus.suggestActions.size()) {
                if (!paramStatus.noRetry.booleanValue()) {
                    arrayOfCharSequence[(-2 + arrayOfCharSequence.length)] = getString(R.string.retry);
                }
                arrayOfCharSequence[(-1 + arrayOfCharSequence.length)] = getString(R.string.close);
                AlertDialog.Builder localBuilder = new AlertDialog.Builder(paramContext);
                localBuilder.setTitle(getString(R.string.prompt) + ":" + paramStatus.returnCode);
                localBuilder.setIcon(R.drawable.icon32x32);
                localBuilder.setItems(arrayOfCharSequence, new ActionItemDialogListener(this, paramStatus, arrayOfCharSequence));
                try {
                    localBuilder.create().show();
                } catch (Exception localException) {
                }
                return;
            } else {
                arrayOfCharSequence[i] = ((ActionItem) paramStatus.suggestActions.get(i)).actionName;
            }
        }

    }

    public static int setDragStartY(ContentShowActivity paramContentShowActivity, int paramInt) {
        paramContentShowActivity.offsetY = paramInt;
        return paramInt;
    }

    public static ImageView setBackView(ContentShowActivity paramContentShowActivity, ImageView paramImageView) {
        paramContentShowActivity.backButton = paramImageView;
        return paramImageView;
    }

    public static LinearLayout getToolbar(ContentShowActivity paramContentShowActivity) {
        return paramContentShowActivity.toolBar;
    }

    public final void applyTextSize() {
        this.actionDialog.dismiss();
    }

    public static LinearLayout setToolbarView(ContentShowActivity paramContentShowActivity, LinearLayout paramLinearLayout) {
        paramContentShowActivity.toolBar = paramLinearLayout;
        return paramLinearLayout;
    }

    public static boolean setDragging(ContentShowActivity paramContentShowActivity, boolean paramBoolean) {
        paramContentShowActivity.loading = paramBoolean;
        return paramBoolean;
    }

    public static ImageView getBackOrFinishButton(ContentShowActivity paramContentShowActivity) {
        return paramContentShowActivity.closeButton;
    }

    public static ImageView setForwardView(ContentShowActivity paramContentShowActivity, ImageView paramImageView) {
        paramContentShowActivity.forwardButton = paramImageView;
        return paramImageView;
    }

    public static ImageView getToggleButton(ContentShowActivity paramContentShowActivity) {
        return paramContentShowActivity.menuButton;
    }

    public static ImageView setGoBackView(ContentShowActivity paramContentShowActivity, ImageView paramImageView) {
        paramContentShowActivity.closeButton = paramImageView;
        return paramImageView;
    }

    public static ImageView getBackButton(ContentShowActivity paramContentShowActivity) {
        return paramContentShowActivity.backButton;
    }

    public static ImageView setRefreshView(ContentShowActivity paramContentShowActivity, ImageView paramImageView) {
        paramContentShowActivity.refreshButton = paramImageView;
        return paramImageView;
    }

    public static ImageView getForwardButton(ContentShowActivity paramContentShowActivity) {
        return paramContentShowActivity.forwardButton;
    }

    public static ImageView setMenuView(ContentShowActivity paramContentShowActivity, ImageView paramImageView) {
        paramContentShowActivity.menuButton = paramImageView;
        return paramImageView;
    }

    public static ImageView getRefreshButton(ContentShowActivity paramContentShowActivity) {
        return paramContentShowActivity.refreshButton;
    }

    public static boolean isDragging(ContentShowActivity paramContentShowActivity) {
        return paramContentShowActivity.loading;
    }

    public static int getDragStartY(ContentShowActivity paramContentShowActivity) {
        return paramContentShowActivity.offsetY;
    }

    public static int getScreenBottom(ContentShowActivity paramContentShowActivity) {
        return paramContentShowActivity.viewHeight;
    }

    // Wraps the collected content in an HTML page using the saved text size and day/night colours
    public static String buildHtml(ContentShowActivity paramContentShowActivity) {
        String str1 = "<html><head><style>img{max-width:100%}</style><meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\" /><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=yes\"/></head><body";
        int i = paramContentShowActivity.getSharedPreferences("htmlshow", 0).getInt("txtSize", android.R.style.TextAppearance_Small);
        String str2 = "medium";
        switch (i) {
            case android.R.style.TextAppearance_Small:
                str2 = "small";
                break;
            case android.R.style.TextAppearance_Medium:
                str2 = "medium";
                break;
            case android.R.style.TextAppearance_Large:
                str2 = "large";
        }
        String str3;
        if (paramContentShowActivity.nightMode) {
            str1 = str1 + " style=\";word-wrap:break-word; word-break:break-all;line-height:25px;background-color:#000000;color:#dddddd;font-size:" + str2 + "\">";
            str3 = paramContentShowActivity.htmlBuilder.toString();
        } else {
            str1 = str1 + " style=\";word-wrap:break-word; word-break:break-all;line-height:25px;background-color:#ffffff;color:#000000;font-size:" + str2 + "\">";
            str3 = paramContentShowActivity.htmlBuilder.toString();
        }
        return str1 + "<div style='margin:0px auto;width:90%;'>" + str3 + "</div><br/></body></html>";
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        this.optionsMenu = menu;
        boolean haveOriginalUrl = !this.originalUrl.equals("");
        if (this.optionsMenu != null) {
            this.optionsMenu.removeGroup(0);
            if (haveOriginalUrl) {
                this.optionsMenu.add(0, 0, 0, R.string.originalpage).setIcon(android.R.drawable.ic_menu_search).setOnMenuItemClickListener(new OriginalPageMenuListener(this));
            }
            if (!this.hideSettings) {
                this.optionsMenu.add(0, 1, 0, getString(R.string.textsize)).setIcon(android.R.drawable.ic_menu_edit).setOnMenuItemClickListener(new TextSizeMenuItemListener(this));
                SharedPreferences sharedPreferences = getSharedPreferences("htmlshow", 0);
                String string = sharedPreferences.getInt("NoOptimize", 0) == 0 ? getString(R.string.optimizationmode_off) : getString(R.string.optimizationmode_on);
                this.optionsMenu.add(0, 2, 0, string).setIcon(android.R.drawable.ic_menu_view).setOnMenuItemClickListener(new OptimizeModeMenuListener(this));
                String str5 = sharedPreferences.getInt("ShowImg", 1) == 0 ? getString(R.string.showpic_on) : getString(R.string.showpic_off);
                this.optionsMenu.add(0, 3, 0, str5).setIcon(android.R.drawable.ic_menu_mapmode).setOnMenuItemClickListener(new ShowImageMenuListener(this));
                String string2 = sharedPreferences.getBoolean("NightMode", false) ? getString(R.string.daymode) : getString(R.string.nightmode);
                this.optionsMenu.add(0, 5, 0, string2).setIcon(R.drawable.toolbar_sun).setOnMenuItemClickListener(new NightModeMenuListener(this));
            }
            this.optionsMenu.add(0, 4, 0, getString(R.string.close)).setIcon(android.R.drawable.ic_menu_close_clear_cancel).setOnMenuItemClickListener(new CloseMenuListener(this));
        }
        return true;
    }

    public void onConfigurationChanged(Configuration paramConfiguration) {
        super.onConfigurationChanged(paramConfiguration);
        if (getResources().getConfiguration().orientation != 2) {
            int i = getResources().getConfiguration().orientation;
        }
    }

    protected void onResume() {
        super.onResume();
        if (getString(R.string.AnalyticsType).equals("1"))
            NdAnalytics.onStartSession(this);
        else if (getString(R.string.AnalyticsType).equals("2"))
            AppHelper.onAppResume(this);
        this.handler.post(new ContentRefreshTask(this));
    }

    protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
        super.onActivityResult(paramInt1, paramInt2, paramIntent);
        switch (paramInt1) {
            default:
                return;
            case 60234:
            {
                switch (paramInt2) {
                    default:
                        return;
                    case 1:
                        finish();
                        return;
                    case 2:
                        this.requestMode = 1;
                        this.requestType = "1";
                        new Thread(this.loadTask).start();
                        return;
                    case 6:
                        setResult(2);
                        finish();
                        return;
                    case 7:
                        Intent localIntent4 = new Intent(this, main.class);
                        localIntent4.setFlags(67108864);
                        localIntent4.addFlags(536870912);
                        startActivity(localIntent4);
                        return;
                    case 8:
                }
                Intent localIntent3 = new Intent(this, main.class);
                localIntent3.setFlags(67108864);
                localIntent3.addFlags(536870912);
                localIntent3.putExtra("RELOAD", true);
                startActivity(localIntent3);
            }
        }
    }

    public final void goBack() {
        HistoryEntry localHistoryEntry1 = (HistoryEntry) this.backStack.pop();
        this.forwardStack.push(localHistoryEntry1);
        HistoryEntry localHistoryEntry2 = (HistoryEntry) this.backStack.peek();
        this.sourceId = localHistoryEntry2.text;
        if (localHistoryEntry2.flag) {
            this.fromWebBack = true;
            this.webView.goBack();
        } else {
            this.fromWebBack = false;
            this.requestMode = 1;
            this.backStack.pop();
            new Thread(this.loadTask).start();
        }
        if ((this.forwardStack.size() <= 1) && (!this.webView.canGoForward())) {
            this.forwardButton.setImageResource(R.drawable.button_icon_browserforward_lock);
        } else {
            this.forwardButton.setImageResource(R.drawable.button_icon_browserforward);
        }
    }

    public final void onPrimaryClick() {
        if (this.forwardStack.size() > 1) {
            HistoryEntry localHistoryEntry = (HistoryEntry) this.forwardStack.pop();
            this.backStack.push(localHistoryEntry);
            this.sourceId = localHistoryEntry.text;
            if (localHistoryEntry.flag) {
                this.fromWebBack = true;
                this.webView.goForward();
            } else {
                this.fromWebBack = false;
                this.requestMode = 1;
                this.backStack.pop();
                new Thread(this.loadTask).start();
            }
        }
    }

    public final void onSecondaryClick() {
        if (this.backStack.size() > 0) {
            if (((HistoryEntry) this.backStack.peek()).flag) {
                this.fromWebBack = true;
                this.webView.reload();
            } else {
                this.requestMode = 1;
                this.requestType = "1";
                new Thread(this.loadTask).start();
            }
        }
    }

    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        if ((paramInt == 4) && (this.webView.canGoBack())) {
            if (this.backStack.size() > 1) {
                goBack();
                return true;
            }
            return super.onKeyDown(paramInt, paramKeyEvent);
        }
        return super.onKeyDown(paramInt, paramKeyEvent);
    }
}
