package com.valvavex.jiaju.client1582500.modulepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ModulePageLayout$TxtImageCItemAdapter$ViewHolder {

	TextView adddate;
	final ModulePageLayout$TxtImageCItemAdapter adapter;
	ImageView imgview;
	TextView summary;
	TextView title;
	View view;

	ModulePageLayout$TxtImageCItemAdapter$ViewHolder(ModulePageLayout$TxtImageCItemAdapter modulepagelayout_txtimagecitemadapter) {
		adapter = modulepagelayout_txtimagecitemadapter;
	}
}
