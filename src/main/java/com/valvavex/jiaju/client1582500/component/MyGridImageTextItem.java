/*
 * Builds a vertical cell in code: an ImageView above two single-line, centred TextViews, all kept
 * in public fields for the caller to fill. Every constructor goes through init, and only the
 * three-argument constructor can set a width or turn on the touch and focus listeners.
 */
package com.valvavex.jiaju.client1582500.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.R;

import unnamed.GridItemFocusListener;
import unnamed.GridItemTouchListener;

// 网格单元：上方图片，下面标题和摘要两行文字；feedback 为真时按下 / 获得焦点改变背景色
public class MyGridImageTextItem extends LinearLayout {

	public ImageView imageView;
	public TextView titleView;
	public TextView summaryView;

	public MyGridImageTextItem(Context context) {
		this(context, 0, false);
	}

	public MyGridImageTextItem(Context context, AttributeSet attrs) {
		// Inflated from XML, the cell gets LinearLayout's attributes but no image size and no
		// listeners.
		super(context, attrs);
		init(context, 0, false);
	}

	public MyGridImageTextItem(Context context, int itemWidth, boolean feedback) {
		super(context);
		init(context, itemWidth, feedback);
	}

	private void init(Context context, int itemWidth, boolean feedback) {
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		setBackgroundColor(getResources().getColor(R.color.listcolor1));

		imageView = new ImageView(context);
		// For example, itemWidth 200 gives a 200x200 image. 0 or a negative width gives
		// WRAP_CONTENT in both directions, so the image keeps its own size.
		int size = itemWidth > 0 ? itemWidth : LayoutParams.WRAP_CONTENT;
		addView(imageView, new LayoutParams(size, size));

		titleView = new TextView(context);
		// Each text is held to one line, so cells with long and short titles keep the same layout.
		titleView.setSingleLine(true);
		titleView.setGravity(Gravity.CENTER_HORIZONTAL);
		addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		summaryView = new TextView(context);
		summaryView.setSingleLine(true);
		summaryView.setGravity(Gravity.CENTER_HORIZONTAL);
		addView(summaryView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		// When feedback is false, nothing in this class changes the listcolor1 background after
		// init.
		if (feedback) {
			setOnTouchListener(new GridItemTouchListener(this));
			setOnFocusChangeListener(new GridItemFocusListener(this));
		}
	}
}
