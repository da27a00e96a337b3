/*
 * Darkens the image while it is pressed. On every drawable-state change it applies a translucent
 * black colour filter, or clears it, but only when pressEffect was passed as true.
 */
package com.valvavex.jiaju.client1582500.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

// 网格中的图片：pressEffect 为真时按下变暗
public class MyGridImageView extends ImageView {

	/**
	 * This stays false in the one- and two-argument constructors. Only the (Context, boolean)
	 * constructor sets it.
	 */
	private boolean pressEffect;

	public MyGridImageView(Context context) {
		super(context);
	}

	public MyGridImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyGridImageView(Context context, boolean pressEffect) {
		super(context);
		this.pressEffect = pressEffect;
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		if (!pressEffect)
			return;
		if (isPressed())
			setColorFilter(Color.argb(80, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
		else
			clearColorFilter();
	}
}
