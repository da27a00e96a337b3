/*
 * Text label whose background frame is drawn from a module style, with theme colours filling in
 * any colour the style leaves at 0.
 */
package com.valvavex.jiaju.client1582500.component;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.ModuleStyle;
import unnamed.ThemeColors;

// 模块页的文字标签：按模块样式画背景和边框（state 1 = 选中，2 = 普通）
public class FrameTextView extends TextView {

	public FrameTextView(Context context) {
		super(context);
	}

	public FrameTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void applyStyle(ModuleStyle style, int state, ThemeColors colors) {
		boolean selected = state == 1;
		float density = getResources().getDisplayMetrics().density;
		GradientDrawable frame = new GradientDrawable();
		// 样式未给颜色时用主题颜色
		int bg = selected ? style.sBgColor : style.bgColor;
		// A colour of 0 counts as unset and falls back to the theme. With null colors it stays 0,
		// which gives a transparent fill.
		if (bg == 0 && colors != null)
			bg = selected ? colors.darkBg : colors.lightBg;
		frame.setColor(bg);
		if (style.borderType != 0) {
			int border = selected ? style.sBorderColor : style.borderColor;
			if (border == 0 && colors != null)
				border = selected ? colors.darkBorder : colors.lightBorder;
			// The stroke width is the density truncated to whole pixels, with a minimum of 1:
			// density 0.75 gives 1, and density 2.0 gives 2.
			frame.setStroke(Math.max((int) density, 1), border);
		}
		if (style.borderRadiusType != 0)
			frame.setCornerRadius(5 * density);
		setBackgroundDrawable(frame);
	}
}
