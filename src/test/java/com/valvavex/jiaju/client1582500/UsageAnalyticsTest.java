package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.time.Duration;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import testsupport.PortalRule;
import unnamed.ActionUtil;
import unnamed.EventSender;

// J63 使用统计（AnalyticsType 2）：页面的 create/resume/pause 记入 CNZZ 事件文件，会话闲置两分钟后整批交给上传器
// 统计代码用 System.currentTimeMillis 计闲置：把 unnamed 包交给 Robolectric 的时钟
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "unnamed")
public class UsageAnalyticsTest {
	@Rule
	public PortalRule rule = new PortalRule();

	@Test
	public void screenEventsAreUploadedWhenTheSessionIdles() throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ActionUtil.perform(host, ActionActivityTest.serverItem(25));
		Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
		ActivityController<WebActivity> web = Robolectric.buildActivity(WebActivity.class, intent).setup();
		// Create, resume and pause are now recorded, and the idle time counts from this pause.
		web.pause();

		ShadowSystemClock.advanceBy(Duration.ofMinutes(1)); // 闲置未满两分钟：会话还在
		Thread.sleep(500); // 会话检查在统计自己的 HandlerThread 上
		assertTrue(EventSender.sent.isEmpty());

		// Three minutes in all passes the two-minute limit, so the session is closed and sent.
		ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
		PortalRule.waitUntil(() -> !EventSender.sent.isEmpty());
		JSONArray batch = EventSender.sent.get(0);
		// The batch holds the session start followed by the three screen events, in order.
		assertEquals(4, batch.length());
		assertEquals("SessionStartEvent", batch.getJSONArray(0).getString(1));
		int[] codes = { 4, 1, 2 }; // 创建、恢复、暂停
		for (int i = 1; i < 4; i++) {
			assertEquals(codes[i - 1], batch.getJSONArray(i).getInt(0));
			assertEquals("WebActivity", batch.getJSONArray(i).getString(1));
		}
		// The resume entry carries Ori and the pause entry carries Tra in their fourth field.
		assertTrue(batch.getJSONArray(2).getJSONObject(3).has("Ori"));
		assertTrue(batch.getJSONArray(3).getJSONObject(3).has("Tra"));
	}
}
