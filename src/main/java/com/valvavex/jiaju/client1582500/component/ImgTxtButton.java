/*
 * Builds a vertical, centred, clickable and focusable view from an ImageView above a TextView.
 * Both constructors end in init, which creates the two children and only then attaches the touch
 * and focus listeners, each of which receives this button.
 */
package com.valvavex.jiaju.client1582500.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.R;

import unnamed.ImgTxtButtonFocusListener;
import unnamed.ImgTxtButtonTouchListener;

// 图片加文字的按钮：文字视图标记为 "mText"，按下 / 获得焦点时文字变色
public class ImgTxtButton extends LinearLayout {

	private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

	public ImgTxtButton(Context context) {
		super(context);
		// Built from code, the button gets no image (resource 0) and null text.
		init(context, 0, null);
	}

	public ImgTxtButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		// A reference such as @string/name gives a nonzero id that is resolved through the
		// context. A literal android:text gives 0, so the raw attribute string is used instead.
		// attrs must not be null here, or this line throws NullPointerException.
		int text = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0);
		// android:src is read only as a resource id. A missing value gives 0, and init then leaves
		// the image empty.
		init(context, attrs.getAttributeResourceValue(ANDROID_NS, "src", 0),
				text != 0 ? context.getString(text) : attrs.getAttributeValue(ANDROID_NS, "text"));
	}

	private void init(Context context, int imageRes, String text) {
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		setClickable(true);
		setFocusable(true);

		ImageView image = new ImageView(context);
		// With 0, the ImageView is still added, so the label keeps its place below it.
		if (imageRes != 0)
			image.setImageResource(imageRes);
		addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		TextView label = new TextView(context);
		label.setTag("mText");
		label.setText(text);
		label.setTextColor(getResources().getColor(R.color.btncolor));
		addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		// These run after both children are added, so the label already exists when the listeners
		// are built.
		setOnTouchListener(new ImgTxtButtonTouchListener(this));
		setOnFocusChangeListener(new ImgTxtButtonFocusListener(this));
	}
}
