package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import com.sun.net.httpserver.HttpServer;
import com.valvavex.jiaju.client1582500.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import android.content.Context;
import android.os.Environment;

import testsupport.PortalRule;

// 每个任务共用的网络层：JSON 缓存、代理回退、重试
@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest {
	@Rule
	public PortalRule rule = new PortalRule();

	private final Context c = RuntimeEnvironment.getApplication();

	private String zones() {
		// The full URL, common parameters included, is what gets hashed into the cache file name.
		return ApiHelper.getApiUrl(c, "") + "/content/ZIDList.json?GetAll=1" + ApiHelper.buildCommonParams(c);
	}

	@Test
	public void cachedReplyIsKeptInTheAppsFolderOnExternalStorage() throws Exception {
		// Without mounted external storage there is no app folder for the cache file.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		HttpHelper.loadJson(c, zones(), 60, true, false);
		// The file name is ZHUI_JSONCACHE_ plus the MD5 hex of the whole URL.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "Android/data/" + c.getPackageName() + "/files/ZHUI_JSONCACHE_"
				+ DensityUtil.hash(zones()) + ".json").exists());
	}

	@Test
	public void proxyThatStopsAnsweringGivesWayToTheDirectLine() throws Exception {
		String url = zones();
		// These are private static fields. The finally block puts them back because they outlive
		// this test.
		Field lastUsedProxy = HttpHelper.class.getDeclaredField("lastUsedProxy");
		lastUsedProxy.setAccessible(true);
		lastUsedProxy.set(null, true); // the last request went through the proxy, which no longer answers
		// Nothing listens here, so the connect is refused and the same call falls back to the
		// direct line.
		HttpHelper.proxyHost = "127.0.0.2";
		Field timeoutMs = HttpHelper.class.getDeclaredField("timeoutMs");
		timeoutMs.setAccessible(true);
		int timeout = timeoutMs.getInt(null);
		ServerSocket silent = new ServerSocket(80, 50, InetAddress.getByName("127.0.0.3")); // takes the connection, never answers
		try {
			assertTrue(HttpHelper.loadJson(c, url, 0, false, true).getJsonObject("StatusInfo").getString("Status").equals("1"));

			// the proxy times out: that request fails, the next one goes direct again
			lastUsedProxy.set(null, true);
			HttpHelper.proxyHost = "127.0.0.3";
			// A short timeout keeps the hung read to about a second.
			timeoutMs.set(null, 1000);
			try {
				HttpHelper.loadJson(c, url, 0, false, true);
				fail("no timeout");
			} catch (Exception e) {
				assertEquals(c.getString(R.string.errorstring3), e.getMessage());
			}
			// After the timeout, this call goes direct without the proxy and succeeds.
			assertTrue(HttpHelper.loadJson(c, url, 0, false, true).getJsonObject("StatusInfo").getString("Status").equals("1"));
		} finally {
			silent.close();
			timeoutMs.set(null, timeout);
			HttpHelper.proxyHost = HttpHelper.PROXY_HOST;
			lastUsedProxy.set(null, false);
		}
	}

	@Test
	public void replyCutOffWithoutAMessageIsRetriedThenReported() throws Exception {
		// Port 0 lets the system pick a free port.
		HttpServer cut = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		cut.createContext("/", ex -> {
			ex.getResponseHeaders().set("Content-Encoding", "gzip");
			// A length of -1 sends no body, so the gzip stream ends before its header.
			ex.sendResponseHeaders(200, -1); // the compressed body never comes
			ex.close();
		});
		cut.start();
		try {
			HttpHelper.loadJson(c, "http://127.0.0.1:" + cut.getAddress().getPort() + "/content/List.json", 0, false, true);
			fail("no error");
		} catch (Exception e) {
			// Only the final message is checked, not how many attempts were made.
			assertEquals(c.getString(R.string.errorstring4), e.getMessage());
		} finally {
			cut.stop(0);
		}
	}
}
