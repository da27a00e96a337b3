/*
 * Base screen for a two-layer slide-out layout: a full-width main layer and a left layer parked
 * off-screen at a negative margin. Drags on either layer go from onTouch into a GestureDetector.
 * Its onDown records the main layer's margin, and its onScroll shifts both layers' margins,
 * clamped so the left layer is never pulled past its own width. On finger-up, or on Back while the
 * layer is open, a LayoutSlideTask animates the rest of the way, and a drag that reaches the full
 * width finishes the activity. onCreate must run before initView, which needs mainLayout and
 * mainview and creates the detector that onTouch uses.
 */
package com.valvavex.jiaju.client1582500;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.component.LayoutRelative;
import com.valvavex.jiaju.client1582500.view.BaseMenuBar;

import unnamed.LayoutSlideTask;
import unnamed.ImageLoader;
import unnamed.DensityUtil;

public class BaseActivity extends Activity implements
		GestureDetector.OnGestureListener, View.OnTouchListener {
	public DisplayMetrics dm;
	public RelativeLayout mainLayout;
	public LayoutRelative mainview;
	public RelativeLayout leftLayout;
	public RelativeLayout titlebar;
	public BaseMenuBar menuBar;
	public TextView titleText;
	public ImageView btn_menu;
	public ImageView btn_left;
	public Bitmap graybmp;
	public Bitmap graybmp32;
	public int screenWidth; 


	
	private static final String TAG = "ChrisSlideMenu";
	/**
	 * Step size handed to LayoutSlideTask; onRelease and onKeyDown flip its sign per direction.
	 */
	private final int SPEED = 30;

	/**
	 * Set once onScroll runs in a gesture and cleared in onDown; onTouch runs onRelease on
	 * finger-up only when it is set.
	 */
	private boolean bIsScrolling = false;
	/**
	 * While true, onScroll and onRelease ignore input.
	 */
	public boolean moving = false;
	private GestureDetector mGestureDetector;
	public ImageLoader imageDownload;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.con_baseview);
		dm = getResources().getDisplayMetrics();
		screenWidth = dm.widthPixels;
		imageDownload = new ImageLoader(this);
		graybmp = DensityUtil.toGrayscale(DensityUtil.drawableToBitmap(this.getResources().getDrawable(R.drawable.icon)));
		graybmp32 = DensityUtil.toGrayscale(DensityUtil.drawableToBitmap(this.getResources().getDrawable(R.drawable.icon32x32)));
		
		mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
		mainview= (LayoutRelative) findViewById(R.id.mainview);
		mainview.setBasetouch(true);
	}

	
	public void initView(){
		leftLayout = (RelativeLayout) findViewById(R.id.leftLayout);
		titlebar = (RelativeLayout) findViewById(R.id.listHeader);
		menuBar = (BaseMenuBar) findViewById(R.id.menubar);
		titleText = (TextView)findViewById(R.id.title);
		btn_left = (ImageView)findViewById(R.id.btn_left);
		btn_menu = (ImageView)findViewById(R.id.btn_menu);
		btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));   
		
		leftLayout.setVisibility(View.VISIBLE);
		titlebar.setVisibility(View.VISIBLE);
		// Both layers feed the same handler, so a drag that starts on the revealed left layer can
		// also close it.
		leftLayout.setOnTouchListener(this);
		mainview.setOnTouchListener(this);
		
		mGestureDetector = new GestureDetector(this);
		// Long press is off so a slow drag keeps producing onScroll callbacks instead of ending as
		// a long press.
		mGestureDetector.setIsLongpressEnabled(false);

		resizeLayout();
	}
	
	private void resizeLayout() {
		DisplayMetrics dm = this.getResources().getDisplayMetrics();
		
		// 将右层的宽度改为屏幕宽度
		RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams)mainLayout.getLayoutParams();
		// The main layer is pinned to the screen width so shifting its margin slides it partly
		// off-screen rather than reflowing it.
		l.width = dm.widthPixels;
		mainLayout.setLayoutParams(l);
		
		// 将左层的屏幕的左外边距改为-宽度
		l = (RelativeLayout.LayoutParams)leftLayout.getLayoutParams();
		// The left layer keeps its layout width and sits exactly that far left of the screen; e.g.
		// width 200 gives leftMargin -200, which rollLayout later moves toward 0.
		l.leftMargin = -l.width;
		leftLayout.setLayoutParams(l);
		
		Log.d(TAG, "left l.margin = " + l.leftMargin);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first Back press is handled; auto-repeats fall through to the default.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) mainLayout
					.getLayoutParams();
			// leftMargin 0 means the main layer is at rest, so Back behaves normally.
			if (ll.leftMargin == 0) {
				return super.onKeyDown(keyCode, event);
			} else {
				// When open, a slide over the left layer's full width is started; any non-zero
				// margin consumes the key.
				if (ll.leftMargin > 0) {
					LayoutSlideTask animMainLayout = new LayoutSlideTask(
							this);
					RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) leftLayout
							.getLayoutParams();
					int max = l.width;
					animMainLayout
							.execute(new Integer[] { max,
									-SPEED });
				}
				return true;
			}
		}

		return super.onKeyDown(keyCode, event);
	}

	/*
	 * 左右滚动改变leftMargin和rightMargin
	 */
	public final void rollLayout(int roll) {
		RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) mainLayout
				.getLayoutParams();
		// The main layer moves as a block, with rightMargin shrinking as leftMargin grows, and the
		// left layer moves in step so its right edge stays on the main layer's left edge (margin
		// -200 plus 50 gives edge 50, matching main leftMargin 50).
		l.leftMargin += roll;
		l.rightMargin -= roll;
		mainLayout.setLayoutParams(l);

		l = (RelativeLayout.LayoutParams) leftLayout.getLayoutParams();
		l.leftMargin += roll;
		leftLayout.setLayoutParams(l);
	}

	
	// 因为在onDown中要记录当前的leftMargin是否为正负值
	// 当当前的leftMargin大于或小于0时，如果再经过onScroll()方法将leftMargin过0时，我们只能让它到0，
	//  这个变量记录大小或小于0状态，为在此状态下，当超过0点，我们要禁止滑动
	// 1 表示 >0
	// -1 表示 < 0
	// 0 表示默认0
	private int iLimited = 0;
	/**
	 * GestureDetector's distanceX is previous x minus current x, so a rightward drag gives a
	 * negative roll, which rollLayout(-mScroll) turns into a growing margin that reveals the left
	 * layer.
	 */
	private void onScroll(float roll) {
		bIsScrolling = true;

		RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) mainLayout
				.getLayoutParams();
		RelativeLayout.LayoutParams l2 = (RelativeLayout.LayoutParams) leftLayout
				.getLayoutParams();

		// A jump larger than the left layer's width is dropped as a whole.
		if (Math.abs(roll) > l2.width) {
			return;
		}

		mScroll = (int) roll;

		// A leftward drag may close at most the current open amount, so the margin stops at 0;
		// e.g. margin 30 and roll 50 clamp to 30.
		if (mScroll > 0) {
			int max;

			if (l.leftMargin > 0) {
				max = l.leftMargin;
			} else { // l.leftMargin == 0; < 0不可能
				max = 0;
			}

			if (mScroll >= max) {
				mScroll = max;
			}
		} else if (mScroll < 0) { // mScroll < 0
			int max;

			// With a negative margin max is 0, so the roll clamps to 0 and nothing moves.
			if (l.leftMargin < 0) {
				max = 0;
			} else { // l.leftMargin == 0 或 > 0
				// A gesture that began with a negative margin may not push past 0 in the opening
				// direction.
				if (iLimited < 0) {
					return;
				}
				max = l2.width - Math.abs(l.leftMargin);
			}

			// A rightward drag may open at most the width still hidden; e.g. width 200, margin 150
			// and roll -80 give max 50, clamp to -50, and rollLayout(50) lands the margin at
			// exactly 200.
			if (mScroll <= -max) {
				mScroll = -max;
			}
		}

		if (mScroll != 0)
			this.rollLayout(-mScroll);
	}

	private void onRelease() {

		RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) mainLayout
				.getLayoutParams();

		// Nothing happens on release when the layer is closed or a slide is already running.
		if (l.leftMargin > 0 && !moving) {
			// onScroll caps the margin at the left layer's width, so reaching it means a full
			// drag; the remaining distance, 0 in that case, is animated and the activity finishes.
			if (Math.abs(l.leftMargin) >= leftLayout.getLayoutParams().width) {
				LayoutSlideTask animMainLayout = new LayoutSlideTask(
						this);
				animMainLayout
						.execute(new Integer[] {
								leftLayout.getLayoutParams().width
										- Math.abs(l.leftMargin), SPEED }); // 正数表示左移

				this.finish(); // 关闭窗口

			} else {

				LayoutSlideTask animMainLayout = new LayoutSlideTask(
						this);
				// A partial opening is slid back by its whole amount.
				int s = Math.abs(l.leftMargin);
				animMainLayout.execute(new Integer[] { s, -SPEED }); // 负数表示右移

			}
		}
	}

	private View mClickedView = null;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		// Kept for onSingleTapUp, which compares it with mainLayout.
		mClickedView = v;

		int action = event.getAction();

		// Finger-up is checked before the detector sees the event, and only after a drag actually
		// moved the layers.
		if (MotionEvent.ACTION_UP == action && bIsScrolling && !moving) {
			onRelease();
		}
		
		// onDown returns true, so the rest of the touch stream keeps arriving here after
		// ACTION_DOWN.
		return mGestureDetector.onTouchEvent(event);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		bIsScrolling = false;
		mScroll = 0;

		RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) mainLayout
				.getLayoutParams();

		// Records which side of 0 the margin was on when the finger went down; onScroll reads it
		// for the whole gesture.
		iLimited = 0;
		if (l.leftMargin > 0) {
			iLimited = 1;
		} else if (l.leftMargin < 0) {
			iLimited = -1;
		}

		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	private int mScroll = 0;

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		if (!moving) {
			onScroll(distanceX);
		}

		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		if (mClickedView == mainLayout) {
			Log.d(TAG, "[onSingleTapUp] mainLayout clicked!");
		}

		return true;
	}


}
