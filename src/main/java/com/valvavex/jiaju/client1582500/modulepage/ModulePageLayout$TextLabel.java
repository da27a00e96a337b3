package com.valvavex.jiaju.client1582500.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.component.FrameTextView;

import unnamed.ModuleStyle;

class ModulePageLayout$TextLabel extends LinearLayout {

	FrameTextView text;
	final ModulePageLayout owner;

	public ModulePageLayout$TextLabel(ModulePageLayout modulepagelayout,
			Context context, ModuleStyle moduleStyle, boolean isSelected) {
		super(context);
		owner = modulepagelayout;
		inflate(context, R.layout.module_text, this);
		text = (FrameTextView) findViewById(R.id.moduleimage_text);
		if (moduleStyle.column > 0 && moduleStyle.scaleType > 1) {
			text.getLayoutParams().width = (owner.screenWidth - 20)
					/ moduleStyle.column - 3;
			if (moduleStyle.scaleType == 3)
				text.setSingleLine(true);
		}
		text.applyStyle(moduleStyle, isSelected ? 1 : 2, owner.colorSchema);
		if (isSelected)
			text.setTextColor(moduleStyle.sFontColor);
		else
			text.setTextColor(moduleStyle.fontColor);
		text.setTextSize(15F);
		text.setPadding(10, 10, 10, 10);
		// 17 = center, 19 = left + center vertical, 21 = right + center vertical
		switch (moduleStyle.align) {
		case 1:
			text.setGravity(17);
			break;

		case 2:
			text.setGravity(19);
			break;

		case 3:
			text.setGravity(21);
			break;
		}
	}
}
