/*
 * Builds the settings screen. onCreate swaps the inherited mainview content for an
 * OptionListLayout, and the static fillItems adds OptionItem entries tagged with ids 1 to 6 to the
 * options list, then binds that list to optionList through an OptionListAdapter. fillItems reads
 * optionList, so that field must be assigned before it is called.
 */
package com.valvavex.jiaju.client1582500;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.OptionItem;
import unnamed.OptionListAdapter;
import unnamed.OptionListLayout;

public class OptionListActivity extends BaseActivity {
	public ListView optionList;// 系统设置项列表
	/**
	 * 设置项列表
	 */
	private ArrayList options = new ArrayList();
	public Handler handler = new Handler();
	/**
	 * 填充设置列表项
	 */
	public static void fillItems(OptionListActivity activity) {
		OptionItem item;
		// Each item carries its label and a fixed id. The id, not the list position, identifies
		// the item, because some entries below may be skipped.
		item = new OptionItem(activity,activity.getString(R.string.scanning),1);
		activity.options.add(item);
		item = new OptionItem(activity,activity.getString(R.string.noticesetting),2);
		activity.options.add(item);
		// Item 3 is added only when the AutoUpdate resource is exactly "1". Without it the list
		// runs 1, 2, 4, ..., so the position no longer matches the id.
		if(activity.getString(R.string.AutoUpdate).equals("1")){
			item = new OptionItem(activity,activity.getString(R.string.updatesoftware),3);
			activity.options.add(item);				
		}
		item = new OptionItem(activity,activity.getString(R.string.sharesoftware),4);
		activity.options.add(item);

		// Item 5 is left out when the SCID resource equals this one value. The ids of the later
		// items stay as they are.
		if (!activity.getString(R.string.SCID).equals("73837")) {
			item = new OptionItem(activity,activity.getString(R.string.about),5);
			activity.options.add(item);
		}

		item = new OptionItem(activity,activity.getString(R.string.tellus),6);
		activity.options.add(item);
		
		// The adapter is built only after every item is added, and it gets the same list instance
		// the activity holds.
		OptionListAdapter adapter = new OptionListAdapter(activity, activity, activity.options);
		activity.optionList.setAdapter(adapter);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainview.removeAllViews();
		mainview.addView(new OptionListLayout(this,this));
	}
}
