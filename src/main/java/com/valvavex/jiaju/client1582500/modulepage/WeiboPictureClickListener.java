/*
 * Opens a timeline post's own picture in ImageViewDialogActivity on click. It passes the card's
 * timeline-item picture value under "SourceID" and starts the activity from the wall adapter's
 * context.
 */
package com.valvavex.jiaju.client1582500.modulepage;

import android.content.Intent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ImageViewDialogActivity;

import unnamed.CardItem;

class WeiboPictureClickListener implements View.OnClickListener {

	final WeiboWallAdapter adapter;
	final CardItem item;

	WeiboPictureClickListener(
			WeiboWallAdapter adapter,
			CardItem carditem) {
		this.adapter = adapter;
		item = carditem;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(adapter.context,
				ImageViewDialogActivity.class);
		intent.putExtra("SourceID", item.cObject.weiboTimelineItem.picture);
		adapter.context.startActivity(intent);
	}
}
