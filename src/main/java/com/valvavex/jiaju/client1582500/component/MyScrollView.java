/*
 * Adds no behaviour to ScrollView. Both constructors only pass their arguments through, so XML can
 * name this class.
 */
package com.valvavex.jiaju.client1582500.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

// 详情页的滚动容器
public class MyScrollView extends ScrollView {

	public MyScrollView(Context context) {
		super(context);
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
