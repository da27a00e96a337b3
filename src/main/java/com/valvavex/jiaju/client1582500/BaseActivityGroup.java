/*
 * Hosts child activities under one title bar, menu bar and content view, and publishes them
 * through static fields. onCreate inflates the base layout, inserts a horizontal tab strip above
 * the content view, and sets up swipe-to-close. Touches on the content view feed a
 * GestureDetector. onScroll shifts the sliding layer through rollLayout, and onTouch calls
 * onRelease on finger-up after a scroll, which either finishes the group or snaps the layer back.
 */
package com.valvavex.jiaju.client1582500;

import android.app.ActivityGroup;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.component.LayoutRelative;
import com.valvavex.jiaju.client1582500.view.BaseMenuBar;

/*
 * BaseActivity 的 ActivityGroup 版本：标题栏、菜单栏和主视图设为静态，
 * 组内以 InnerMode 运行的子页面通过类名访问它们。
 */
public class BaseActivityGroup extends ActivityGroup implements
		GestureDetector.OnGestureListener, View.OnTouchListener {
	/**
	 * These static fields belong to whichever group ran onCreate last; each new onCreate
	 * overwrites them with its own views.
	 */
	public static BaseMenuBar menuBar;
	public static TextView titleText;
	public static LayoutRelative groupView;

	public DisplayMetrics dm;
	public RelativeLayout titlebar;
	public ImageView backButton;
	public ImageView menuButton;
	public View contentArea;
	public HorizontalScrollView tabScrollView;
	public LinearLayout tabContainer;

	private RelativeLayout slideLayout;
	private GestureDetector mGestureDetector;
	/**
	 * True only between an onScroll and the next onDown, so the finger-up of a plain tap does not
	 * run onRelease.
	 */
	private boolean bIsScrolling = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.con_baseview);
		dm = getResources().getDisplayMetrics();

		slideLayout = (RelativeLayout) findViewById(R.id.mainLayout);
		groupView = (LayoutRelative) findViewById(R.id.mainview);
		groupView.setBasetouch(true);
		titlebar = (RelativeLayout) findViewById(R.id.listHeader);
		menuBar = (BaseMenuBar) findViewById(R.id.menubar);
		titleText = (TextView) findViewById(R.id.title);
		backButton = (ImageView) findViewById(R.id.btn_left);
		menuButton = (ImageView) findViewById(R.id.btn_menu);
		backButton.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
		titlebar.setVisibility(View.VISIBLE);
		// Same object as slideLayout, the layer that moves when swiped.
		contentArea = slideLayout;

		// 标签栏放在标题栏与主视图之间：用一个竖直布局代替主视图原来的位置
		tabContainer = new LinearLayout(this);
		tabContainer.setOrientation(LinearLayout.HORIZONTAL);
		tabScrollView = new HorizontalScrollView(this);
		tabScrollView.setHorizontalScrollBarEnabled(false);
		tabScrollView.addView(tabContainer);
		// The index and layout params are read before removeView. The new column goes back at the
		// same index with the same params, so the parent positions it where groupView was.
		ViewGroup parent = (ViewGroup) groupView.getParent();
		int index = parent.indexOfChild(groupView);
		ViewGroup.LayoutParams lp = groupView.getLayoutParams();
		parent.removeView(groupView);
		LinearLayout column = new LinearLayout(this);
		column.setOrientation(LinearLayout.VERTICAL);
		column.addView(tabScrollView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		column.addView(groupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		parent.addView(column, index, lp);

		// 右滑关闭，与 BaseActivity 相同：主层宽度固定为屏幕宽度，靠左外边距移动
		RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) slideLayout.getLayoutParams();
		l.width = dm.widthPixels;
		slideLayout.setLayoutParams(l);
		groupView.setOnTouchListener(this);
		// With long press off, a finger held still before dragging still produces onScroll calls.
		mGestureDetector = new GestureDetector(this, this);
		mGestureDetector.setIsLongpressEnabled(false);
	}

	/*
	 * 左右滚动改变leftMargin和rightMargin，不能左移过0
	 */
	private void rollLayout(int roll) {
		RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) slideLayout.getLayoutParams();
		// rightMargin is set to minus leftMargin, so the fixed-width layer shifts instead of
		// shrinking. Example: leftMargin 100 with roll -150 clamps to 0, not -50.
		l.leftMargin = Math.max(0, l.leftMargin + roll);
		l.rightMargin = -l.leftMargin;
		slideLayout.setLayoutParams(l);
	}

	// 松手时右移超过三分之一屏宽则关闭窗口，否则复位
	private void onRelease() {
		RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) slideLayout.getLayoutParams();
		// Example with widthPixels 720: the threshold is 240, so leftMargin 300 finishes the
		// group, while leftMargin 200 rolls back by -200 to 0.
		if (l.leftMargin >= dm.widthPixels / 3) {
			this.finish(); // 关闭窗口
		} else {
			rollLayout(-l.leftMargin);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// ACTION_UP is checked before the detector sees the event. The detector's result is
		// returned; onDown returning true is what keeps the rest of the gesture coming to this
		// listener.
		if (MotionEvent.ACTION_UP == event.getAction() && bIsScrolling) {
			onRelease();
		}
		return mGestureDetector.onTouchEvent(event);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		bIsScrolling = false;
		return true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		bIsScrolling = true;
		// distanceX is the previous x minus the current x, so it is negated: a finger moving 20 px
		// right gives -20 and rolls the layer 20 px right.
		rollLayout((int) -distanceX);
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return true;
	}
}
