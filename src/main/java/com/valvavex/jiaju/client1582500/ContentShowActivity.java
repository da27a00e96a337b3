/*
 * Shows one content item, given as a serialized "ActionItem" extra, and keeps its own back and
 * forward history in two stacks of HistoryEntry. Page loads run loadTask on a new worker thread.
 * Entries that came from the WebView are navigated with the WebView's own history instead.
 * buildHtml wraps the text collected in htmlBuilder into a page styled from the "htmlshow"
 * preferences. The public static accessors let the layout and listener classes read and write the
 * private toolbar views and drag state. The lifecycle methods send analytics to one of two back
 * ends, chosen by the AnalyticsType string resource.
 */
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
import unnamed.ActionUtil;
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
    private ImageView goBackButton;
    private ImageView backButton;
    private Menu optionsMenu;
    private int viewHeight;
    public String pageUrl = "";
    public String sourceId;
    public String requestType = "";
    public String title;
    public Handler handler = new Handler();
    /**
     * Item taken from the launching intent; onCreate copies its sourceId into sourceId, which
     * navigation later overwrites with the text of each history entry.
     */
    public ActionItem actionItem;
    /**
     * Set to 1 before every reload that this class starts through loadTask.
     */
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
    private int dragStartY;
    /**
     * Raw list; this class never reads or writes it.
     */
    public ArrayList actionItems = new ArrayList();
    /**
     * Stack of HistoryEntry whose top is the page now shown; goBack pops one entry and then peeks,
     * so it needs at least two entries.
     */
    public Stack backStack = new Stack();
    /**
     * Entries popped by goBack; goForward only moves one back when more than one entry is stored.
     */
    public Stack forwardStack = new Stack();
    /**
     * Body markup collected for the page; buildHtml reads it but does not clear it.
     */
    public StringBuilder htmlBuilder = new StringBuilder();
    public ProgressDialog progressDialog;
    public WebView webView;
    private boolean dragging = false;
    public boolean isLoading = false;
    public boolean innerMode = false;
    public String pageParam = "";
    public boolean isRootPage = true;
    public PageInfo pageInfo;
    /**
     * One shared runnable; each reload starts it on a new Thread, so two reloads in quick
     * succession can run it concurrently.
     */
    public Runnable loadTask = new HtmlLoadRunnable(this);

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Analytics type "2" uses the AppHelper hooks here and in onPause/onResume, and type "1"
        // uses NdAnalytics sessions; type "1" needs no create hook.
        if (getString(R.string.AnalyticsType).equals("2"))
            AppHelper.onAppCreate(this);
        this.pageUrl = "";
        MyApplication.instance.registerActivity(this);
        // getSerializableExtra returns null when the extra is missing, so launching without
        // "ActionItem" throws a NullPointerException on the next line.
        this.actionItem = ((ActionItem) getIntent().getSerializableExtra("ActionItem"));
        this.sourceId = this.actionItem.sourceId;
        // The screen height less 70 pixels is kept as the bottom limit for drag handling, returned
        // by getScreenBottom; for example, 1280 gives 1210.
        this.viewHeight = (getResources().getDisplayMetrics().heightPixels - 70);
        // Replaces whatever BaseActivity placed in mainview with the content layout, which gets
        // this activity to wire its views through the static setters.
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

    public final void showError(Context context, ApiStatus status) {
        // The array is sized for the suggested actions plus Close, and grows by one slot for Retry
        // unless noRetry is set; nothing has been written yet, so replacing it loses nothing.
        CharSequence[] items = new CharSequence[1 + status.suggestActions.size()];
        if (!status.noRetry.booleanValue()) {
            items = new CharSequence[items.length + 1];
        }
        // Fills one slot per suggested action, then on the pass after the last one adds Retry and
        // Close and shows the dialog. With two suggestions and retry allowed the items are [s0,
        // s1, Retry, Close]; with noRetry they are [s0, s1, Close].
        for (int i = 0; ; i++) {
            if (i >= status.suggestActions.size()) {
                if (!status.noRetry.booleanValue()) {
                    items[items.length - 2] = getString(R.string.retry);
                }
                items[items.length - 1] = getString(R.string.close);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // The title carries the server return code after the "prompt" text, e.g.
                // "Prompt:404".
                builder.setTitle(getString(R.string.prompt) + ":" + status.returnCode);
                builder.setIcon(R.drawable.icon32x32);
                // The listener gets both the status and the final item array, so it can tell a
                // suggested-action index from the trailing Retry/Close slots.
                builder.setItems(items, new ActionItemDialogListener(this, status, items));
                try {
                    builder.create().show();
                } catch (Exception e) {
                }
                return;
            } else {
                items[i] = status.suggestActions.get(i).actionName;
            }
        }

    }

    /**
     * The static accessors from here down expose private fields to helper classes; each setter
     * returns the value it stored so it can be used inline.
     */
    public static int setDragStartY(ContentShowActivity activity, int y) {
        activity.dragStartY = y;
        return y;
    }

    public static ImageView setBackView(ContentShowActivity activity, ImageView view) {
        activity.backButton = view;
        return view;
    }

    public static LinearLayout getToolbar(ContentShowActivity activity) {
        return activity.toolBar;
    }

    public final void closeActionDialog() {
        // actionDialog must already be assigned, or this throws a NullPointerException.
        this.actionDialog.dismiss();
    }

    public static LinearLayout setToolbarView(ContentShowActivity activity, LinearLayout toolbar) {
        activity.toolBar = toolbar;
        return toolbar;
    }

    public static boolean setDragging(ContentShowActivity activity, boolean dragging) {
        activity.dragging = dragging;
        return dragging;
    }

    /**
     * Returns the view stored by setGoBackView.
     */
    public static ImageView getBackOrFinishButton(ContentShowActivity activity) {
        return activity.goBackButton;
    }

    public static ImageView setForwardView(ContentShowActivity activity, ImageView view) {
        activity.forwardButton = view;
        return view;
    }

    public static ImageView getToggleButton(ContentShowActivity activity) {
        // Returns the view stored by setMenuView.
        return activity.menuButton;
    }

    public static ImageView setGoBackView(ContentShowActivity activity, ImageView view) {
        activity.goBackButton = view;
        return view;
    }

    public static ImageView getBackButton(ContentShowActivity activity) {
        return activity.backButton;
    }

    public static ImageView setRefreshView(ContentShowActivity activity, ImageView view) {
        activity.refreshButton = view;
        return view;
    }

    public static ImageView getForwardButton(ContentShowActivity activity) {
        return activity.forwardButton;
    }

    public static ImageView setMenuView(ContentShowActivity activity, ImageView view) {
        activity.menuButton = view;
        return view;
    }

    public static ImageView getRefreshButton(ContentShowActivity activity) {
        return activity.refreshButton;
    }

    public static boolean isDragging(ContentShowActivity activity) {
        return activity.dragging;
    }

    public static int getDragStartY(ContentShowActivity activity) {
        return activity.dragStartY;
    }

    public static int getScreenBottom(ContentShowActivity activity) {
        return activity.viewHeight;
    }

    // Wraps the collected content in an HTML page using the saved text size and day/night colours
    public static String buildHtml(ContentShowActivity activity) {
        // The head limits images to the page width and fixes the viewport to the device width.
        String html = "<html><head><style>img{max-width:100%}</style><meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\" /><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=yes\"/></head><body";
        // The stored size is an Android text-appearance style id and defaults to the Small style.
        // A value matching none of the three cases keeps "medium".
        int textSize = activity.getSharedPreferences("htmlshow", MODE_PRIVATE).getInt("txtSize", android.R.style.TextAppearance_Small);
        String fontSize = "medium";
        switch (textSize) {
            case android.R.style.TextAppearance_Small:
                fontSize = "small";
                break;
            case android.R.style.TextAppearance_Medium:
                fontSize = "medium";
                break;
            case android.R.style.TextAppearance_Large:
                fontSize = "large";
        }
        String content;
        // Only the colours differ between the branches: black background with light grey text at
        // night, white with black text by day.
        if (activity.nightMode) {
            html = html + " style=\";word-wrap:break-word; word-break:break-all;line-height:25px;background-color:#000000;color:#dddddd;font-size:" + fontSize + "\">";
            content = activity.htmlBuilder.toString();
        } else {
            html = html + " style=\";word-wrap:break-word; word-break:break-all;line-height:25px;background-color:#ffffff;color:#000000;font-size:" + fontSize + "\">";
            content = activity.htmlBuilder.toString();
        }
        // The content sits in a centred block 90% of the screen wide, followed by a trailing line
        // break.
        return html + "<div style='margin:0px auto;width:90%;'>" + content + "</div><br/></body></html>";
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The menu is rebuilt on each call. removeGroup(0) first drops the items added last time,
        // since every item goes into group 0.
        this.optionsMenu = menu;
        // The original-page item (id 0) appears only when originalUrl is non-empty. Close (id 4)
        // is always added.
        boolean haveOriginalUrl = !this.originalUrl.equals("");
        if (this.optionsMenu != null) {
            this.optionsMenu.removeGroup(0);
            if (haveOriginalUrl) {
                this.optionsMenu.add(0, 0, 0, R.string.originalpage).setIcon(android.R.drawable.ic_menu_search).setOnMenuItemClickListener(new OriginalPageMenuListener(this));
            }
            if (!this.hideSettings) {
                this.optionsMenu.add(0, 1, 0, getString(R.string.textsize)).setIcon(android.R.drawable.ic_menu_edit).setOnMenuItemClickListener(new TextSizeMenuItemListener(this));
                SharedPreferences sharedPreferences = getSharedPreferences("htmlshow", MODE_PRIVATE);
                // The labels reflect current preferences. A NoOptimize of 0 shows the
                // "optimization off" text, a missing ShowImg counts as 1, and night mode offers
                // the day-mode label when on.
                String optimizeText = sharedPreferences.getInt("NoOptimize", 0) == 0 ? getString(R.string.optimizationmode_off) : getString(R.string.optimizationmode_on);
                this.optionsMenu.add(0, 2, 0, optimizeText).setIcon(android.R.drawable.ic_menu_view).setOnMenuItemClickListener(new OptimizeModeMenuListener(this));
                String showImageText = sharedPreferences.getInt("ShowImg", 1) == 0 ? getString(R.string.showpic_on) : getString(R.string.showpic_off);
                this.optionsMenu.add(0, 3, 0, showImageText).setIcon(android.R.drawable.ic_menu_mapmode).setOnMenuItemClickListener(new ShowImageMenuListener(this));
                String nightModeText = sharedPreferences.getBoolean("NightMode", false) ? getString(R.string.daymode) : getString(R.string.nightmode);
                this.optionsMenu.add(0, 5, 0, nightModeText).setIcon(R.drawable.toolbar_sun).setOnMenuItemClickListener(new NightModeMenuListener(this));
            }
            this.optionsMenu.add(0, 4, 0, getString(R.string.close)).setIcon(android.R.drawable.ic_menu_close_clear_cancel).setOnMenuItemClickListener(new CloseMenuListener(this));
        }
        return true;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    protected void onResume() {
        super.onResume();
        if (getString(R.string.AnalyticsType).equals("1"))
            NdAnalytics.onStartSession(this);
        else if (getString(R.string.AnalyticsType).equals("2"))
            AppHelper.onAppResume(this);
        // Each resume posts a refresh to the main thread through handler, including the first
        // resume after onCreate.
        this.handler.post(new ContentRefreshTask(this));
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for ActionUtil.RequestCode are acted on. Result 1 closes, 2 reloads, 6
        // passes result 2 to the caller and closes, 7 returns to main, and 8 returns to main with
        // a RELOAD flag; any other code is ignored.
        switch (requestCode) {
            default:
                return;
            case ActionUtil.RequestCode:
            {
                switch (resultCode) {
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
                        Intent intent = new Intent(this, main.class);
                        // CLEAR_TOP with SINGLE_TOP reuses an existing main activity and closes
                        // the activities above it, instead of creating a new one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        return;
                    // Case 8 has no body and leaves the inner switch, so it reaches the reload
                    // intent below.
                    case 8:
                }
                Intent reloadIntent = new Intent(this, main.class);
                reloadIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                reloadIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                reloadIntent.putExtra("RELOAD", true);
                startActivity(reloadIntent);
            }
        }
    }

    public final void goBack() {
        // Moves the current entry onto the forward stack, and the entry beneath it becomes the
        // page to show.
        HistoryEntry current = (HistoryEntry) this.backStack.pop();
        this.forwardStack.push(current);
        HistoryEntry previous = (HistoryEntry) this.backStack.peek();
        this.sourceId = previous.text;
        // Web pages go back through the WebView's own history. Other entries are popped as well,
        // and loadTask is run on a worker thread with requestMode 1.
        if (previous.fromWebView) {
            this.fromWebBack = true;
            this.webView.goBack();
        } else {
            this.fromWebBack = false;
            this.requestMode = 1;
            this.backStack.pop();
            new Thread(this.loadTask).start();
        }
        // The forward button is locked when the forward stack has at most one entry and the
        // WebView cannot go forward. This matches goForward, which does nothing unless the stack
        // has more than one entry.
        if ((this.forwardStack.size() <= 1) && (!this.webView.canGoForward())) {
            this.forwardButton.setImageResource(R.drawable.button_icon_browserforward_lock);
        } else {
            this.forwardButton.setImageResource(R.drawable.button_icon_browserforward);
        }
    }

    public final void goForward() {
        // Moves the top forward entry back onto the history. As in goBack, non-web entries are
        // popped again and reloaded through loadTask.
        if (this.forwardStack.size() > 1) {
            HistoryEntry next = (HistoryEntry) this.forwardStack.pop();
            this.backStack.push(next);
            this.sourceId = next.text;
            if (next.fromWebView) {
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

    public final void refresh() {
        // Does nothing while the history is empty. Otherwise a web entry reloads the WebView, and
        // any other entry reruns loadTask with requestMode 1 and requestType "1".
        if (this.backStack.size() > 0) {
            if (((HistoryEntry) this.backStack.peek()).fromWebView) {
                this.fromWebBack = true;
                this.webView.reload();
            } else {
                this.requestMode = 1;
                this.requestType = "1";
                new Thread(this.loadTask).start();
            }
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is taken over only when the WebView has history and more than one history entry
        // exists. In every other case the default key handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (this.webView.canGoBack())) {
            if (this.backStack.size() > 1) {
                goBack();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
