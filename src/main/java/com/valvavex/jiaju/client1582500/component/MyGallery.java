/*
 * Turns pages by sending Gallery a D-pad right or left key-down, which Gallery treats as a move to
 * the next or previous item with its own scroll animation.
 */
package com.valvavex.jiaju.client1582500.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.Gallery;

// 轮播图库：scrollToNext / scrollToPrevious 可在后台线程调用，翻页在界面线程执行
public class MyGallery extends Gallery {

	public MyGallery(Context context) {
		super(context);
	}

	public MyGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void scrollToNext() {
		post(new Runnable() {
			public void run() {
				// Only a key-down is built. Gallery moves on key-down, so no key-up follows.
				onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
			}
		});
	}

	public void scrollToPrevious() {
		post(new Runnable() {
			public void run() {
				onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
			}
		});
	}
}
