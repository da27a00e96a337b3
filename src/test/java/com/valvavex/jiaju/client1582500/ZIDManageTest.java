package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import testsupport.PortalRule;
import unnamed.ApiHelper;
import unnamed.ChannelItem;
import unnamed.HttpHelper;
import unnamed.PageResponse;

// J56 频道订阅管理
@RunWith(RobolectricTestRunner.class)
public class ZIDManageTest {
	@Rule
	public PortalRule rule = new PortalRule();

	private main home;
	private ShadowActivity.IntentForResult started;

	// 从首页的选项菜单打开
	private ZIDManage open() {
		// Location is turned off before home is built, so home's setup already runs with location
		// disabled.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLocationEnabled(false);
		home = Robolectric.buildActivity(main.class).setup().get();
		RoboMenu menu = new RoboMenu(home);
		home.onCreateOptionsMenu(menu);
		assertEquals(home.getString(R.string.channelmanage), menu.getItem(0).getTitle().toString());
		home.onOptionsItemSelected(menu.getItem(0));
		started = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(ZIDManage.class.getName(), started.intent.getComponent().getClassName());
		// Home must start the manager for a result under request code 1; the result is later
		// delivered back with this same intent.
		assertEquals(1, started.requestCode);
		ShadowInstrumentation.getInstrumentation().setInTouchMode(true); // 触屏：列表不选中行
		ZIDManage manage = Robolectric.buildActivity(ZIDManage.class, started.intent).setup().get();
		// The list fills from a background load, so wait until all five channels the server
		// returns are in the adapter.
		PortalRule.waitUntil(() -> manage.listView.getAdapter() != null && manage.listView.getAdapter().getCount() == 5);
		return manage;
	}

	/** The row of the channel with this name, as the list shows it. */
	private static View row(ZIDManage manage, String name) {
		ListAdapter adapter = manage.listView.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			View v = adapter.getView(i, null, manage.listView);
			if (name.equals(((TextView) v.findViewById(R.id.title)).getText().toString()))
				return v;
		}
		// Fails with the missing name instead of returning null, so a renamed channel is reported
		// directly.
		throw new AssertionError("no row " + name);
	}

	private static boolean subscribed(Context c, String name) throws Exception {
		// Asks the server rather than the list, so the check proves the change was stored remotely
		// and not only shown.
		String url = ApiHelper.getApiUrl(c, "") + "/content/ZIDList.json?ZID=0" + ApiHelper.buildCommonParams(c);
		for (ChannelItem z : new PageResponse(HttpHelper.loadJson(c, url, 0, false, true)).items)
			if (z.name.equals(name))
				return true;
		return false;
	}

	@Test
	public void addingAChannelSubscribesItAndReloadsHome() throws Exception {
		ZIDManage manage = open();
		Button toggle = row(manage, "家居圈").findViewById(R.id.actionbtn);
		assertEquals(manage.getString(R.string.notadded), toggle.getText().toString());
		toggle.performClick();
		assertEquals("已订阅：家居圈", ShadowToast.getTextOfLatestToast());
		assertEquals(manage.getString(R.string.added), toggle.getText().toString());
		assertTrue(subscribed(manage, "家居圈"));

		// The back key is sent instead of calling finish(), so the activity's own back handling
		// has to set RESULT_OK.
		manage.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(Activity.RESULT_OK, shadowOf(manage).getResultCode());
		assertTrue(manage.isFinishing());
		// 首页收到结果：重新加载频道
		PortalRule.waitUntil(() -> homeLoads() == 1);
		shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null);
		PortalRule.waitUntil(() -> homeLoads() == 2);
	}

	private long homeLoads() {
		// Counts every request the server received with this path and these leading parameters,
		// whoever sent it.
		return rule.server.requests.stream().filter(r -> r.contains("/content/ZIDList.json?ZID=0&TEXTHTML=1")).count();
	}

	@Test
	public void removingAChannelUnsubscribesIt() throws Exception {
		ZIDManage manage = open();
		Button toggle = row(manage, "家居资讯").findViewById(R.id.actionbtn);
		assertEquals(manage.getString(R.string.added), toggle.getText().toString());
		toggle.performClick();
		assertEquals("已取消订阅：家居资讯", ShadowToast.getTextOfLatestToast());
		assertEquals(manage.getString(R.string.notadded), toggle.getText().toString());
		assertTrue(!subscribed(manage, "家居资讯"));
	}

	@Test
	public void tappingAChannelOpensIt() {
		ZIDManage manage = open();
		// A plain tap opens the channel in ContentActivityGroup, with the ChannelItem passed as
		// "zidinfo".
		row(manage, "家具商城").performClick();
		Intent group = shadowOf(manage).getNextStartedActivity();
		assertEquals(ContentActivityGroup.class.getName(), group.getComponent().getClassName());
		assertEquals("家具商城", ((ChannelItem) group.getSerializableExtra("zidinfo")).name);
		// This channel starts an activity for a result instead; the test only checks that
		// something was started.
		row(manage, "家居资讯").performClick();
		assertTrue(shadowOf(manage).getNextStartedActivityForResult() != null);
	}
}
