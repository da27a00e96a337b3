/*
 * Shows one image inside a zoomable WebView. onCreate reads SourceID from the intent, wires the
 * header buttons and touch handling to helper listeners, fills the menu bar with two actions, and
 * loads a URL built from SourceID and the screen width. The analytics hooks in onCreate, onResume
 * and onPause choose a backend from the AnalyticsType string: "1" uses the NdAnalytics session
 * calls, "2" the AppHelper hooks, and any other value none.
 */
package com.valvavex.jiaju.client1582500;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.analytics.NdAnalytics;
import com.valvavex.jiaju.client1582500.view.BaseMenuBar;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.AppHelper;
import unnamed.ErrorToastWebViewClient;
import unnamed.FinishClickListener3;
import unnamed.ImageViewerClickListener;
import unnamed.ImageViewerFocusTouchListener;
import unnamed.ImageViewerTouchListener;
import unnamed.MenuBarAdapter;
import unnamed.ProgressChromeClient;

// 图片浏览: 在WebView中显示SourceID指向的图片(可缩放), 菜单中可保存图片
public class ImageViewerActivity extends Activity {

	private RelativeLayout headerLayout;
	private ImageView backButton;
	private ImageView menuButton;
	private TextView titleText;
	private WebView webView;

	public BaseMenuBar menuBar;

	private String sourceId;

	/**
	 * Static accessor that exposes the private SourceID to code outside this class.
	 */
	public static String getSourceId(ImageViewerActivity activity) {
		return activity.sourceId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getString(R.string.AnalyticsType).equals("2"))
			AppHelper.onAppCreate(this);

		MyApplication.instance.registerActivity(this);

		// Must be called before setContentView, which is why it comes ahead of the view setup.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		setContentView(R.layout.imageviewer);

		// May be null if the caller left out the extra; it is passed on to the URL builder
		// unchanged.
		sourceId = getIntent().getStringExtra("SourceID");

		headerLayout = (RelativeLayout) findViewById(R.id.listHeader);
		backButton = (ImageView) findViewById(R.id.btn_left);
		menuButton = (ImageView) findViewById(R.id.btn_menu);
		titleText = (TextView) findViewById(R.id.title);
		webView = (WebView) findViewById(R.id.contentwebview);
		menuBar = (BaseMenuBar) findViewById(R.id.menubar);

		backButton.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
		backButton.setOnClickListener(new FinishClickListener3(this));
		menuButton.setOnClickListener(new ImageViewerClickListener(this));
		headerLayout.setOnTouchListener(new ImageViewerTouchListener(this));
		titleText.setText(getString(R.string.img));

		// 菜单: 保存图片(105), 返回首页(100)
		ArrayList items = new ArrayList();
		// Each ActionItem here carries only its uiControl code; the adapter receives them in this
		// order.
		ActionItem item = new ActionItem();
		item.uiControl = 105;
		items.add(item);
		item = new ActionItem();
		item.uiControl = 100;
		items.add(item);
		menuBar.menuList.setAdapter(new MenuBarAdapter(this, this, items));

		// The wide viewport and overview mode start the page zoomed out to fit the screen width.
		// The zoom settings allow pinch zoom and show the built-in controls.
		WebSettings settings = webView.getSettings();
		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		webView.setWebViewClient(new ErrorToastWebViewClient(this));
		webView.setWebChromeClient(new ProgressChromeClient(this));
		webView.setOnTouchListener(new ImageViewerFocusTouchListener(this));
		webView.loadUrl(AppHelper.buildImageUrl(this, sourceId,
				getResources().getDisplayMetrics().widthPixels));
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (getString(R.string.AnalyticsType).equals("1"))
			NdAnalytics.onStartSession(this);
		else if (getString(R.string.AnalyticsType).equals("2"))
			AppHelper.onAppResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (getString(R.string.AnalyticsType).equals("1"))
			NdAnalytics.onStopSession(this);
		else if (getString(R.string.AnalyticsType).equals("2"))
			AppHelper.onAppPause(this);
	}
}
