package com.valvavex.jiaju.client1582500.modulepage;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ModulePageLayout$WeiboWallAdapter$weiboViewHolder {

	final ModulePageLayout$WeiboWallAdapter adapter;
	ImageView Avatar;
	TextView CommentNumber;
	TextView Content;
	TextView CreateTime;
	TextView ForwardNumber;
	TextView Name;
	ImageView Picture;
	TextView reTweetContent;
	TextView reTweetName;
	ImageView reTweetPicture;
	RelativeLayout reTweetlayout;

	ModulePageLayout$WeiboWallAdapter$weiboViewHolder(
			ModulePageLayout$WeiboWallAdapter modulepagelayout_weibowalladapter) {
		adapter = modulepagelayout_weibowalladapter;
	}
}
