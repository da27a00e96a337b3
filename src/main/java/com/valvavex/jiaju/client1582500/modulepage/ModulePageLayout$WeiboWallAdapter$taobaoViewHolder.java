package com.valvavex.jiaju.client1582500.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

class ModulePageLayout$WeiboWallAdapter$taobaoViewHolder {

	final ModulePageLayout$WeiboWallAdapter adapter;
	ImageView image;
	TextView summary;
	TextView title;

	ModulePageLayout$WeiboWallAdapter$taobaoViewHolder(
			ModulePageLayout$WeiboWallAdapter modulepagelayout_weibowalladapter) {
		adapter = modulepagelayout_weibowalladapter;
	}
}
