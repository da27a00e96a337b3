package com.valvavex.jiaju.client1582500.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.component.FrameTextView;

class ModulePageLayout$TextTitle extends LinearLayout {

	FrameTextView text;
	final ModulePageLayout owner;

	public ModulePageLayout$TextTitle(ModulePageLayout modulepagelayout,
			Context context) {
		super(context);
		owner = modulepagelayout;
		inflate(context, R.layout.module_text, this);
		text = (FrameTextView) findViewById(R.id.moduleimage_text);
	}
}
