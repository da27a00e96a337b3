package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.PortalRule;
import unnamed.ActionItem;
import unnamed.JsonObject;
import unnamed.TweetDetail;
import unnamed.WeiboDetailUpdater;

// J21：微博详情页（WeiboDetailPageActivity）：正文、评论列表与评论入口（图片预览见 ImageViewDialogActivityTest）
@RunWith(RobolectricTestRunner.class)
public class WeiboDetailPageActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	/**
	 * Routes a detail item, ActionType 2 with UIControl 3, for the given CID. The post and the
	 * comment list fill in asynchronously, so both are waited for.
	 */
	static WeiboDetailPageActivity open(String cid) throws Exception {
		Intent intent = PortalRule.route("{\"ActionID\":52,\"ActionType\":2,\"UIControl\":3,\"ActionName\":\"微博详情\",\"ActionParam\":\"&CID=" + cid + "\"}");
		assertEquals(WeiboDetailPageActivity.class.getName(), intent.getComponent().getClassName());
		WeiboDetailPageActivity a = Robolectric.buildActivity(WeiboDetailPageActivity.class, intent).setup().get();
		PortalRule.waitUntil(() -> ((TextView) a.findViewById(R.id.username)).getText().length() > 0
				&& ((ListView) a.findViewById(R.id.detailpage_weibo_list)).getAdapter() != null);
		return a;
	}

	@Test
	public void showsPostCommentsAndReplyForm() throws Exception {
		WeiboDetailPageActivity a = open("w1");
		assertEquals("装修达人阿明", ((TextView) a.findViewById(R.id.username)).getText().toString());
		String body = ((TextView) a.findViewById(R.id.Content)).getText().toString();
		assertTrue(body, body.startsWith("新家客厅终于完工！") && body.contains("#装修日记#"));
		// The main count label is the comment string, a colon and the number.
		assertEquals(a.getString(R.string.comment) + ":5", ((TextView) a.findViewById(R.id.CommentList)).getText().toString());
		ListView comments = (ListView) a.findViewById(R.id.detailpage_weibo_list);
		// At least two rows: one comment plus the closing "see more" row.
		assertTrue(comments.getAdapter().getCount() >= 2);
		assertTrue(PersonDetailPageActivityTest.texts(comments.getAdapter().getView(0, null, comments)).contains("好漂亮"));

		// 最后一行“查看更多”加载下一页评论
		int shown = comments.getAdapter().getCount();
		assertEquals(a.getString(R.string.seemore), PersonDetailPageActivityTest.texts(comments.getAdapter().getView(shown - 1, null, comments)).trim());
		// Tapping the last row loads the next page. The row at that position then holds a new
		// comment, showing the "see more" row moved down.
		comments.getAdapter().getView(shown - 1, null, comments).performClick();
		PortalRule.waitUntil(() -> comments.getAdapter().getCount() > shown);
		assertTrue(PersonDetailPageActivityTest.texts(comments.getAdapter().getView(shown - 1, null, comments)).contains("家具商城"));

		// 评论 → 服务器的评论表单（J18）
		a.findViewById(R.id.commentbtn).performClick();
		Intent form = shadowOf(a).getNextStartedActivity();
		assertEquals(ActionActivity.class.getName(), form.getComponent().getClassName());
		// Commenting opens the server's form, action 501, rather than a local screen.
		assertEquals(501, ((ActionItem) form.getSerializableExtra("ActionItem")).actionId);
	}

	@Test
	public void repostWithoutItsAuthorStillShows() throws Exception {
		WeiboDetailPageActivity a = open("w1");
		// The updater runs on a repost with nothing but a comment count. It must not fail, and it
		// writes that count with no colon.
		new WeiboDetailUpdater(a, new TweetDetail(new JsonObject("{\"Tweet\":{\"ReTweet\":{\"CommentNumber\":2}}}")), a).run();
		assertEquals(a.getString(R.string.comment) + "2", WeiboDetailPageActivity.getCommentCountView(a).getText().toString());
	}

	@Test
	public void failedNextPageOfCommentsClosesTheLoadingDialogAndSaysWhy() throws Exception {
		WeiboDetailPageActivity a = open("w1");
		ListView comments = (ListView) a.findViewById(R.id.detailpage_weibo_list);
		// With the server stopped, the next-page request fails.
		rule.server.stop();
		comments.getAdapter().getView(comments.getAdapter().getCount() - 1, null, comments).performClick();
		PortalRule.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		// Besides the toast, the failure must also dismiss the loading dialog.
		assertFalse(WeiboDetailPageActivity.getLoadingDialog(a).isShowing());
	}
}
