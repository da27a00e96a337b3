package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import java.net.URI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import portalstub.PortalServer;

// 通过应用自己的请求代码（HttpHelper + 数据类）访问替身服务器 portalstub.PortalServer
@RunWith(RobolectricTestRunner.class)
public class PortalServerTest {
	private Context context;
	private PortalServer server;
	private String api;

	@Before
	public void startServer() throws Exception {
		context = RuntimeEnvironment.getApplication();
		api = ApiHelper.getApiUrl(context, "");
		server = PortalServer.start(URI.create(api).getPort());
		ApiHelper.loginInfo = "";
	}

	@After
	public void stopServer() {
		server.stop();
		ApiHelper.loginInfo = "";
	}

	private JsonObject load(String pathAndQuery) throws Exception {
		return HttpHelper.loadJson(context, api + pathAndQuery + ApiHelper.buildCommonParams(context), 0, true, true);
	}

	private PageDetail list(int actionId, int page) throws Exception {
		return new PageDetail(load("/content/List.json?ActionID=" + actionId + "&SourceID=&ZID=1&TEXTHTML=1&CurrentPage=" + page + "&PicWidth=0&UIControl=0"));
	}

	@Test
	public void pagedListHonoursTotalPages() throws Exception {
		PageDetail first = list(10, 1);
		PageDetail second = list(10, 2);
		assertTrue(first.statusInfo.success);
		assertEquals(1, first.pageInfo.currentPage);
		assertEquals(3, first.pageInfo.totalPages);
		assertEquals(2, second.pageInfo.currentPage);
		assertEquals(4, first.cItems.size());
		assertNotEquals(((ContentItem) first.cItems.get(0)).title, ((ContentItem) second.cItems.get(0)).title);
		assertEquals(3, list(10, 3).cItems.size());
		assertFalse(list(10, 4).statusInfo.success);
	}

	@Test
	public void detailPageByContentId() throws Exception {
		ShowPageResult page = new ShowPageResult(load("/content/Show.json?ZID=1&ActionID=50&PageSize=9999999&HtmlEncode=1&PicWidth=280&CurrentPage=1&CID=a1"));
		assertTrue(page.statusInfo.success);
		assertEquals("客厅装修的五个要点", page.corpTitle);
		assertTrue(page.items.size() > 10);
		assertEquals(2, page.actionItems.size());
	}

	@Test
	public void loginPersonalisesLaterRequests() throws Exception {
		assertTrue(list(10, 1).title.startsWith("游客"));
		assertFalse(list(31, 1).statusInfo.success);
		LoginResult login = new LoginResult(load("/passport/UserLogin.json?u=demo&p=123456"));
		assertTrue(login.statusInfo.success);
		assertEquals("demo", server.userOf(login.loginStr));
		ApiHelper.loginInfo = login.loginStr;
		assertTrue(list(10, 1).title.startsWith("demo"));
		ActionItemListResponse fav = new ActionItemListResponse(load("/action/Result.json?ActionID=800&ZID=2&SourceID=&CID=g1"));
		assertTrue(fav.status.success);
		PageDetail favs = list(31, 1);
		assertTrue(favs.statusInfo.success);
		assertEquals("北欧布艺沙发", ((ContentItem) favs.cItems.get(0)).title);
		assertFalse(new LoginResult(load("/passport/UserLogin.json?u=demo&p=wrong")).statusInfo.success);
	}

	@Test
	public void formSubmissionWithUploadArrives() throws Exception {
		ActionPage form = new ActionPage(load("/action/Show.json?ActionID=70&ZID=4&SourceID="));
		assertTrue(form.status.success);
		byte[] photo = { (byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9 };
		String query = "ActionID=71&ZID=4" + ApiHelper.buildCommonParams(context) + "&SourceID=&Name=" + java.net.URLEncoder.encode("张三", "UTF-8")
				+ "&Phone=13900000000&Remark=&Style=nordic&Province=zj&City=hz";
		ActionItemListResponse result = new ActionItemListResponse(HttpHelper.uploadFiles(context, api + "/action/Result.json", query,
				new UploadFile[] { new UploadFile("zhuiclientimage.jpg", photo, "Plan", "image/jpeg") }));
		assertTrue(result.status.returnCode, result.status.success);
		assertEquals(1, server.submissions.size());
		PortalServer.Submission s = server.submissions.get(0);
		assertEquals("张三", s.fields.get("Name"));
		assertEquals("hz", s.fields.get("City"));
		assertEquals("Plan", s.files.get(0).field);
		assertEquals("zhuiclientimage.jpg", s.files.get(0).fileName);
		assertEquals("image/jpeg", s.files.get(0).contentType);
		assertEquals(photo.length, s.files.get(0).data.length);
		assertEquals(photo[4], s.files.get(0).data[4]);
	}

	@Test
	public void unknownIdGivesFailedStatusInfo() throws Exception {
		ShowPageResult page = new ShowPageResult(load("/content/Show.json?ZID=1&ActionID=50&PageSize=9999999&CurrentPage=1&CID=nope"));
		assertFalse(page.statusInfo.success);
		assertTrue(page.statusInfo.returnCode.contains("nope"));
		assertFalse(new ActionItemResult(load("/content/ZActionitem.json?IsPush=0&ID=9999")).statusInfo.success);
	}
}
