/*
 * Builds the content screen: inflates the htmlshow layout into this view, hands the inflated
 * widgets to ContentShowActivity, wires the listeners and WebView settings, then shows a spinner
 * dialog and starts the activity's loadTask on a new thread. The InnerMode intent extra picks the
 * setup: inside ContentActivityGroup the WebView gets only a swipe listener, while standalone the
 * activity's title bar is shown with finish and menu handlers. startX and lastX hold the
 * horizontal touch positions that the WebView touch listeners record and compare.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valvavex.jiaju.client1582500.ContentShowActivity;
import com.valvavex.jiaju.client1582500.R;

public final class ContentShowLayout extends RelativeLayout {

	/**
	 * The listeners built here keep this layout and reach the activity through this field.
	 */
	final ContentShowActivity activity;
	/**
	 * lastX is written on MOVE and startX on DOWN by the WebView touch listeners; a negative
	 * startX - lastX means a rightward drag.
	 */
	float lastX = 0.0F;
	float startX = 0.0F;

	public ContentShowLayout(ContentShowActivity activity, Context context) {
		super(context);
		this.activity = activity;
		inflate(context, R.layout.htmlshow, this);
		// Read before the branch below; ContentRefreshTask also checks it to decide which menu bar
		// and title to fill.
		this.activity.innerMode = this.activity.getIntent().getBooleanExtra("InnerMode", false);
		// The activity keeps these views through static setters, and later handlers fetch them
		// back with the matching getters.
		ContentShowActivity.setBackView(this.activity, (ImageView) findViewById(R.id.back));
		ContentShowActivity.setForwardView(this.activity, (ImageView) findViewById(R.id.forward));
		ContentShowActivity.setMenuView(this.activity, (ImageView) findViewById(R.id.menu));
		ContentShowActivity.setRefreshView(this.activity, (ImageView) findViewById(R.id.refresh));
		ContentShowActivity.setGoBackView(this.activity, (ImageView) findViewById(R.id.goback));
		ContentShowActivity.setToolbarView(this.activity, (LinearLayout) findViewById(R.id.toolbar));
		this.activity.webView = (WebView) findViewById(R.id.contentwebview);
		if (this.activity.innerMode) {
			this.activity.webView.setOnTouchListener(new WebSwipeTouchListener(this, this.activity));
		} else {
			// Standalone only: initView is called before leftLayout, titlebar, btn_left and
			// btn_menu are used, and the left button finishes the activity instead of stepping
			// back.
			this.activity.initView();
			this.activity.leftLayout.setVisibility(View.VISIBLE);
			this.activity.titlebar.setVisibility(View.VISIBLE);
			this.activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
			this.activity.btn_left.setOnClickListener(new ContentShowFinishClickListener(this, this.activity));
			this.activity.btn_menu.setOnClickListener(new ContentShowMenuClickListener(this, this.activity));
			this.activity.titlebar.setOnTouchListener(new TitlebarMenuHideTouchListener(this, this.activity));
			this.activity.webView.setOnTouchListener(new WebViewTouchListener(this, this.activity));
		}
		// These button listeners are set in both modes.
		ContentShowActivity.getBackButton(this.activity).setOnClickListener(new ContentShowBackClickListener(this, this.activity));
		ContentShowActivity.getForwardButton(this.activity).setOnClickListener(new ContentShowForwardClickListener(this, this.activity));
		ContentShowActivity.getRefreshButton(this.activity).setOnClickListener(new ContentShowRefreshClickListener(this, this.activity));
		ContentShowActivity.getBackOrFinishButton(this.activity).setOnClickListener(new BackOrFinishClickListener(this, this.activity));
		ContentShowActivity.getToggleButton(this.activity).setOnClickListener(new ToolbarToggleClickListener(this, this.activity));
		// The back-or-finish and toggle buttons each get a click listener and a drag listener;
		// dragging either one moves both together vertically.
		ContentShowActivity.getBackOrFinishButton(this.activity).setOnTouchListener(new DragTouchListener(this,
				this.activity));
		ContentShowActivity.getToggleButton(this.activity).setOnTouchListener(new ToggleButtonDragTouchListener(this,
				this.activity));
		this.activity.webView.setBackgroundColor(Color.WHITE);
		// JavaScript, DOM storage and database storage are turned on, while saving form data and
		// passwords is turned off.
		this.activity.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		this.activity.webView.getSettings().setJavaScriptEnabled(true);
		this.activity.webView.getSettings().setSaveFormData(false);
		this.activity.webView.getSettings().setSavePassword(false);
		this.activity.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		this.activity.webView.requestFocus(View.FOCUS_DOWN);
		this.activity.webView.getSettings().setDatabaseEnabled(true);
		this.activity.webView.getSettings().setDomStorageEnabled(true);
		JsEventBridge bridge = new JsEventBridge(this, this.activity);
		// The bridge is registered as zhuievent only on API 17 (JELLY_BEAN_MR1) and later; older
		// releases get no interface.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
			this.activity.webView.addJavascriptInterface(bridge, "zhuievent");
		// Downloads go to a confirmation dialog instead of starting directly.
		this.activity.webView.setDownloadListener(new DownloadStartListener(this, this.activity));
		this.activity.webView.setWebChromeClient(new ContentShowWebChromeClient(this.activity));
		// This client keeps the activity's back and forward stacks and routes link clicks.
		this.activity.webView.setWebViewClient(new ContentWebViewClient(this, this.activity));
		this.activity.progressDialog = new ProgressDialog(this.activity);
		this.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.activity.progressDialog.setMessage(this.activity.getString(R.string.loadingstring1));
		// The user can cancel the dialog with back or by tapping outside it.
		this.activity.progressDialog.setCancelable(true);
		this.activity.progressDialog.setCanceledOnTouchOutside(true);
		this.activity.progressDialog.show();
		// Loading runs on a background thread once the dialog is showing; link handling and the
		// night-mode and image menu listeners restart the same loadTask.
		new Thread(this.activity.loadTask).start();
	}
}
