package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.DemoLogin;
import testsupport.PortalRule;
import unnamed.ActionItem;

// J22：个人主页（PersonDetailPageActivity）：资料、计数、时间线、关注与“更多”
@RunWith(RobolectricTestRunner.class)
public class PersonDetailPageActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	/** 视图树中所有 TextView 的文字 */
	static String texts(View v) {
		// Depth-first, one line per TextView. Views that are neither a TextView nor a group add
		// nothing.
		if (v instanceof TextView)
			return ((TextView) v).getText().toString() + "\n";
		StringBuilder sb = new StringBuilder();
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				sb.append(texts(((ViewGroup) v).getChildAt(i)));
		return sb.toString();
	}

	private static String text(PersonDetailPageActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void showsProfileTimelineFollowAndMore() throws Exception {
		DemoLogin.logIn(RuntimeEnvironment.getApplication());
		Intent intent = PortalRule.route("{\"ActionID\":53,\"ActionType\":2,\"UIControl\":301,\"ActionName\":\"个人主页\",\"ActionParam\":\"&CID=u1\"}");
		assertEquals(PersonDetailPageActivity.class.getName(), intent.getComponent().getClassName());
		PersonDetailPageActivity a = Robolectric.buildActivity(PersonDetailPageActivity.class, intent).setup().get();
		// The name is filled only once the profile has loaded.
		PortalRule.waitUntil(() -> text(a, R.id.person_name).length() > 0);

		assertEquals("装修达人阿明", text(a, R.id.person_name));
		assertEquals("广州", text(a, R.id.person_location));
		// Counts are shown as the server sends them, with no formatting.
		assertEquals("4", text(a, R.id.person_weibo_num));
		assertEquals("3400", text(a, R.id.person_follow_num));
		ListView timeline = (ListView) a.findViewById(R.id.person_list);
		assertEquals(3, timeline.getAdapter().getCount());
		assertEquals(true, texts(timeline.getAdapter().getView(0, null, timeline)).contains("新家客厅终于完工！"));

		// 关注按钮执行服务器的关注动作（ActionType 4），显示结果
		assertEquals("关注", text(a, R.id.followbtn));
		a.findViewById(R.id.followbtn).performClick();
		// Skip the progress dialog shown while the follow action runs.
		PortalRule.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
		assertEquals("已关注", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		a.findViewById(R.id.person_more).performClick();
		Intent more = shadowOf(a).getNextStartedActivity();
		assertEquals(CListFullActivity.class.getName(), more.getComponent().getClassName());
		// More opens the full list with the same ActionParam as the profile page.
		assertEquals("&CID=u1", ((ActionItem) more.getSerializableExtra("ActionItem")).actionParam);
	}
}
