/*
 * Provides static helpers for an Android content client. They build API request URLs and load the
 * JSON replies through HttpHelper into result objects, and they route in-page link schemes to
 * activities, dialogs or background tasks. Log output is gated on the debugLog string resource,
 * and lifecycle events are forwarded to the analytics session. The instance fields hold one
 * message record, filled either from a stream, where only the id is read, or from given values
 * stamped with the current time in seconds. Every lifecycle hook calls initStats before anything
 * else, so the shared SessionState session exists before tracking calls run.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import com.valvavex.jiaju.client1582500.ImageViewerActivity;
import com.valvavex.jiaju.client1582500.MediaPlayerActivity;
import com.valvavex.jiaju.client1582500.MyApplication;
import com.valvavex.jiaju.client1582500.R;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLDecoder;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppHelper {
	
	
	public long messageId;
	public int repeatCount;
	public int timestamp;
	public short code;
	public byte[] payload;
	
	/**
	 * Requests the ZIDItems endpoint for zone opId, with push mapped to IsPush=1 or IsPush=0, and
	 * loads it with cache time 0 and the fixed flags true and false.
	 */
	public static ChannelItem fetchZidItems(Context context, int opId, boolean push, boolean refresh) throws IOException, ParseException {
		String url = ApiHelper.getApiUrl(context, "") + "/content/ZIDItems." + ApiHelper.format + "?ZID=" + opId + "&IsPush=" + (push ? "1" : "0") + ApiHelper.buildCommonParams(context);
		return new ChannelItem(HttpHelper.loadJson(context, url, 0, true, false));
	}

	/**
	 * Logs only when the debugLog string resource equals "1", returning Log.d's result or 0
	 * otherwise; MyApplication.instance must already be set, or this throws a
	 * NullPointerException.
	 */
	public static int logDebug(String tag, String msg) {
		if (MyApplication.instance.getString(R.string.debugLog).equals("1")) {
			return Log.d(tag, msg);
		} else {
			return 0;
		}
	}
	
	/**
	 * Same gating as logDebug, at info level.
	 */
	public static int logInfo(String tag, String msg) {
		if (MyApplication.instance.getString(R.string.debugLog).equals("1")) {
			return Log.i(tag, msg);
		} else {
			return 0;
		}
	}
	
	/**
	 * Reads a single long from the stream as messageId and leaves every other field at its
	 * default; if the read fails, the exception is printed and messageId stays 0.
	 */
	public AppHelper(DataInputStream stream) {
		try {
			messageId = stream.readLong();
			logDebug("TuisongService", "messageID = " + messageId);
			Calendar cal = Calendar.getInstance();
			cal.getTimeInMillis();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The short id is widened into the long field; timestamp is epoch milliseconds divided by 1000
	 * and cast to int, and repeatCount stays 0.
	 */
	public AppHelper(short messageId, short code, byte[] payload) {
		this.code = code;
		this.messageId = messageId;
		this.payload = payload;
		this.timestamp = (int) (Calendar.getInstance().getTimeInMillis() / 1000);
	}

	/**
	 * Lines are joined with no separator, so a stream holding "a\nb\n" yields "ab"; a read error
	 * returns whatever was gathered, and the stream is closed in every case.
	 */
	public static String readStream(InputStream is) {
		BufferedReader in = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		try {
			String line;
			while ((line = in.readLine()) != null) {
				sb.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}
	
	/**
	 * Routes a link by its scheme and returns an ActionInfo for the caller: required is set true
	 * for link and nav, and enabled is set true when no known scheme matched.
	 */
	public static ActionInfo handleUrl(Activity context, String url) {
		ActionInfo result = new ActionInfo();
		if (url.indexOf("?") < 0 && (url.indexOf(".jpg") > 0 || url.indexOf(".jpeg") > 0 || url.indexOf(".bmp") > 0 || url.indexOf(".png") > 0 || url.indexOf(".gif") > 0)) {
			Intent t = new Intent(context, ImageViewerActivity.class);
			t.putExtra("SourceID", url);
			context.startActivity(t);
		} else {
			logDebug("PortalDebug", "shouldOverrideUrlLoading:" + url);
			if (url.toLowerCase().startsWith("rtsp://")) {
				Uri uri = Uri.parse(url);
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				context.startActivity(it);
				result.required = false;
			} else {
				String[] parts = url.split(":");
				if (parts.length >= 2) {
					String prefix = parts[0];
					String value = url.substring(prefix.length() + 1);
					if (prefix.equals("link")) {
						result.sourceId = value;
						result.pageParam = "";
						result.required = true;
					} else if (prefix.equals("down")) {
						// Downloads only after the user confirms in a dialog; OpenUrlListener
						// receives the value for the positive button.
						new AlertDialog.Builder(context)
							.setIcon(R.drawable.icon32x32)
							.setTitle(R.string.prompt).setMessage(R.string.warnstring3)
							.setPositiveButton(R.string.ensure, new OpenUrlListener(value, context))
							.setNegativeButton(R.string.cancel, new EmptyDialogClickListener())
							.show();
						result.required = false;
					} else if (prefix.equals("img")) {
						new AlertDialog.Builder(context).setIcon(
								R.drawable.icon32x32)
								.setTitle(R.string.prompt)
								.setMessage(R.string.warnstring9)
								.setPositiveButton(R.string.ensure,
										new OpenImageViewerListener(context, value))
								.setNegativeButton(R.string.cancel,
										new IgnoreDialogClickListener()).show();
						result.required = false;
					} else if (prefix.equals("playaudio")) {
						Uri uri = Uri.parse(value);
						Intent it = new Intent(Intent.ACTION_VIEW, uri);
						context.startActivity(it);
						result.required = false;
					} else if (prefix.equals("video")) {
						Uri uri = Uri.parse(value);
						Intent intent = new Intent(context, MediaPlayerActivity.class);
						intent.putExtra("url", uri);
						if (value.startsWith("http://")) {
							intent.setDataAndType(uri, "video/*");
						}
						context.startActivity(intent);
						result.required = false;
					} else if (prefix.equals("nav")) {
						result.pageParam = value;
						result.required = true;
					} else if (prefix.equals("action")) {
						result.content = value;
						result.required = false;
						result.type = ActionKind.ACTION;
					} else if (prefix.equals("actiongroup")) {
						result.content = value;
						result.required = false;
						result.type = ActionKind.ACTIONGROUP;
					} else if (prefix.equals("actionitem")) {
						// A numeric value such as "actionitem:42" loads that item in a background
						// task. Any other value is URL-decoded and parsed as JSON into an
						// ActionItem that runs at once, and if that parse fails the decoded text
						// is shown as a toast.
						try {
							int id = Integer.parseInt(value);
							LoadItemTask task = new LoadItemTask(context, id);
							task.execute();
						} catch(Exception e) {
							String strJson = URLDecoder.decode(value);
							try {
								JsonObject jo = new JsonObject(strJson);
								ActionItem item = new ActionItem(jo);
								ActionUtil.perform(context, item);
							} catch (Exception e1) {
								Toast.makeText(context,
										strJson, Toast.LENGTH_LONG).show();
							}
						}
						result.type = ActionKind.ACTIONITEM;
						result.required = false;
					} else if (prefix.equals("actionitems")) {
						LoadItemListTask task = new LoadItemListTask(context);
						task.execute(
								value, 
								false);
						result.type = ActionKind.ACTIONITEMS;
						result.required = false;
					} else if (prefix.equals("innerurl")) {
						// Builds an ActionItem of type 10 whose sourceId is the value, and runs
						// it; the returned result keeps its default fields.
						ActionItem action = new ActionItem();
						action.actionType = 10;
						action.actionId = 0;
						action.sourceId = value;
						ActionUtil.perform(context, action);
					} else {
						result.enabled = true;
					}
				} else {
					result.enabled =  true;
				}
			}
		}
		return result;
	}

	/**
	 * Wraps originUrl in an ImageShow request limited to picWidth, with the image host passed to
	 * getApiUrl as its base argument.
	 */
	public static String buildImageUrl(Context context, String originUrl, int picWidth) {
		return ApiHelper.getApiUrl(context, "http://apiimg.portal.example") + "/utility/ImageShow.ashx?LimitWidth=" + picWidth + "&U=" + originUrl + ApiHelper.buildCommonParams(context);
	}

	public static byte[] ipToBytes(String ip) {
		String[] tIp = ip.split("\\.", 4);
		byte[] result = new byte[4];
		int index = 0;
		for (String t : tIp) {
			result[index++] = (byte) Short.parseShort(t);
		}
		return result;
	}

	public static String intsToIp(int[] array) {
		String result = "";
		for (int x = 0; x < array.length; x++) {
			if (x < array.length - 1) {
				result += array[x] + ".";
			} else {
				result += array[x];
			}
		}
		return result;
	}

	/**
	 * URLs without the portal image host are proxied through ImageShow with both width and height
	 * limits; URLs with it are only URL-decoded and returned directly.
	 */
	public static String buildResizedImageUrl(Context context, String originUrl, int width, int height) {
		if (originUrl.indexOf("img.portal.example") < 0) {
			return ApiHelper.getApiUrl(context, "http://apiimg.portal.example") + "/utility/ImageShow.ashx?LimitWidth=" + width + "&LimitHeight=" + height + "&U=" + originUrl + ApiHelper.buildCommonParams(context);
		} else if (originUrl.indexOf("img.portal.example") >= 0) {
			return URLDecoder.decode(originUrl);
		} else {
			return "";
		}
	}

	/**
	 * 弹出对话框
	 *
	 * @param str 信息提示
	 */
	public static void showAlert(Activity activity, String title, String str, int icon) {

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setIcon(icon);
		builder.setTitle(title);
		builder.setMessage(str);
		// A null listener still closes the dialog when the button is pressed, because AlertDialog
		// dismisses itself on button clicks.
		builder.setPositiveButton(R.string.ensure, null);
		builder.show();
	}

	/**
	 * Same gating as logDebug, at error level.
	 */
	public static int logError(String tag, String msg) {
		if (MyApplication.instance.getString(R.string.debugLog).equals("1")) {
			return Log.e(tag, msg);
		} else {
			return 0;
		}
	}

	// Big-endian encoding of the value into 8 bytes
	public static byte[] longToBytes(long value) {
		// Walks from the last index backward, taking the low byte and shifting right by 8 each
		// time, so 0x0102 becomes 00 00 00 00 00 00 01 02.
		byte[] result = new byte[8];
		for (int i = result.length - 1; i >= 0; i--) {
			result[i] = (byte) (value & 0xffL);
			value >>= 8;
		}
		return result;
	}

	/**
	 * Decodes the Base64 X.509 public key and checks the Base64 signature as SHA1withRSA over the
	 * UTF-8 bytes of content. Any failure, including bad Base64 or a malformed key, returns false
	 * instead of throwing.
	 */
	public static boolean verifySignature(String content, String sign, String publicKey) {
		boolean result;
		try {
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			byte[] keyBytes = Base64Util.decode(publicKey);
			PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
			Signature signature = Signature.getInstance("SHA1WithRSA");
			signature.initVerify(pubKey);
			signature.update(content.getBytes("utf-8"));
			result = signature.verify(Base64Util.decode(sign));
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	/**
	 * Starts the analytics session if needed and records the activity creation; any exception is
	 * only logged under the CNZZ tag.
	 */
	public static void onAppCreate(Activity context) {
		try {             
			initStats(context);
			CnzzTracker.trackActivityCreate(context);
		} catch(Exception e) {
			Log.d("CNZZ", "Exception onCreate!"); 
		}
	}

	/**
	 * Queues a session-end event as the JSON array [code, name, time in ms, {}], waits for pending
	 * events to drain, then starts a SessionSyncThread. It returns true unless an exception
	 * occurred, and since initStats runs first, calling it with no session begins one before
	 * ending it.
	 */
	public static boolean onAppExit(Context context) {
        boolean result = false;
        try {
        	// 执行CnzzTracker结束会话逻辑
            initStats(context);
            JSONArray ja = new JSONArray();
            ja.put(EventType.SESSION_END.getCode());
            ja.put("SessionEndEvent");
            ja.put(System.currentTimeMillis());
            ja.put(new JSONObject());
            AnalyticsManager.getInstance().sendEvent(1, 1, 1, ja.toString());
            // The limit counts loop passes rather than milliseconds: 40 passes of 50 ms sleep give
            // at most about 2000 ms of waiting.
            long maxWaitTime = 40L;
            long totalWait = 0L;
            while (true) {
                if ( ( !AnalyticsManager.getInstance().hasPendingEvents() ) || totalWait >= maxWaitTime ) {
                    break;
                }
                totalWait++;
                SystemClock.sleep(50L);
            }
            new SessionSyncThread(true).start();
            result = true;
        } catch (Exception e) {
        	Log.d("CNZZ", "Exception onExit!");
        }
        return result;
	}

	public static void onAppResume(Activity context) {
		try {
			initStats(context);
	        CnzzTracker.trackActivityResume(context);
		} catch(Exception e) {
			Log.d("CNZZ", "Exception onResume!"); 
		}
	}

	public static void initStats(Context context) {
		// The check and the set happen under one lock on SessionState.class, so concurrent callers
		// start the session and send the (3,0,0) event once. The application context is stored
		// rather than the activity.
		synchronized (SessionState.class) {
			if (!SessionState.sessionActive) {
				SessionState.sessionStartTime = System.currentTimeMillis();
				SessionState.context = context.getApplicationContext();
				SessionState.sessionActive = true;
				SessionState.sessionEnded = false;
				AnalyticsManager.getInstance().sendEvent(3, 0, 0, null);
			}
		}
		// Runs on every call, including when a session is already active.
		AnalyticsManager.getInstance();
	}

	public static void onAppPause(Activity context) {
		try {
			initStats(context);
	        CnzzTracker.trackActivityPause(context);
		} catch(Exception e) {
			Log.d("CNZZ", "Exception onPause!"); 
		}
	}
	
	/**
	 * Prints to standard output under the same debugLog gate as the logging helpers.
	 */
	public static void printDebug(String debugInfo) {
		if (MyApplication.instance.getString(R.string.debugLog).equals("1")) {
			System.out.println(debugInfo);
		}
	}
	
	/**
	 * The first matching branch wins. 401 always gives its icon, and 800 does too unless zone 5
	 * and action 1 match first; share2wb is checked before share and reply2all before reply. The
	 * buy, evaluate, wang and shop checks apply to any action id, 0 means no icon, and caption
	 * must be non-null.
	 */
	public static int iconForAction(Context context, int zoneId, int actionID, String caption) {
		if (actionID == 401) {
			return R.drawable.button_icon_dz;
		} else if (zoneId == 5 && actionID == 1 && caption.indexOf(context.getString(R.string.annex)) != -1) {
			return R.drawable.button_icon_attach;
		} else if (actionID == 500 && caption.indexOf(context.getString(R.string.share2wb)) != -1) {
			return R.drawable.button_icon_twitter;
		} else if (actionID == 500 && caption.indexOf(context.getString(R.string.share)) != -1) {
			return R.drawable.button_icon_fenxiang;
		} else if (actionID == 800) {
			return R.drawable.button_icon_fav;
		} else if (actionID == 500 && caption.indexOf(context.getString(R.string.reply2all)) != -1) {
			return R.drawable.button_icon_replyall;
		} else if (actionID == 500 && caption.indexOf(context.getString(R.string.reply)) != -1) {
			return R.drawable.button_icon_reply;
		} else if (actionID == 500 && caption.indexOf(context.getString(R.string.forwarding)) != -1) {
			return R.drawable.button_icon_fw;
		} else if (caption.indexOf(context.getString(R.string.buy)) != -1 || caption.indexOf(context.getString(R.string.offered)) != -1) {
			return R.drawable.button_icon_buy;
		} else if (caption.indexOf(context.getString(R.string.evaluate)) != -1) {
			return R.drawable.button_icon_pingjia;
		} else if (caption.indexOf(context.getString(R.string.wang)) != -1) {
			return R.drawable.button_icon_wangwang;
		} else if (caption.indexOf(context.getString(R.string.shop)) != -1) {
			return R.drawable.button_icon_view;
		} else if (actionID == 500) {
			return R.drawable.button_icon_write;
		} else {
			return 0;
		}
	}

	/**
	 * Gathers the text form of every non-loopback address on every interface, IPv4 and IPv6 alike;
	 * on SocketException it logs and returns what was collected so far.
	 */
	public static Vector getLocalIpAddresses() {
		Vector<String> result = new Vector<String>();
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements(); ) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumipAddr = intf
						.getInetAddresses(); enumipAddr.hasMoreElements(); ) {
					InetAddress inetAddress = enumipAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()) {
						result.add(inetAddress.getHostAddress().toString());
					}
				}
			}
		} catch (SocketException ex) {
			logError("WifiPreference IpAddress", ex.toString());
		}
		return result;
	}
	
	/**
	 * Handles only the img, actionitem and actionitems schemes using a plain Context; the JSON
	 * fallback calls ActionUtil.start2, and every other input just sets enabled.
	 */
	public static ActionInfo handleUrlInContext(Context context, String url) {
		ActionInfo result = new ActionInfo();
		String[] parts = url.split(":");
		if (parts.length >= 2) {
			String prefix = parts[0];
			String value = url.substring(prefix.length() + 1);
			if (prefix.equals("img")) {
				new AlertDialog.Builder(context).setIcon(
						R.drawable.icon32x32)
						.setTitle(R.string.prompt)
						.setMessage(R.string.warnstring9)
						.setPositiveButton(R.string.ensure,
								new OpenImageViewerWithContextListener(context, value))
						.setNegativeButton(R.string.cancel,
								new SilentDialogClickListener()).show();
				result.required = false;
			} else if (prefix.equals("actionitem")) {
				try {
					int id = Integer.parseInt(value);
					LoadItemTask task = new LoadItemTask(context, id);
					task.execute();
				} catch(Exception e) {
					e.printStackTrace();
					String strJson = URLDecoder.decode(value);
					try {
						JsonObject jo = new JsonObject(strJson);
						ActionItem item = new ActionItem(jo);
						ActionUtil.start2(context, item);
					} catch (Exception e1) {
						Toast.makeText(context,
								strJson, Toast.LENGTH_LONG).show();
					}
				}
				result.type = ActionKind.ACTIONITEM;
				result.required = false;
			} else if (prefix.equals("actionitems")) {
				LoadItemListTask task = new LoadItemListTask(context);
				task.execute(
						value, 
						false);
				result.type = ActionKind.ACTIONITEMS;
				result.required = false;
			} else {
				result.enabled = true;
			}
		} else {
			result.enabled = true;
		}
		return result;
	}

	/**
	 * Asks the Show endpoint for page size 9999999 at the given page. actionParam is appended
	 * as-is, so it must carry its own leading "&" or be empty. Empty sourceId, zNav or zRefresh
	 * omit their parameters, and a null one throws. Caching uses item.cacheTime and is switched on
	 * only when it is at least 0.
	 */
	public static ShowPageResult fetchShowPage(Context context, int opId,
			int actionID, String sourceId, String actionParam, int page,
			int optimizeStatus, String zNav, String zRefresh, int picSize,
			ActionItem item, boolean refresh) throws IOException, ParseException {
		String url = ApiHelper.getApiUrl(context, item.apiUrl) + "/content/Show." + ApiHelper.format + "?ZID=" + opId
				+ "&ActionID=" + actionID + "&PageSize=9999999";
		url += "&HtmlEncode=1&PicWidth=" + picSize + "&CurrentPage=" + page
				+ ApiHelper.buildCommonParams(context) + actionParam + "&NoOptimize=" + optimizeStatus;
		if (!sourceId.equals("")) {
			url += "&SourceID=" + sourceId;
		}
		if (!zNav.equals("")) {
			url += "&Nav=" + zNav;
		}
		if (!zRefresh.equals("")) {
			url += "&Refresh=" + zRefresh;
		}
		return new ShowPageResult(HttpHelper
				.loadJson(
						context,
						url,
						item.cacheTime,
						item.cacheTime >= 0, refresh));
	}
	
	/**
	 * 显示等待对话框
	 * @param context 上下文
	 * @param message 消息
	 * @return 等待对话框
	 */
    public static ProgressDialog showProgress(
            Context context,
            CharSequence title,
            CharSequence message,
            boolean cancelable) {
        // The dialog is shown before it is returned, so the caller is responsible for dismissing
        // it; cancelling goes to ProgressCancelListener.
        ProgressDialog dialog = new ProgressDialog(context);
        //设置ProgressDialog 标题
        dialog.setTitle(title);
        //设置ProgressDialog 提示信息
        dialog.setMessage(message);
        //设置ProgressDialog 的进度条是否不明确
        dialog.setIndeterminate(false);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(new ProgressCancelListener());
        dialog.show();
        return dialog;
    }

	/**
	 * Builds the same Show request but with fixed values in place of the caller's page, picture
	 * width and optimize status: 20 rows, width 200, page 1, extid 4 and NoOptimize 0. It always
	 * passes true as loadJson's last argument.
	 */
	public static ShowPageResult fetchPreviewPage(Context context, int opId,
			int actionID, String sourceId, String actionParam, int page,
			int optimizeStatus, String zNav, String zRefresh, int picSize,
			ActionItem item, boolean refresh) throws IOException, ParseException {
		String url = ApiHelper.getApiUrl(context, item.apiUrl) + "/content/Show." + ApiHelper.format + "?ZID=" + opId
				+ "&ActionID=" + actionID + "&PageSize=20";
		url += "&HtmlEncode=1&PicWidth=200&CurrentPage=1&extid=4"
				+ ApiHelper.buildCommonParams(context) + actionParam + "&NoOptimize=0";
		if (!sourceId.equals("")) {
			url += "&SourceID=" + sourceId;
		}
		if (!zNav.equals("")) {
			url += "&Nav=" + zNav;
		}
		if (!zRefresh.equals("")) {
			url += "&Refresh=" + zRefresh;
		}
		return new ShowPageResult(HttpHelper
				.loadJson(
						context,
						url,
						item.cacheTime,
						item.cacheTime >= 0, true));
	}

	/**
	 * Builds the List request entirely from item fields plus the page number, with no PicWidth.
	 */
	public static ResultBundle fetchThreadPage(Context context,
			ActionItem item, int page, boolean refresh) throws IOException, ParseException {
		String url = ApiHelper.getApiUrl(context, item.apiUrl) + "/content/List." + ApiHelper.format + "?ActionID=" + item.actionId
				+ "&SourceID=" + item.sourceId + "&ZID=" + item.zoneId
				+ item.actionParam + "&TEXTHTML=1&CurrentPage=" + page + "&UIControl=" + item.uiControl
				+ ApiHelper.buildCommonParams(context);
		return new ResultBundle(HttpHelper
				.loadJson(
						context,
						url,
						item.cacheTime,
						item.cacheTime >= 0, refresh));
	}

	/**
	 * Fetches one action item by id, using the same fixed loading arguments as fetchZidItems.
	 */
	public static ActionItemResult fetchActionItem(Context context, boolean push, int actionId) throws IOException, ParseException {
		String url = ApiHelper.getApiUrl(context, "") + "/content/ZActionitem." + ApiHelper.format + "?IsPush=" + (push ? "1" : "0") + "&ID=" + actionId + ApiHelper.buildCommonParams(context);
		return new ActionItemResult(HttpHelper.loadJson(context, url, 0, true, false));
	}

	/**
	 * Same List request as fetchThreadPage with PicWidth added; list control 6 also asks for page
	 * size 9999999.
	 */
	public static PageDetail loadList(Context context, ActionItem item, int page,
			int picSize, boolean refresh) throws IOException, ParseException {
		String url = ApiHelper.getApiUrl(context, item.apiUrl) + "/content/List." + ApiHelper.format + "?ActionID=" + item.actionId
				+ "&SourceID=" + item.sourceId + "&ZID=" + item.zoneId
				+ item.actionParam + "&TEXTHTML=1&CurrentPage=" + page + "&PicWidth=" + picSize + "&UIControl=" + item.uiControl
				+ ApiHelper.buildCommonParams(context);
		if (item.uiControl == 6) {
			url += "&PageSize=9999999";
		}
		return new PageDetail(HttpHelper
				.loadJson(
						context,
						url,
						item.cacheTime,
						item.cacheTime >= 0, refresh));
	}

	/**
	 * division is a regular expression passed to split. Each pair's key is the text before its
	 * first "=" and its value the rest, so "a=1&b=x=y" gives {"a":"1","b":"x=y"} and a bare "c"
	 * gives {"c":""}. A later duplicate key overwrites an earlier one, and an exception stops
	 * parsing with the entries so far kept.
	 */
	public static JSONObject parseQuery(String query, String division) {
		JSONObject result = new JSONObject();
		try {
			String pairs[] = query.split(division);
			for (int i = 0; i < pairs.length; i++) {
				String pair[] = pairs[i].split("=");
				result.put(pair[0], pairs[i].substring(Math.min(pairs[i].length(), pair[0].length() + 1)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

}
