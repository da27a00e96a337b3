package com.valvavex.jiaju.client1582500.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

class ModulePageLayout$WeiboWallAdapter$forumViewHolder {

	final ModulePageLayout$WeiboWallAdapter adapter;
	TextView content;
	TextView date;
	ImageView image;
	TextView title;

	ModulePageLayout$WeiboWallAdapter$forumViewHolder(
			ModulePageLayout$WeiboWallAdapter modulepagelayout_weibowalladapter) {
		adapter = modulepagelayout_weibowalladapter;
	}
}
