/*
 * Plain ImageView subclass with the two standard constructors, one for creation in code and one
 * for XML inflation.
 */
package com.valvavex.jiaju.client1582500.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

// 模块页的图片视图
public class FrameImageView extends ImageView {

	public FrameImageView(Context context) {
		super(context);
	}

	public FrameImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
