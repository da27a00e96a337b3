package com.valvavex.jiaju.client1582500.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

class ModulePageLayout$WeiboWallAdapter$defaultViewHolder {

	final ModulePageLayout$WeiboWallAdapter adapter;
	ImageView image;
	TextView title;

	ModulePageLayout$WeiboWallAdapter$defaultViewHolder(
			ModulePageLayout$WeiboWallAdapter modulepagelayout_weibowalladapter) {
		adapter = modulepagelayout_weibowalladapter;
	}
}
