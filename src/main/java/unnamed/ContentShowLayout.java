package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valvavex.jiaju.client1582500.ContentShowActivity;
import com.valvavex.jiaju.client1582500.R;

public final class ContentShowLayout extends RelativeLayout {

	final ContentShowActivity activity;
	float lastX = 0.0F;
	float startX = 0.0F;

	public ContentShowLayout(ContentShowActivity paramContentShowActivity, Context paramContext) {
		super(paramContext);
		this.activity = paramContentShowActivity;
		inflate(paramContext, R.layout.htmlshow, this);
		ContentShowActivity localContentShowActivity1 = this.activity;
		Intent localIntent = this.activity.getIntent();
		boolean bool = localIntent.getBooleanExtra("InnerMode", false);
		localContentShowActivity1.innerMode = bool;
		ContentShowActivity localContentShowActivity2 = this.activity;
		ImageView localImageView1 = (ImageView) findViewById(R.id.back);
		ContentShowActivity.setBackView(localContentShowActivity2, localImageView1);
		ContentShowActivity localContentShowActivity3 = this.activity;
		ImageView localImageView2 = (ImageView) findViewById(R.id.forward);
		ContentShowActivity.setForwardView(localContentShowActivity3, localImageView2);
		ContentShowActivity localContentShowActivity4 = this.activity;
		ImageView localImageView3 = (ImageView) findViewById(R.id.menu);
		ContentShowActivity.setMenuView(localContentShowActivity4, localImageView3);
		ContentShowActivity localContentShowActivity5 = this.activity;
		ImageView localImageView4 = (ImageView) findViewById(R.id.refresh);
		ContentShowActivity.setRefreshView(localContentShowActivity5, localImageView4);
		ContentShowActivity localContentShowActivity6 = this.activity;
		ImageView localImageView5 = (ImageView) findViewById(R.id.goback);
		ContentShowActivity.setGoBackView(localContentShowActivity6, localImageView5);
		ContentShowActivity localContentShowActivity7 = this.activity;
		LinearLayout localLinearLayout = (LinearLayout) findViewById(R.id.toolbar);
		ContentShowActivity.setToolbarView(localContentShowActivity7, localLinearLayout);
		ContentShowActivity localContentShowActivity8 = this.activity;
		WebView localWebView = (WebView) findViewById(R.id.contentwebview);
		localContentShowActivity8.webView = localWebView;
		if (this.activity.innerMode) {
			this.activity.webView.setOnTouchListener(new WebSwipeTouchListener(this, this.activity));
		} else {
			ContentShowActivity localContentShowActivity9 = this.activity;
			localContentShowActivity9.initView();
			this.activity.leftLayout.setVisibility(0);
			this.activity.titlebar.setVisibility(0);
			this.activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
			this.activity.btn_left.setOnClickListener(new ContentShowFinishClickListener(this, this.activity));
			this.activity.btn_menu.setOnClickListener(new ContentShowMenuClickListener(this, this.activity));
			this.activity.titlebar.setOnTouchListener(new TitlebarMenuHideTouchListener(this, this.activity));
			this.activity.webView.setOnTouchListener(new WebViewTouchListener(this, this.activity));
		}
		ContentShowActivity.getBackButton(this.activity).setOnClickListener(new ContentShowBackClickListener(this, this.activity));
		ContentShowActivity.getForwardButton(this.activity).setOnClickListener(new ContentShowPrimaryClickListener(this, this.activity));
		ContentShowActivity.getRefreshButton(this.activity).setOnClickListener(new ContentShowSecondaryClickListener(this, this.activity));
		ContentShowActivity.getBackOrFinishButton(this.activity).setOnClickListener(new BackOrFinishClickListener(this, this.activity));
		ContentShowActivity.getToggleButton(this.activity).setOnClickListener(new ToolbarToggleClickListener(this, this.activity));
		ContentShowActivity.getBackOrFinishButton(this.activity).setOnTouchListener(new DragTouchListener(this,
				this.activity));
		ContentShowActivity.getToggleButton(this.activity).setOnTouchListener(new ToggleButtonDragTouchListener(this,
				this.activity));
		this.activity.webView.setBackgroundColor(-1);
		WebSettings localWebSettings1 = this.activity.webView.getSettings();
		WebSettings.RenderPriority localRenderPriority = WebSettings.RenderPriority.HIGH;
		localWebSettings1.setRenderPriority(localRenderPriority);
		WebSettings localWebSettings2 = this.activity.webView.getSettings();
		localWebSettings2.setJavaScriptEnabled(true);
		this.activity.webView.getSettings().setSaveFormData(false);
		this.activity.webView.getSettings().setSavePassword(false);
		this.activity.webView.setScrollBarStyle(0);
		this.activity.webView.requestFocus(130);
		WebSettings localWebSettings3 = this.activity.webView.getSettings();
		localWebSettings3.setDatabaseEnabled(true);
		WebSettings localWebSettings4 = this.activity.webView.getSettings();
		localWebSettings4.setDomStorageEnabled(true);
		WebView localWebView1 = this.activity.webView;
		Object localObject = new JsEventBridge(this, this.activity);
		if (Build.VERSION.SDK_INT >= 17)
			localWebView1.addJavascriptInterface(localObject, "zhuievent");
		this.activity.webView.setDownloadListener(new DownloadStartListener(this, this.activity));
		this.activity.webView.setWebChromeClient(new ContentShowWebChromeClient(this.activity));
		this.activity.webView.setWebViewClient(new ContentWebViewClient(this, this.activity));
		ContentShowActivity localContentShowActivity13 = this.activity;
		ProgressDialog localProgressDialog = new ProgressDialog(this.activity);
		localContentShowActivity13.progressDialog = localProgressDialog;
		this.activity.progressDialog.setProgressStyle(0);
		this.activity.progressDialog.setMessage(this.activity.getString(R.string.loadingstring1));
		this.activity.progressDialog.setCancelable(true);
		this.activity.progressDialog.setCanceledOnTouchOutside(true);
		this.activity.progressDialog.show();
		Thread localThread = new Thread(this.activity.loadTask);
		localThread.start();
	}
}
