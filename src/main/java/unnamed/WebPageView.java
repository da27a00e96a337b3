/*
 * Builds the web page screen for a WebActivity: inflates its layout into itself, stores the web
 * view and toolbar buttons on the activity, wires listeners, configures the WebView and loads
 * activity.source. The InnerMode intent extra picks the setup: inner mode only attaches
 * WebPageTouchListener, while the other mode also initializes the activity's views and shows its
 * title bar and left layout. The two touch fields are shared state written by WebPageTouchListener
 * during a gesture.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.WebActivity;

public final class WebPageView extends RelativeLayout {
	
	final WebActivity activity;
	
	/**
	 * X of the last ACTION_DOWN, compared with touchLastX to tell drag direction.
	 */
	float touchStartX = 0.0f;
	
	/**
	 * X of the latest ACTION_MOVE.
	 */
	float touchLastX = 0.0f;
	
	@SuppressLint("SetJavaScriptEnabled")
	@SuppressWarnings("deprecation")
    public WebPageView( final WebActivity activity, Context context ) {
		super( context );
		this.activity = activity;
		// Must run before the findViewById calls below, which search this inflated layout.
		RelativeLayout.inflate( context, R.layout.htmlshow, this );
		// Set on the activity first because the branch below and WebPageTouchListener both read
		// it.
		activity.innerMode = activity.getIntent( ).getBooleanExtra( "InnerMode", false );
		activity.webView = ( WebView ) this.findViewById( R.id.contentwebview );
		WebActivity.setBackButton( this.activity, ( ImageView ) this.findViewById( R.id.back ) );
		WebActivity.setForwardButton( this.activity, ( ImageView ) this.findViewById( R.id.forward ) );
		WebActivity.setMenuButton( this.activity, ( ImageView ) this.findViewById( R.id.menu ) );
		WebActivity.setRefreshButton( this.activity, ( ImageView ) this.findViewById( R.id.refresh ) );
		WebActivity.setGoBackButton( this.activity, ( ImageView ) this.findViewById( R.id.goback ) );
		WebActivity.setToolbar( this.activity, ( LinearLayout ) this.findViewById( R.id.toolbar ) );
		activity.webView = ( WebView ) this.findViewById( R.id.contentwebview );
		if ( activity.innerMode ) {
			activity.webView.setOnTouchListener( new WebPageTouchListener( this, activity ) );
		}
		else {
			// Called before leftLayout, titlebar, btn_left and btn_menu are used below.
			activity.initView( );
			activity.leftLayout.setVisibility( View.VISIBLE );
			activity.titlebar.setVisibility( View.VISIBLE );
			activity.btn_left.setImageDrawable( this.getResources( ).getDrawable( R.drawable.button_icon_back ) );
			activity.btn_left.setOnClickListener( new FinishClickListener6( this, activity ) );
			activity.btn_menu.setOnClickListener( new MenuClickListener13( this, activity ) );
			activity.titlebar.setOnTouchListener( new WebTouchListener( this, activity ) );
			activity.webView.setOnTouchListener( new WebSwipeTouchListener2( this, activity ) );
		}
		// Wired in both modes; these getters return the buttons stored by the setters above, so
		// the setters must come first.
		WebActivity.getBackButton( this.activity ).setOnClickListener( new BrowserBackListener( this, activity ) );
		WebActivity.getForwardButton( this.activity ).setOnClickListener( new BrowserForwardListener( this, activity ) );
		WebActivity.getRefreshButton( this.activity ).setOnClickListener( new BrowserReloadListener( this, activity ) );
		WebActivity.getGoBackButton( this.activity ).setOnClickListener( new BrowserBackButtonListener( this, activity ) );
		WebActivity.getMenuButton( this.activity ).setOnClickListener( new BrowserToolbarClickListener( this, activity ) );
		WebActivity.getGoBackButton( this.activity ).setOnTouchListener( new GoBackButtonDragListener( this, activity ) );
		WebActivity.getMenuButton( this.activity ).setOnTouchListener( new MenuButtonDragListener( this, activity ) );
		// JavaScript and DOM and database storage are enabled, while form data saving, password
		// saving and zoom are turned off.
		activity.webView.getSettings( ).setJavaScriptEnabled( true );
		activity.webView.getSettings( ).setSaveFormData( false );
		activity.webView.getSettings( ).setSavePassword( false );
		activity.webView.getSettings( ).setSupportZoom( false );
		activity.webView.setScrollBarStyle( View.SCROLLBARS_INSIDE_OVERLAY );
		activity.webView.requestFocus( View.FOCUS_DOWN );
		activity.webView.getSettings( ).setDatabaseEnabled( true );
		activity.webView.getSettings( ).setDomStorageEnabled( true );
		activity.webView.setWebChromeClient( new JsAlertChromeClient2( this, activity ) );
		activity.webView.setDownloadListener( new DownloadStartListener3( this, activity ) );
		activity.webView.getSettings( ).setSupportMultipleWindows( false );
		activity.webView.getSettings( ).setUseWideViewPort( true );
		activity.webView.getSettings( ).setLayoutAlgorithm( WebSettings.LayoutAlgorithm.NORMAL );
		activity.webView.getSettings( ).setJavaScriptCanOpenWindowsAutomatically( true );
		// The "zhuievent" bridge is exposed only on API level 17 and above; on older devices pages
		// get no such object.
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 )
			activity.webView.addJavascriptInterface( new WebPageJsBridge( this, activity ), "zhuievent" );
		activity.webView.setWebChromeClient( new WebChromeAlertClient( activity ) );
		activity.webView.setWebViewClient(new WebViewCallback( this, activity ));
		// Network images are not fetched until this setting is cleared.
		activity.webView.getSettings( ).setBlockNetworkImage(true);
		// Reads activity.source here, so it must be set before this view is built.
		activity.webView.loadUrl( activity.source );
		AppHelper.logDebug("CheckNewService", activity.source);
	}
}
