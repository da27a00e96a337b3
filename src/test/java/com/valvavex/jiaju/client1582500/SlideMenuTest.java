package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.PortalRule;

// J04 标题栏菜单按钮滑出的菜单栏（回首页 / 页面动作）与右滑关闭
@RunWith(RobolectricTestRunner.class)
public class SlideMenuTest {
	@Rule
	public PortalRule rule = new PortalRule();

	private CListActivity openNews() throws Exception {
		Intent intent = PortalRule.route("{\"ActionID\":10,\"ActionType\":1,\"UIControl\":0,\"ActionName\":\"家居资讯\",\"ZID\":1}");
		CListActivity a = Robolectric.buildActivity(CListActivity.class, intent).setup().get();
		// Three rows are expected: the back-home row plus the two page actions of action 10.
		PortalRule.waitUntil(() -> a.menuBar.menuList.getAdapter() != null && a.menuBar.menuList.getAdapter().getCount() == 3);
		return a;
	}

	private static View row(ListView list, int i) {
		return list.getAdapter().getView(i, null, list);
	}

	private static void settle() {
		// One second of main-looper time lets the slide animation end before visibility is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void menuButtonSlidesMenuWithHomeAndPageActions() throws Exception {
		CListActivity a = openNews();
		ListView menu = a.menuBar.menuList;
		assertEquals(a.getString(R.string.backhome), ((TextView) row(menu, 0).findViewById(R.id.name)).getText().toString());
		assertEquals("预约设计", ((TextView) row(menu, 1).findViewById(R.id.name)).getText().toString());
		assertEquals("意见反馈", ((TextView) row(menu, 2).findViewById(R.id.name)).getText().toString());

		// The menu button toggles: the first click shows the menu, the second hides it.
		a.btn_menu.performClick();
		settle();
		assertEquals(View.VISIBLE, a.menuBar.getVisibility());
		a.btn_menu.performClick();
		settle();
		assertEquals(View.GONE, a.menuBar.getVisibility());

		a.btn_menu.performClick();
		settle();
		// A page action hides the menu and then starts its screen.
		row(menu, 2).performClick();
		settle();
		assertEquals(View.GONE, a.menuBar.getVisibility());
		Intent action = shadowOf(a).getNextStartedActivity();
		assertEquals(ActionActivity.class.getName(), action.getComponent().getClassName());
		assertEquals(700, action.getIntExtra("ActionID", 0));

		// Going home must use exactly CLEAR_TOP and SINGLE_TOP, so the existing home is brought
		// back and not stacked again.
		row(menu, 0).performClick();
		Intent home = shadowOf(a).getNextStartedActivity();
		assertEquals(main.class.getName(), home.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());
	}

	// 从左向右拖过左侧栏宽度后松手，关闭页面；拖得不够则收回
	private static void drag(View view, int distance) {
		// The release comes 10 ms after the last move, at the same height.
		long t = move(view, distance);
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 10 + distance, 300, 0));
	}

	/** Puts a finger down and moves it right by distance in steps of 10; returns the time of the last move. */
	private static long move(View view, int distance) {
		// Steps round up. A distance of 30 sends moves at x 20, 30 and 40, and a distance of 25
		// sends the same three, overshooting to 40.
		long t = SystemClock.uptimeMillis();
		float x = 10, y = 300;
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int moved = 0; moved < distance; moved += 10)
			view.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, MotionEvent.ACTION_MOVE, x += 10, y, 0));
		return t;
	}

	@Test
	public void screenFollowsTheFingerWhileItMoves() throws Exception {
		CListActivity a = openNews();
		int distance = a.leftLayout.getLayoutParams().width - 10; // stays short of the panel's edge
		move(a.mainview, distance);
		// Below the panel width, the left margin equals the distance dragged, so the screen
		// follows the finger pixel for pixel.
		assertEquals(distance, ((RelativeLayout.LayoutParams) a.mainLayout.getLayoutParams()).leftMargin);
	}

	@Test
	public void swipeRightClosesTheScreen() throws Exception {
		CListActivity a = openNews();
		int panel = a.leftLayout.getLayoutParams().width;
		// Half the panel width is too short, so the screen springs back. Waiting for moving to
		// clear keeps the second drag from starting mid-animation.
		drag(a.mainview, panel / 2);
		PortalRule.waitUntil(() -> !a.moving);
		assertFalse(a.isFinishing());
		// Twice the panel width passes the edge, and the release finishes the activity.
		drag(a.mainview, panel * 2);
		assertTrue(a.isFinishing());
	}
}
