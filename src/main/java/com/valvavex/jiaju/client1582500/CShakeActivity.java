/*
 * Hosts a shake screen whose page type comes from an ActionItem in the launching Intent: onCreate
 * reads it, keeps its uiControl and shows a ShakeView. The shake sensor, sounds, result data and
 * almost every widget reference are handed in from outside through the static set/get pairs at the
 * end of the class. Sensors are registered in onResume and unregistered in onStop and onDestroy,
 * and analytics sessions follow the resume/pause pairing. showResult reveals the layout for the
 * page type and starts ShakeLoadTask on a background thread, while scheduleUpdate posts work
 * through the shared uiHandler. Results from activities started with ActionUtil.RequestCode decide
 * whether to return to main, reload it, pass a result back or close.
 */
package com.valvavex.jiaju.client1582500;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.analytics.NdAnalytics;

import unnamed.ActionItem;
import unnamed.ActionUtil;
import unnamed.AppHelper;
import unnamed.ContentItem;
import unnamed.ErrorDialogTask2;
import unnamed.PageDetail;
import unnamed.ShakeDetector;
import unnamed.ShakeLoadTask;
import unnamed.ShakeRenderTask;
import unnamed.ShakeView;
import unnamed.SoundResources;

public class CShakeActivity extends BaseActivity {
	
	/**
	 * Gets a value only through setShakeSensor; onCreate never creates it, so it stays null until
	 * other code assigns it, and onResume and onStop call it without a null check.
	 */
	private ShakeDetector shakeSensor;
	private SoundResources sounds;
	/**
	 * shakeResult and resultPage have no logic in this class; other code writes and reads them
	 * through setShakeResult/getShakeResult and setResultPage/getResultPage.
	 */
	private ContentItem shakeResult;
	private PageDetail resultPage;
	
	private ActionItem actionItem;
	/**
	 * Copy of actionItem.uiControl that showResult switches on: 11, 12, 18 and 19 each select one
	 * type layout. It stays 0 when onCreate closes the screen early.
	 */
	private int actionType;
	
	/**
	 * Made with the no-argument Handler constructor while the activity is constructed, so it is
	 * bound to that thread's Looper and runnables posted to it run there.
	 */
	private Handler uiHandler = new Handler();
	/**
	 * Built once with this activity and handed out, together with uiHandler, by getRefreshTask;
	 * this class never posts it itself.
	 */
	private Runnable refreshTask = new ShakeRenderTask(this);
	/**
	 * Plain flag with no logic here; other code reads and sets it through isBusy and setBusy.
	 */
	private boolean isBusy = false;
	/**
	 * Only stored and returned through setPicSize and getPicSize.
	 */
	private int picSize;
	
	/**
	 * Its visibility gates showResult: the result path runs only while this layout is GONE, and
	 * showResult makes it VISIBLE, so repeat calls do nothing until it is hidden again.
	 */
	private RelativeLayout shakeLayout;
	/*
	 * Type=11类型的页面控件
	 * */
	private RelativeLayout typeElevenLayout;
	private ImageView goodsImage;
	private ImageView shakeAnimImage;
	private TextView goodsNameText;
	private TextView goodsPriceText;
	private ImageView pointerImage;
	/**
	 * Stopped by showResult, which calls it without a null check, so setShakeDrawable must have
	 * run first.
	 */
	private AnimationDrawable shakeDrawable;
	private Animation shakeAnimation;
	private ImageView iconPanel;
	private ImageView personAvatarImage;
	private TextView personNameText;
	private ImageView sloganImage;
	private RelativeLayout hintLayout;
	/*
	 * Type=12类型页面控件
	 * */
	private RelativeLayout typeTwelveLayout;
	private TextView  personLocationText;
	private TextView personDescriptionText;
	private ImageView personGenderImage;
    /*
     * Type=18类型的页面控件
     * */
	private RelativeLayout typeEighteenLayout;
	private ImageView albumImage;
	/*
     * Type=19类型的页面控件
     * */
	private RelativeLayout typeNineteenLayout;
	private ImageView ballImage;
    /*
     * 以下为结果View
     * */
	private RelativeLayout resultView;
	private ImageView weiboAvatarImage;
	private TextView weiboNameText;
	private TextView weiboContentText;
	private ImageView weiboPictureImage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only analytics type "2" has a create hook; type "1" starts its session in onResume
        // instead.
        if (getString(R.string.AnalyticsType).equals("2")) {
    		AppHelper.onAppCreate(this);
        }
        // Registration happens before the ActionItem check, so a screen that closes at once is
        // still registered with the application.
        MyApplication.instance.registerActivity(this);
        actionItem = (ActionItem) this.getIntent().getSerializableExtra("ActionItem");
        // Without an ActionItem there is no page type to show, so the activity finishes before any
        // view is built.
        if(actionItem == null) {
            finish();
            return;
        }
        actionType = actionItem.uiControl;
        // Replaces whatever the base class placed in mainview with a ShakeView that receives this
        // activity twice.
        mainview.removeAllViews();
        mainview.addView(new ShakeView(this, this));
    }
    
	@Override
	protected void onStop() {
		// Mirrors the registerSensors call in onResume, so shake detection stops once the screen
		// is no longer visible.
		super.onStop();
		
		shakeSensor.unregisterSensors();
	}
    
    protected void onPause() {
		super.onPause();
		
		// Ends the session onResume started: AnalyticsType "1" uses NdAnalytics, "2" uses
		// AppHelper, and any other value records nothing.
		if (getString(R.string.AnalyticsType).equals(
				"1")) {
			NdAnalytics.onStopSession(this);
		} else if (getString(R.string.AnalyticsType).equals(
				"2")) {
			AppHelper.onAppPause(this);
		}
	}
    
	@Override
    protected void onResume()
    {
        super.onResume();
		if (getString(R.string.AnalyticsType).equals(
				"1")) {
			NdAnalytics.onStartSession(this);
		} else if (getString(R.string.AnalyticsType).equals(
				"2")) {
			AppHelper.onAppResume(this);
		}
    	
		// Runs on every resume, after the analytics call, so shakes are detected again each time
		// the screen returns to the foreground.
		shakeSensor.registerSensors();
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		if (shakeSensor != null) // onCreate 中没有 ActionItem 时直接关闭，未建传感器
			shakeSensor.unregisterSensors();
	}
	
	/**
	 * Acts only while shakeLayout is GONE. It then shows shakeLayout, makes one type layout
	 * visible for actionType and sets the icon panel. Example: actionType 18 shows only
	 * typeEighteenLayout and hides the icon panel, while 11 and 19 keep the icon panel visible;
	 * any other value leaves the four layouts and the panel as they were.
	 */
	public final void showResult()
	{
		if( shakeLayout.getVisibility() == View.GONE )
		{
			shakeLayout.setVisibility(View.VISIBLE);
			switch (actionType) {
			case 11:
				typeElevenLayout.setVisibility(View.VISIBLE);
				typeTwelveLayout.setVisibility(View.GONE);
				typeEighteenLayout.setVisibility(View.GONE);
				typeNineteenLayout.setVisibility(View.GONE);
                iconPanel.setVisibility(View.VISIBLE);
				break;

			case 12:
				typeElevenLayout.setVisibility(View.GONE);
				typeTwelveLayout.setVisibility(View.VISIBLE);
				typeEighteenLayout.setVisibility(View.GONE);
				typeNineteenLayout.setVisibility(View.GONE);
	            iconPanel.setVisibility(View.GONE);
				break;
				
			case 18:
				typeElevenLayout.setVisibility(View.GONE);
				typeTwelveLayout.setVisibility(View.GONE);
				typeEighteenLayout.setVisibility(View.VISIBLE);
				typeNineteenLayout.setVisibility(View.GONE);
		        iconPanel.setVisibility(View.GONE);
				break;
				
			case 19:
				typeElevenLayout.setVisibility(View.GONE);
				typeTwelveLayout.setVisibility(View.GONE);
				typeEighteenLayout.setVisibility(View.GONE);
				typeNineteenLayout.setVisibility(View.VISIBLE);
		        iconPanel.setVisibility(View.VISIBLE);
		    	break;
				
			default:
				break;
			}
			
			// These steps run for every page type, including values the switch does not match.
			sloganImage.setVisibility(View.VISIBLE);
		    hintLayout.setVisibility(View.GONE);
		    shakeDrawable.stop();
	    	// Loading begins only after the layout is shown, so each change of shakeLayout from
	    	// GONE to VISIBLE starts one request.
	    	startRequest();
		}
	}

	public final void startRequest()
	{
		// Each call starts a new thread and returns without waiting, so two calls give two
		// concurrent ShakeLoadTask runs.
		Thread loadDataThread = new Thread(new ShakeLoadTask(this));
		loadDataThread.start();
	}
	
	
	public final void scheduleUpdate()
	{
		// Posting through uiHandler runs ErrorDialogTask2 on the handler's thread, so code on a
		// background thread can call this to hand work to the UI.
		uiHandler.post(new ErrorDialogTask2(this));
	}
	
	@Override 
	protected void onActivityResult(int reqCode, int resCode, Intent data)
	{ 
		super.onActivityResult(reqCode, resCode, data);
		// Only results from activities started with ActionUtil.RequestCode are acted on; any other
		// request code is ignored.
		switch (reqCode) {
		case ActionUtil.RequestCode:
			switch (resCode) {
			case 7: // backToPortal
				// CLEAR_TOP removes the activities above an existing main instance, this one
				// included, and SINGLE_TOP hands the Intent to that instance rather than creating
				// a new one.
				Intent intent = new Intent(this, main.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags (Intent.FLAG_ACTIVITY_SINGLE_TOP);
				this.startActivity(intent);
				break;
			case 8: // reload
				Intent intent2 = new Intent(this, main.class);
				intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent2.addFlags (Intent.FLAG_ACTIVITY_SINGLE_TOP);
				// Same navigation as code 7, plus a RELOAD extra set to true for main to read.
				intent2.putExtra("RELOAD", true);
				this.startActivity(intent2);
				break;
			case 6: // pass
				// Passes result code 2 back to the screen that started this one before closing.
				this.setResult(2);
				this.finish();
				break;
			case 1: // close
				this.finish();
				break;
			default:
				break;
			}
		default:
			break;
		}
	}

	/**
	 * These static accessors let code outside the class read and write its private fields; each
	 * setter stores its argument and returns it unchanged, so a call can be used inside an
	 * expression.
	 */
	public static TextView getPersonDescriptionText(CShakeActivity activity) {
		return activity.personDescriptionText;
	}

	public static TextView getPersonNameText(CShakeActivity activity) {
		return activity.personNameText;
	}

	public static RelativeLayout getTypeEighteenLayout(CShakeActivity activity) {
		return activity.typeEighteenLayout;
	}

	public static ImageView getAlbumImage(CShakeActivity activity) {
		return activity.albumImage;
	}

	public static RelativeLayout getTypeNineteenLayout(CShakeActivity activity) {
		return activity.typeNineteenLayout;
	}

	public static ImageView getBallImage(CShakeActivity activity) {
		return activity.ballImage;
	}

	public static boolean isBusy(CShakeActivity activity) {
		return activity.isBusy;
	}

	public static RelativeLayout getShakeLayout(CShakeActivity activity) {
		return activity.shakeLayout;
	}

	public static Animation getShakeAnimation(CShakeActivity activity) {
		return activity.shakeAnimation;
	}

	public static int setPicSize(CShakeActivity activity, int size) {
		activity.picSize = size;
		return size;
	}

	public static AnimationDrawable setShakeDrawable(CShakeActivity activity, AnimationDrawable drawable) {
		activity.shakeDrawable = drawable;
		return drawable;
	}

	public static Animation setShakeAnimation(CShakeActivity activity, Animation animation) {
		activity.shakeAnimation = animation;
		return animation;
	}

	public static ImageView getWeiboAvatarImage(CShakeActivity activity) {
		return activity.weiboAvatarImage;
	}

	public static ImageView setPersonAvatarImage(CShakeActivity activity, ImageView view) {
		activity.personAvatarImage = view;
		return view;
	}

	public static RelativeLayout setHintLayout(CShakeActivity activity, RelativeLayout layout) {
		activity.hintLayout = layout;
		return layout;
	}

	public static TextView setWeiboNameText(CShakeActivity activity, TextView view) {
		activity.weiboNameText = view;
		return view;
	}

	public static PageDetail setResultPage(CShakeActivity activity, PageDetail page) {
		activity.resultPage = page;
		return page;
	}

	public static ContentItem setShakeResult(CShakeActivity activity, ContentItem item) {
		activity.shakeResult = item;
		return item;
	}

	/**
	 * Supplies the sensor that onResume, onStop and onDestroy rely on.
	 */
	public static ShakeDetector setShakeSensor(CShakeActivity activity, ShakeDetector sensor) {
		activity.shakeSensor = sensor;
		return sensor;
	}

	public static SoundResources setSounds(CShakeActivity activity, SoundResources sounds) {
		activity.sounds = sounds;
		return sounds;
	}

	public static boolean setBusy(CShakeActivity activity, boolean busy) {
		activity.isBusy = busy;
		return busy;
	}

	public static int getActionType(CShakeActivity activity) {
		return activity.actionType;
	}

	public static ImageView setIconPanel(CShakeActivity activity, ImageView view) {
		activity.iconPanel = view;
		return view;
	}

	public static RelativeLayout setShakeLayout(CShakeActivity activity, RelativeLayout layout) {
		activity.shakeLayout = layout;
		return layout;
	}

	public static TextView setWeiboContentText(CShakeActivity activity, TextView view) {
		activity.weiboContentText = view;
		return view;
	}

	public static ImageView getPersonAvatarImage(CShakeActivity activity) {
		return activity.personAvatarImage;
	}

	public static ImageView setBallImage(CShakeActivity activity, ImageView view) {
		activity.ballImage = view;
		return view;
	}

	public static RelativeLayout setResultView(CShakeActivity activity, RelativeLayout layout) {
		activity.resultView = layout;
		return layout;
	}

	public static TextView setPersonLocationText(CShakeActivity activity, TextView view) {
		activity.personLocationText = view;
		return view;
	}

	public static ImageView getIconPanel(CShakeActivity activity) {
		return activity.iconPanel;
	}

	public static ImageView setSloganImage(CShakeActivity activity, ImageView view) {
		activity.sloganImage = view;
		return view;
	}

	public static RelativeLayout setTypeElevenLayout(CShakeActivity activity, RelativeLayout layout) {
		activity.typeElevenLayout = layout;
		return layout;
	}

	public static TextView setPersonDescriptionText(CShakeActivity activity, TextView view) {
		activity.personDescriptionText = view;
		return view;
	}

	public static ImageView setWeiboAvatarImage(CShakeActivity activity, ImageView view) {
		activity.weiboAvatarImage = view;
		return view;
	}

	public static RelativeLayout getResultView(CShakeActivity activity) {
		return activity.resultView;
	}

	public static RelativeLayout setTypeEighteenLayout(CShakeActivity activity, RelativeLayout layout) {
		activity.typeEighteenLayout = layout;
		return layout;
	}

	public static TextView setPersonNameText(CShakeActivity activity, TextView view) {
		activity.personNameText = view;
		return view;
	}

	public static ImageView setWeiboPictureImage(CShakeActivity activity, ImageView view) {
		activity.weiboPictureImage = view;
		return view;
	}

	public static RelativeLayout setTypeTwelveLayout(CShakeActivity activity, RelativeLayout layout) {
		activity.typeTwelveLayout = layout;
		return layout;
	}

	public static TextView setGoodsNameText(CShakeActivity activity, TextView view) {
		activity.goodsNameText = view;
		return view;
	}

	public static SoundResources getSounds(CShakeActivity activity) {
		return activity.sounds;
	}

	public static ImageView setPersonGenderImage(CShakeActivity activity, ImageView view) {
		activity.personGenderImage = view;
		return view;
	}

	public static RelativeLayout setTypeNineteenLayout(CShakeActivity activity, RelativeLayout layout) {
		activity.typeNineteenLayout = layout;
		return layout;
	}

	public static TextView setGoodsPriceText(CShakeActivity activity, TextView view) {
		activity.goodsPriceText = view;
		return view;
	}

	public static ShakeDetector getShakeSensor(CShakeActivity activity) {
		return activity.shakeSensor;
	}

	public static AnimationDrawable getShakeDrawable(CShakeActivity activity) {
		return activity.shakeDrawable;
	}

	public static ImageView setPointerImage(CShakeActivity activity, ImageView view) {
		activity.pointerImage = view;
		return view;
	}

	public static ImageView setGoodsImage(CShakeActivity activity, ImageView view) {
		activity.goodsImage = view;
		return view;
	}

	public static ActionItem getActionItem(CShakeActivity activity) {
		return activity.actionItem;
	}

	public static int getPicSize(CShakeActivity activity) {
		return activity.picSize;
	}

	public static ImageView setShakeAnimImage(CShakeActivity activity, ImageView view) {
		activity.shakeAnimImage = view;
		return view;
	}

	public static ImageView setAlbumImage(CShakeActivity activity, ImageView view) {
		activity.albumImage = view;
		return view;
	}

	public static ContentItem getShakeResult(CShakeActivity activity) {
		return activity.shakeResult;
	}

	/**
	 * Returns the same ShakeRenderTask instance on every call, so other code can post it to the
	 * handler from getUiHandler.
	 */
	public static Runnable getRefreshTask(CShakeActivity activity) {
		return activity.refreshTask;
	}

	public static Handler getUiHandler(CShakeActivity activity) {
		return activity.uiHandler;
	}

	public static PageDetail getResultPage(CShakeActivity activity) {
		return activity.resultPage;
	}

	public static ImageView getWeiboPictureImage(CShakeActivity activity) {
		return activity.weiboPictureImage;
	}

	public static TextView getWeiboNameText(CShakeActivity activity) {
		return activity.weiboNameText;
	}

	public static TextView getWeiboContentText(CShakeActivity activity) {
		return activity.weiboContentText;
	}

	public static RelativeLayout getTypeElevenLayout(CShakeActivity activity) {
		return activity.typeElevenLayout;
	}

	public static ImageView getGoodsImage(CShakeActivity activity) {
		return activity.goodsImage;
	}

	public static TextView getGoodsNameText(CShakeActivity activity) {
		return activity.goodsNameText;
	}

	public static TextView getGoodsPriceText(CShakeActivity activity) {
		return activity.goodsPriceText;
	}

	public static ImageView getShakeAnimImage(CShakeActivity activity) {
		return activity.shakeAnimImage;
	}

	public static RelativeLayout getTypeTwelveLayout(CShakeActivity activity) {
		return activity.typeTwelveLayout;
	}

	public static ImageView getPersonGenderImage(CShakeActivity activity) {
		return activity.personGenderImage;
	}

	public static TextView getPersonLocationText(CShakeActivity activity) {
		return activity.personLocationText;
	}

	public static ImageView getPointerImage(CShakeActivity activity) {
		return activity.pointerImage;
	}
}
