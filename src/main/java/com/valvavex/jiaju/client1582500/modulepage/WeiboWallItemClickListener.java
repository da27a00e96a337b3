/*
 * Handles a tap on a wall row according to the card's action items. With none it returns at once.
 * With more than one it opens ContentActivityGroup, carrying the whole card under "mitem"; with
 * exactly one it runs that action through ActionUtil.start2 from the adapter's context.
 */
package com.valvavex.jiaju.client1582500.modulepage;

import android.content.Intent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ContentActivityGroup;

import unnamed.ActionItem;
import unnamed.ActionUtil;
import unnamed.CardItem;

class WeiboWallItemClickListener implements View.OnClickListener {

	final WeiboWallAdapter adapter;
	final CardItem item;

	WeiboWallItemClickListener(
			WeiboWallAdapter adapter,
			CardItem carditem) {
		this.adapter = adapter;
		item = carditem;
	}

	@Override
	public void onClick(View view) {
		if (item.actionItems == null || item.actionItems.size() <= 0)
			return;
		ActionItem defaultitem = (ActionItem) item.actionItems.get(0);
		for (int j = 0; j < item.actionItems.size(); j++)
			if (((ActionItem) item.actionItems.get(j)).defaultAction) {
				defaultitem = (ActionItem) item.actionItems.get(j);
				break;
			}

		// Several actions are not resolved here; the full card goes to ContentActivityGroup, which
		// receives every action item.
		if (item.actionItems.size() > 1) {
			Intent intent = new Intent(adapter.context,
					ContentActivityGroup.class);
			intent.putExtra("mitem", item);
			adapter.context.startActivity(intent);
		} else if (item.actionItems.size() == 1 && defaultitem != null)
			ActionUtil.start2(adapter.context, defaultitem);
	}
}
