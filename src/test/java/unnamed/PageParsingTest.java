package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

// 服务器应答（server.md 的形状）经 JsonObject 解析进数据类
public class PageParsingTest {
	/**
	 * All four status fields plus Version are needed. A StatusInfo with only Status fails to
	 * parse.
	 */
	private static final String OK = "\"StatusInfo\":{\"Status\":\"1\",\"ReturnCode\":\"\",\"ErrorDetailCode\":\"\",\"Version\":1}";

	@Test
	public void listPageCarriesPagingRowsCategoriesAndMenu() throws Exception {
		// CItems become ContentItem, LItems become ActionCategory, and ActionItems become
		// ActionItem. A missing DefaultAction reads as false.
		PageDetail page = new PageDetail(new JsonObject("{" + OK + ",\"Title\":\"Sofas\","
				+ "\"PageInfo\":{\"CurrentPage\":2,\"TotalPages\":3},"
				+ "\"CItems\":[{\"ID\":\"a1\",\"Title\":\"Leather sofa\",\"CObject\":{\"CType\":1,\"TaobaoListItem\":{\"Name\":\"Sofa\",\"PromotionPrice\":\"99\"}},"
				+ "\"ActionItems\":[{\"ActionID\":50,\"ActionType\":2,\"SourceID\":\"a1\"}]}],"
				+ "\"LItems\":[{\"CataName\":\"Style\",\"ActionItems\":[{\"ActionID\":11,\"ActionName\":\"Modern\",\"ActionType\":1}]}],"
				+ "\"ActionItems\":[{\"ActionID\":7,\"ActionName\":\"Refresh\"},{\"ActionID\":8,\"ActionName\":\"Open\",\"DefaultAction\":true}]}"));
		assertTrue(page.statusInfo.success);
		assertEquals("Sofas", page.title);
		assertEquals(2, page.pageInfo.currentPage);
		assertEquals(3, page.pageInfo.totalPages);
		ContentItem row = (ContentItem) page.cItems.get(0);
		assertEquals("Leather sofa", row.title);
		assertEquals(1, row.contentObject.cType);
		assertEquals("99", row.contentObject.taobaoListItem.promotionPrice);
		ActionCategory category = (ActionCategory) page.lItems.get(0);
		assertEquals("Modern", category.actionItems.get(0).actionName);
		assertFalse(((ActionItem) page.actionItems.get(0)).defaultAction);
		assertTrue(((ActionItem) page.actionItems.get(1)).defaultAction);
	}

	@Test
	public void detailPageCarriesTextRunsAndContentObject() throws Exception {
		// TYPE 1 fills text and strong, TYPE 2 fills imageUrl from IMGURL, and TYPE 13 fills
		// target from URL.
		ShowPageResult page = new ShowPageResult(new JsonObject("{" + OK + ",\"Title\":\"Article\",\"CorpTitle\":\"Five tips\","
				+ "\"Items\":[{\"TYPE\":1,\"TXT\":\"Hello\",\"STRONG\":true},{\"TYPE\":2,\"IMGURL\":\"http://img/1.jpg\"},{\"TYPE\":13,\"TXT\":\"link\",\"URL\":\"action:1\"}],"
				+ "\"CObject\":{\"CType\":1101,\"TaobaoListItem\":{\"Name\":\"Lamp\"}}}"));
		assertEquals("Five tips", page.corpTitle);
		assertEquals(3, page.items.size());
		TextRun first = (TextRun) page.items.get(0);
		assertEquals("Hello", first.text);
		assertTrue(first.strong);
		assertEquals("http://img/1.jpg", ((TextRun) page.items.get(1)).imageUrl);
		assertEquals("action:1", ((TextRun) page.items.get(2)).target);
		assertEquals("Lamp", page.contentObject.taobaoListItem.name);
	}

	@Test
	public void failedStatusCarriesSuggestedActionsAndSkipsTheBody() throws Exception {
		// With Status 0 the body is not read. The title stays an empty string, not null or
		// "ignored".
		PageDetail page = new PageDetail(new JsonObject("{\"StatusInfo\":{\"Status\":\"0\",\"ReturnCode\":\"No such list\",\"ErrorDetailCode\":\"404\",\"Version\":1,"
				+ "\"NoRetry\":true,\"SuggestActionItems\":[{\"ActionID\":1,\"ActionName\":\"Home\",\"ActionType\":1}]},\"Title\":\"ignored\"}"));
		assertFalse(page.statusInfo.success);
		assertEquals("No such list", page.statusInfo.returnCode);
		assertTrue(page.statusInfo.noRetry);
		assertEquals("Home", page.statusInfo.suggestActions.get(0).actionName);
		assertEquals("", page.title);
	}

	@Test
	public void malformedOrWronglyTypedBodiesEndInParseException() {
		// The bodies are not JSON, a StatusInfo missing fields, CItems as an object, and
		// CurrentPage as text.
		String[] bodies = { "<html>Bad gateway</html>", "{\"StatusInfo\":{\"Status\":\"1\"}}",
				"{" + OK + ",\"CItems\":{\"ID\":\"a1\"}}", "{" + OK + ",\"PageInfo\":{\"CurrentPage\":\"two\"}}" };
		for (String body : bodies) {
			try {
				new PageDetail(new JsonObject(body));
				fail("parsed: " + body);
			} catch (ParseException expected) {
			}
		}
	}
}
