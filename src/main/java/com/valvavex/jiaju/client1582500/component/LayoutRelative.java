/*
 * Sends every event of a gesture through a GestureDetector inside onInterceptTouchEvent, and takes
 * over the stream only when the detector reports a handled event while touchDown is true.
 * touchDown is cleared at each ACTION_DOWN and is set again only through the static setTouchDown.
 * After a takeover, the listener stored by setOnTouchListener first gets a copy of the saved down
 * event.
 */
package com.valvavex.jiaju.client1582500.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import unnamed.LayoutRelativeGestureListener;

// 页面根布局：向右水平拖动时截获触摸事件，交给页面自己的 OnTouchListener（右滑关闭），
// 即使手指落在列表或网页上也能触发。gestureEnabled 由 setBasetouch 打开，
// 子视图自身能横向滚动时用 setTouchable(false) 暂时关闭
public class LayoutRelative extends RelativeLayout {

	public boolean gestureEnabled = false;
	public boolean scrollEnabled = true;
	/**
	 * Interception needs this to be true. It is reset on every ACTION_DOWN.
	 */
	private boolean touchDown = false;
	private View.OnTouchListener scrollListener;
	private GestureDetector gestureDetector;
	/**
	 * A private copy of the latest ACTION_DOWN. The old copy is recycled before a new one is
	 * obtained, because the framework reuses the event object it dispatches.
	 */
	private MotionEvent downEvent;

	public LayoutRelative(Context context) {
		super(context);
		init(context);
	}

	public LayoutRelative(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		gestureDetector = new GestureDetector(context, new LayoutRelativeGestureListener(this));
	}

	public void setBasetouch(boolean enabled) {
		gestureEnabled = enabled;
	}

	public void setTouchable(boolean enabled) {
		scrollEnabled = enabled;
	}

	@Override
	public void setOnTouchListener(View.OnTouchListener listener) {
		// The listener is kept so that a later takeover can replay the saved down event to it.
		scrollListener = listener;
		super.setOnTouchListener(listener);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			touchDown = false;
			if (downEvent != null)
				downEvent.recycle();
			downEvent = MotionEvent.obtain(ev);
		}
		// The detector sees every event, the down included, so its gesture state stays complete.
		// Returning true cancels the child's gesture, and the rest arrives through this view's
		// dispatch, which calls the OnTouchListener. The listener never saw the down, so it is
		// replayed first.
		if (gestureDetector.onTouchEvent(ev) && touchDown) {
			// 截获后的事件直接交给本布局，先把按下事件补给页面的监听器
			if (scrollListener != null && downEvent != null)
				scrollListener.onTouch(this, downEvent);
			return true;
		}
		// Without a takeover, the default keeps events flowing to the children.
		return super.onInterceptTouchEvent(ev);
	}

	/**
	 * These static accessors expose the private state to code outside this class, such as the
	 * gesture listener given this layout in init.
	 */
	public static void setTouchDown(LayoutRelative layout, boolean down) {
		layout.touchDown = down;
	}

	public static boolean isTouchDown(LayoutRelative layout) {
		return layout.touchDown;
	}

	public static View.OnTouchListener getScrollListener(LayoutRelative layout) {
		return layout.scrollListener;
	}
}
