/*
 * Draws pageCount dots of radius 3 dp, each in a cell 4 radii wide, as one row centred in the
 * view. setPageCount remeasures because the width depends on the count, while setPageIndex only
 * redraws.
 */
package com.valvavex.jiaju.client1582500.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

// 轮播图下方的页码圆点：每页一个点，当前页高亮
public class PointPageView extends View {

	private int pageCount;
	private int pageIndex;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public PointPageView(Context context) {
		super(context);
	}

	public PointPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPageCount(int count) {
		pageCount = count;
		requestLayout();
		invalidate();
	}

	public void setPageIndex(int index) {
		pageIndex = index;
		invalidate();
	}

	private float radius() {
		return 3 * getResources().getDisplayMetrics().density;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float r = radius();
		// For example, 5 pages at density 2 give r = 6, so the view asks for 5 × 24 = 120 px plus
		// padding in width and 24 px plus padding in height. resolveSize then applies the parent's
		// limits.
		int width = (int) (pageCount * 4 * r) + getPaddingLeft() + getPaddingRight();
		int height = (int) (4 * r) + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float r = radius();
		// The row is centred in the full view width. For example, a width of 200 with 5 pages at r
		// = 6 gives left = (200 − 120) / 2 = 40, and the first dot centre is at 40 + 2·6 = 52.
		float left = (getWidth() - pageCount * 4 * r) / 2;
		float cy = getHeight() / 2f;
		for (int i = 0; i < pageCount; i++) {
			// An index outside 0..pageCount−1 highlights no dot.
			paint.setColor(i == pageIndex ? Color.WHITE : Color.GRAY);
			canvas.drawCircle(left + (4 * i + 2) * r, cy, r, paint);
		}
	}
}
