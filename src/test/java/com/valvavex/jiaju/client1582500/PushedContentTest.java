package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.LocationManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.PortalRule;
import unnamed.ChannelItem;

// J60 打开推送内容：首页带推送参数启动 → 打开推送的动作 / 频道
@RunWith(RobolectricTestRunner.class)
public class PushedContentTest {
	@Rule
	public PortalRule rule = new PortalRule();

	/**
	 * Location is turned off before each test, so the home screen starts with no location provider
	 * available.
	 */
	@Before
	public void noLocation() {
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLocationEnabled(false);
	}

	// 首页带着推送参数启动（AlarmAlert 的“查看”放的参数，见 AlarmAlertTest）
	private static Intent pushed(int zhuiType, int zhuiId, String content) {
		// NewLastID is put as a long and the other extras as ints. A reader using the wrong getter
		// gets its default back instead of the value.
		return new Intent(RuntimeEnvironment.getApplication(), main.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				.putExtra("SCID", 1).putExtra("SoftID", 1582500).putExtra("NewLastID", 1001L)
				.putExtra("NewContent", content).putExtra("ZhuiType", zhuiType).putExtra("ZhuiID", zhuiId);
	}

	private Intent startHomeAndWaitForOpened(Intent intent) {
		main home = Robolectric.buildActivity(main.class, intent).setup().get();
		// A grid adapter on the home means it has loaded and handled the pushed extras. After
		// that, the next started activity is the one the push opened.
		PortalRule.waitUntil(() -> home.gridView.getAdapter() != null);
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void pushedActionItemOpensItsScreen() {
		Intent opened = startHomeAndWaitForOpened(pushed(1, 11, "新品上架：北欧布艺沙发"));
		// ZhuiType 1 fetches the action item named by ZhuiID, marked IsPush=1.
		assertTrue(rule.server.requests.stream().anyMatch(r -> r.contains("/content/ZActionitem.json?IsPush=1&ID=11")));
		assertEquals(CListGridActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals(11, opened.getIntExtra("ActionID", 0));
	}

	@Test
	public void pushedChannelWithSeveralActionsOpensTabGroup() {
		// ZhuiType 2 treats ZhuiID as a channel. A channel with two actions opens the tab group
		// rather than a single screen.
		Intent opened = startHomeAndWaitForOpened(pushed(2, 3, "家居圈有新动态"));
		assertEquals(ContentActivityGroup.class.getName(), opened.getComponent().getClassName());
		ChannelItem zid = (ChannelItem) opened.getSerializableExtra("zidinfo");
		assertEquals(2, zid.actionItems.size());
		assertEquals("微博", zid.actionItems.get(0).actionName);
		assertEquals("达人", zid.actionItems.get(1).actionName);
	}
}
