package com.valvavex.jiaju.client1582500.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.component.MyListView;

class ModulePageLayout$WeiboWall extends LinearLayout {

	final ModulePageLayout owner;
	MyListView list;

	public ModulePageLayout$WeiboWall(ModulePageLayout modulepagelayout,
			Context context) {
		super(context);
		owner = modulepagelayout;
		inflate(context, R.layout.module_list, this);
		list = (MyListView) findViewById(R.id.modulelist_list);
	}
}
