package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Intent;
import android.view.View;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import testsupport.PortalRule;
import unnamed.AppHelper;
import unnamed.ChannelItem;

// J05 多动作频道的标签页组（ContentActivityGroup）：每个动作一个标签，选中的页面嵌在组内
@RunWith(RobolectricTestRunner.class)
public class ContentActivityGroupTest {
	@Rule
	public PortalRule rule = new PortalRule();

	// 组用 LocalActivityManager 嵌入页面（ActivityThread.startActivityNow）；设备上 ActivityThread 有系统 Context，
	// 它的 PackageManager 能回答 getSdkSandboxPackageName。Robolectric 两样都没有：这里补上。
	@Before
	public void systemContext() throws Exception {
		// Build a system context for the current ActivityThread whose package manager is a proxy
		// around the real one.
		Object thread = ReflectionHelpers.callStaticMethod(ActivityThread.class, "currentActivityThread");
		Class<?> ipm = Class.forName("android.content.pm.IPackageManager");
		Object real = ReflectionHelpers.callStaticMethod(ActivityThread.class, "getPackageManager");
		// Every other call is forwarded to the real package manager unchanged.
		Object pm = Proxy.newProxyInstance(ipm.getClassLoader(), new Class<?>[] { ipm }, (proxy, method, args) ->
				method.getName().equals("getSdkSandboxPackageName") ? "com.android.sdksandbox" : method.invoke(real, args));
		Class<?> contextImpl = Class.forName("android.app.ContextImpl");
		Object system = ReflectionHelpers.callStaticMethod(contextImpl, "createSystemContext",
				ReflectionHelpers.ClassParameter.from(ActivityThread.class, thread));
		// Swap the new context's package manager for one built on the proxy.
		ReflectionHelpers.setField(system, "mPackageManager", ReflectionHelpers.callConstructor(Class.forName("android.app.ApplicationPackageManager"),
				ReflectionHelpers.ClassParameter.from(contextImpl, system), ReflectionHelpers.ClassParameter.from(ipm, pm)));
		// Installed before each test, so it is in place when the group embeds its first page.
		ReflectionHelpers.setField(thread, "mSystemContext", system);
	}

	// 与首页频道点击相同：服务器的频道（ZIDItems）放进 zidinfo 打开组
	private ContentActivityGroup openChannel(int zid) throws Exception {
		// The host activity only supplies a context for fetching the channel.
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ChannelItem channel = AppHelper.fetchZidItems(host, zid, false, false);
		Intent intent = new Intent(host, ContentActivityGroup.class).putExtra("zidinfo", channel);
		return Robolectric.buildActivity(ContentActivityGroup.class, intent).setup().get();
	}

	private static Activity child(ContentActivityGroup group, int index) {
		// Embedded pages are keyed "subActivity" plus their tab index.
		return group.getLocalActivityManager().getActivity("subActivity" + index);
	}

	@Test
	public void tabsShowChannelActionsAndEmbedTheSelectedScreen() throws Exception {
		ContentActivityGroup group = openChannel(2);
		// Channel 2 has three actions, so three tabs.
		assertEquals(3, group.menuItems.length);
		assertEquals("商品", group.menuItems[0].tabNameView.getText().toString());
		assertEquals("图集", group.menuItems[1].tabNameView.getText().toString());
		assertEquals("精选", group.menuItems[2].tabNameView.getText().toString());

		Activity first = child(group, 0);
		assertTrue(first instanceof CListGridActivity);
		// InnerMode marks the page as embedded in the group.
		assertTrue(first.getIntent().getBooleanExtra("InnerMode", false));
		assertEquals(11, first.getIntent().getIntExtra("ActionID", 0));
		// The selected page's decor view is the group's content.
		assertEquals(first.getWindow().getDecorView(), group.contentLayout.getChildAt(0));
		PortalRule.waitUntil(() -> "家具商城".equals(ContentActivityGroup.titleText.getText().toString()));

		group.menuItems[2].performClick();
		assertEquals(2, group.currentIndex);
		Activity third = child(group, 2);
		assertTrue(third instanceof CListGridImgTxtActivity);
		// Switching tabs replaces the content; there is only ever one child.
		assertEquals(1, group.contentLayout.getChildCount());
		assertEquals(third.getWindow().getDecorView(), group.contentLayout.getChildAt(0));
		// 离开前关掉加载框：它的首次绘制还排着，加载结果若到下一个测试才回来再关它，会去撤销已随队列清掉的同步屏障
		((CListGridImgTxtActivity) third).progressDialog.cancel();

		// Back closes the whole group.
		group.backButton.performClick();
		assertTrue(group.isFinishing());
	}

	@Test
	public void externalActionTabIsLaunchedNotEmbeddedAndMenuButtonSlidesMenu() throws Exception {
		ContentActivityGroup group = openChannel(5);
		// Tab 6 is the phone action in channel 5.
		int phone = 6;
		assertEquals("客服电话", group.menuItems[phone].tabNameView.getText().toString());
		group.menuItems[phone].performClick();
		// An external action is started as its own activity, not embedded in the group.
		Intent dial = shadowOf(group).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:4008001234", dial.getDataString());

		group.menuButton.performClick();
		assertEquals(View.VISIBLE, ContentActivityGroup.menuBar.getVisibility());
	}
}
