/*
 * Replaces the parent's height spec with an AT_MOST spec so large that ListView measures every row
 * and reports their combined height.
 */
package com.valvavex.jiaju.client1582500.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

// 放在 ScrollView 中的列表：按全部内容的高度测量，不自己滚动
public class MyListView extends ListView {

	public MyListView(Context context) {
		super(context);
	}

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A MeasureSpec keeps its mode in the top 2 bits, leaving 30 bits for the size.
		// Integer.MAX_VALUE >> 2 (536870911) fits inside that size field.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
