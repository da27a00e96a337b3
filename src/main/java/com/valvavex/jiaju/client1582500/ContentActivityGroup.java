/*
 * Hosts a scrollable row of sub-tabs and shows each tab's target as an embedded child activity
 * inside contentLayout. onCreate registers with MyApplication, restores ApiHelper.loginInfo from
 * the "login" preferences when it is empty, and installs a ContentTabBar built around this group.
 * selectTab moves the highlight between menuItems, scrolls the row, and then either embeds or
 * launches the chosen item's intent.
 */
package com.valvavex.jiaju.client1582500;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.LinearLayout;

import com.nd.analytics.NdAnalytics;

import unnamed.ActionUtil;
import unnamed.ApiHelper;
import unnamed.AppHelper;
import unnamed.CardItem;
import unnamed.ChannelItem;
import unnamed.ContentTabBar;
import unnamed.SubTabItemView;

public class ContentActivityGroup extends BaseActivityGroup
{
	/**
	 * Index of the highlighted tab; because it starts at 0, the first selectTab resets tab 0's
	 * colours.
	 */
	public int currentIndex = 0;
	/**
	 * When non-null this supplies the tab actions; menuList is used only when it is null.
	 */
	public ChannelItem groupMenu;
	public SubTabItemView[] menuItems;
	public LinearLayout contentLayout;
	public CardItem menuList;
	private int screenWidth;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if(this.getString(R.string.AnalyticsType).equals("2"))
		{
			AppHelper.onAppCreate(ContentActivityGroup.this);
		}
		MyApplication.instance.registerActivity(this);
		// Saved preferences are read only while the in-memory value is empty; a missing key yields
		// "" again.
		if (ApiHelper.loginInfo.equals(""))
		{
			SharedPreferences sp = this.getSharedPreferences("login", Context.MODE_PRIVATE);
			ApiHelper.loginInfo = sp.getString("loginstr", "");
		}
		DisplayMetrics dm = getResources().getDisplayMetrics();
		
		screenWidth = dm.widthPixels;
		groupView.removeAllViews();
		groupView.addView(new ContentTabBar(ContentActivityGroup.this, this));
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if(this.getString(R.string.AnalyticsType).equals("1"))
		{
			NdAnalytics.onStartSession(ContentActivityGroup.this);
		}else if(this.getString(R.string.AnalyticsType).equals("2"))
		{
			AppHelper.onAppResume(ContentActivityGroup.this);
		}
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		if(this.getString(R.string.AnalyticsType).equals("1"))
		{
			NdAnalytics.onStopSession(ContentActivityGroup.this);
		}else if(this.getString(R.string.AnalyticsType).equals("2"))
		{
			AppHelper.onAppPause(ContentActivityGroup.this);
		}
	}

	public final void selectTab(int index)
	{
		menuBar.hide();
		int previous = currentIndex;
		int m = 0;
		// The scroll offset is the sum of the widths of the tabs before index; for widths 80 and
		// 100 and index 2 it is 180.
		for(int i=0;i<index;i++)
		{
			m += menuItems[i].getWidth();
		}
		tabScrollView.smoothScrollTo(m, 0);
		menuItems[previous].tabSelectView.setBackgroundColor(getResources().getColor(R.color.navitemunpressColor));
		menuItems[previous].tabNameView.setTextColor(getResources().getColor(R.color.submenuOtherColor));
		
		
		
		menuItems[index].tabNameView.setTextColor(getResources().getColor(R.color.submenuCurrentColor));
		menuItems[index].tabSelectView.setBackgroundColor(getResources().getColor(R.color.submenuCurrentColor));
		currentIndex = index; 
		Intent intent;
		if (groupMenu != null)
		{
			intent = ActionUtil.buildIntent(this, groupMenu.actionItems.get(index), "");
		} else
		{
			intent = ActionUtil.buildIntent(this, menuList.actionItems.get(index), "");
		}

		// An intent whose flags equal exactly 10239 is started as a separate activity; any other
		// value is embedded in contentLayout.
		if (intent.getFlags() == 10239)
		{
			startActivity(intent);
		} else
		{
			contentLayout.removeAllViews();
			intent.putExtra("InnerMode", true);
			// Each child is keyed by its tab index, and only the embedded path sets InnerMode to
			// true.
			Window window = getLocalActivityManager().startActivity("subActivity" + index, intent);
			contentLayout.addView(window.getDecorView(), LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		}
	}
}
