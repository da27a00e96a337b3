package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.google.zxing.client.android.CaptureActivity;
import com.valvavex.jiaju.client1582500.ActionActivity;
import com.valvavex.jiaju.client1582500.CListActivity;
import com.valvavex.jiaju.client1582500.CListFullActivity;
import com.valvavex.jiaju.client1582500.CListGalleryActivity;
import com.valvavex.jiaju.client1582500.CListGridActivity;
import com.valvavex.jiaju.client1582500.CListGridImgTxtActivity;
import com.valvavex.jiaju.client1582500.CListMapActivity;
import com.valvavex.jiaju.client1582500.CShakeActivity;
import com.valvavex.jiaju.client1582500.CommodityDetailPageActivity;
import com.valvavex.jiaju.client1582500.ContentShowActivity;
import com.valvavex.jiaju.client1582500.ImageViewerActivity;
import com.valvavex.jiaju.client1582500.PaylistActivity;
import com.valvavex.jiaju.client1582500.PersonDetailPageActivity;
import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.WebActivity;
import com.valvavex.jiaju.client1582500.WeiboDetailPageActivity;
import com.valvavex.jiaju.client1582500.modulepage.ModulePageActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

// J03 ActionItem 的路由（jobs.md §1 的表）与多动作选择框
@RunWith(RobolectricTestRunner.class)
public class ActionUtilTest {
	/**
	 * JUnit creates a new instance for each test, so every test gets a fresh host.
	 */
	private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

	private static ActionItem item(String json) throws Exception {
		return new ActionItem(new JsonObject(json));
	}

	// 执行服务器的 ActionItem，返回为结果启动的 Intent（请求码须为 60234）
	private Intent perform(String json) throws Exception {
		// The started intent is read and removed here, so each call sees only the intent its own
		// action started.
		ActionUtil.perform(host, item(json));
		ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
		// Null for action types that start no activity.
		if (started == null)
			return null;
		assertEquals(60234, started.requestCode);
		return started.intent;
	}

	private Intent opens(Class<?> screen, String json) throws Exception {
		Intent intent = perform(json);
		assertEquals(json, screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void routesEachActionTypeAndUIControlToItsScreen() throws Exception {
		// DynaID and ActionParam are copied into extras for the dynamic page.
		Intent module = opens(ModulePageActivity.class, "{\"ActionID\":29,\"ActionType\":1,\"UIControl\":1,\"DynaID\":1,\"ActionParam\":\"&X=1\"}");
		assertEquals(1, module.getIntExtra("DynaID", 0));
		assertEquals("&X=1", module.getStringExtra("ActionParam"));

		Intent list = opens(CListActivity.class, "{\"ActionID\":10,\"ActionType\":1,\"UIControl\":0,\"ZID\":1,\"SourceID\":\"s\"}");
		assertEquals(0, list.getIntExtra("UIControl", -1));
		assertEquals(10, list.getIntExtra("ActionID", 0));
		assertEquals(1, list.getIntExtra("ZID", 0));
		assertEquals("s", list.getStringExtra("SourceID"));
		// The whole ActionItem is passed along as well as its separate fields.
		assertEquals(10, ((ActionItem) list.getSerializableExtra("ActionItem")).actionId);
		opens(CListGridActivity.class, "{\"ActionType\":1,\"UIControl\":1}");
		opens(CListGalleryActivity.class, "{\"ActionType\":1,\"UIControl\":2}");
		opens(CListGridImgTxtActivity.class, "{\"ActionType\":1,\"UIControl\":3}");
		opens(CListFullActivity.class, "{\"ActionType\":1,\"UIControl\":4}");
		// UIControl 5 opens the plain list with BIGICON set.
		assertEquals(true, opens(CListActivity.class, "{\"ActionType\":1,\"UIControl\":5}").getBooleanExtra("BIGICON", false));
		// UIControl 6 also opens the plain list, but without a UIControl extra.
		assertEquals(false, opens(CListActivity.class, "{\"ActionType\":1,\"UIControl\":6}").hasExtra("UIControl"));
		opens(CListMapActivity.class, "{\"ActionType\":1,\"UIControl\":10}");
		// All four codes open the same screen; the passed ActionItem tells which one it was.
		for (int shake : new int[] { 11, 12, 18, 19 })
			assertEquals(shake, ((ActionItem) opens(CShakeActivity.class, "{\"ActionType\":1,\"UIControl\":" + shake + "}")
					.getSerializableExtra("ActionItem")).uiControl);
		assertEquals(7, opens(CListActivity.class, "{\"ActionType\":1,\"UIControl\":7}").getIntExtra("UIControl", 0));

		opens(CommodityDetailPageActivity.class, "{\"ActionType\":2,\"UIControl\":2}");
		opens(WeiboDetailPageActivity.class, "{\"ActionType\":2,\"UIControl\":3}");
		opens(PersonDetailPageActivity.class, "{\"ActionType\":2,\"UIControl\":301}");
		opens(ContentShowActivity.class, "{\"ActionType\":2,\"UIControl\":0}");
		opens(ContentShowActivity.class, "{\"ActionType\":2,\"UIControl\":9}");
		opens(ActionActivity.class, "{\"ActionType\":3}");
		// This must come before the ActionType 10 case: {0} in its SourceID is replaced by the
		// stored user name.
		host.getSharedPreferences("login", 0).edit().putString("username", "demo").commit();
		assertEquals("http://127.0.0.1/u/demo", opens(WebActivity.class, "{\"ActionType\":10,\"SourceID\":\"http://127.0.0.1/u/{0}\"}").getStringExtra("SourceID"));
		opens(ImageViewerActivity.class, "{\"ActionType\":11,\"SourceID\":\"http://127.0.0.1/a.jpg\"}");
		opens(ContentShowActivity.class, "{\"ActionType\":14,\"ActionParam\":\"&PackageID=com.jiaju.none\"}");
		opens(PaylistActivity.class, "{\"ActionType\":15,\"UIControl\":1}");
		opens(CaptureActivity.class, "{\"ActionType\":103}");
		// Flags are compared as a whole, so UIBack false must add NO_HISTORY and nothing else.
		assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY, opens(CListActivity.class, "{\"ActionType\":1,\"UIBack\":false}").getFlags());

		// 外部应用：电话、浏览器，带 10239 标记
		Intent dial = perform("{\"ActionType\":100,\"SourceID\":\"4008001234\"}");
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:4008001234", dial.getDataString());
		// Compared as a whole int, so any added or missing flag fails.
		assertEquals(10239, dial.getFlags());
		// ActionType 101 and 102 both open the URL with ACTION_VIEW.
		for (int view : new int[] { 101, 102 }) {
			Intent browse = perform("{\"ActionType\":" + view + ",\"SourceID\":\"http://127.0.0.1/about.html\"}");
			assertEquals(Intent.ACTION_VIEW, browse.getAction());
			assertEquals("http://127.0.0.1/about.html", browse.getDataString());
		}

		// 无界面的类型
		assertNull(perform("{\"ActionType\":16}"));
		assertNull(perform("{\"ActionType\":99}"));
		// Type 4 does not even build an Intent.
		assertNull(ActionUtil.buildIntent(host, item("{\"ActionType\":4}"), ""));
	}

	@Test
	public void chooserListsActionsAndRunsThePickedOne() throws Exception {
		ArrayList<ActionItem> actions = new ArrayList<>();
		actions.add(item("{\"ActionID\":10,\"ActionType\":1,\"UIControl\":0,\"ActionName\":\"家居资讯\"}"));
		actions.add(item("{\"ActionID\":11,\"ActionType\":1,\"UIControl\":1,\"ActionName\":\"商品\"}"));
		ActionUtil.showActionChooser(host, actions);
		AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(host.getString(R.string.selectaction), shadowOf(chooser).getTitle().toString());
		ListView rows = chooser.getListView();
		// The chooser adds a cancel row after the actions, so the count is the number of actions
		// plus one.
		assertEquals(3, rows.getAdapter().getCount());
		assertEquals("家居资讯", rows.getAdapter().getItem(0).toString());
		assertEquals("商品", rows.getAdapter().getItem(1).toString());
		assertEquals(host.getString(R.string.cancel), rows.getAdapter().getItem(2).toString());

		// The picked action is routed like any other: item 1 has UIControl 1, so it opens the grid
		// list.
		shadowOf(chooser).clickOnItem(1);
		shadowOf(Looper.getMainLooper()).idle();
		ShadowActivity.IntentForResult picked = shadowOf(host).getNextStartedActivityForResult();
		assertEquals(CListGridActivity.class.getName(), picked.intent.getComponent().getClassName());
		assertEquals(11, picked.intent.getIntExtra("ActionID", 0));

		ActionUtil.showActionChooser(host, actions);
		// Index 2 is the cancel row, which starts nothing.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(host).getNextStartedActivityForResult());
	}
}
