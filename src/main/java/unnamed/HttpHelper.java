/*
 * Fetches JSON, image files, bitmaps and raw bytes over HTTP and sends multipart uploads. Each
 * call runs its own retry loop: generic I/O errors get up to three retries, while bad URLs,
 * timeouts and parse errors stop it at once. Non-200 replies also stop it, except that fetchBitmap
 * returns null for them. Two static flags shared by every method steer routing: a failure whose
 * message mentions an unreachable or unresolved host switches the next attempt to or from an HTTP
 * proxy on port 80, and a successful proxied JSON, image-file, bitmap or upload call makes later
 * calls start through that proxy. JSON replies whose StatusInfo.Status is "1" are cached on
 * external storage under a hash of the full URL, read before the request when loadJson allows it,
 * and used as a fallback when the request fails; other failures leave as a plain Exception thrown
 * through @SneakyThrows.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import com.valvavex.jiaju.client1582500.R;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import lombok.SneakyThrows;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * HTTP连接辅助类
 */
public final class HttpHelper
{
	//设置默认连接超时
	private static int timeoutMs = 1000 * 10;
	//代理是否打开
	private static boolean proxyEnabled = false;
	//是否上一次连接使用了代理
	private static boolean lastUsedProxy = false;
	
	// 代理设置（系统属性 portal.proxy，默认本机）
	public static final String PROXY_HOST = System.getProperty("portal.proxy", "127.0.0.1");
	/**
	 * Proxy host for the HttpURLConnection-based methods; downloadToStream and fetchBitmap read
	 * the final PROXY_HOST instead, so changing this field does not reach those two.
	 */
	public static String proxyHost = PROXY_HOST;
	
	/**
	 * 加载JSON数据
	 * 
	 * @param url
	 *            请求的URL
	 * @return JSON对象
	 * @throws IOException 
	 * @throws ParseException 
	 */
	public static JsonObject loadJson(Context context, String url, int cacheTime, boolean showCache, boolean closeCache) throws IOException, ParseException
	{
		// The cache is read before the network only when all three switches agree; with cacheTime
		// 0 or closeCache true the request always goes out first.
		if (cacheTime > 0  && showCache && !closeCache) 
		{
    		// The key is the hash of the whole URL, which is what requestJson rebuilds as fullUrl,
    		// so a long URL split into path and POST body still maps to this same file.
    		String cacheFileName = "ZHUI_JSONCACHE_" + DensityUtil.hash(url) + ".json";
    		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) 
    		{
    			// The path is <external
    			// root>/Android/data/<package>/files/ZHUI_JSONCACHE_<hash>.json, the same one
    			// requestJson builds for writing and for its fallback read.
    			String cacheFilePath = Environment.getExternalStorageDirectory().getPath() + File.separatorChar + "Android/data/" + context.getPackageName()+ "/files/"+ cacheFileName;

	    		File file = new File(cacheFilePath);
	    		if (file.exists()) 
	    		{
	    			// Age in whole seconds since the last write; e.g. a file written 90,500 ms ago
	    			// gives 90, fresh for cacheTime 300 and stale for cacheTime 60.
	    			long seconds = TimeUnit.MILLISECONDS.toSeconds((System.currentTimeMillis() - file.lastModified()));
	    			if (seconds < cacheTime)
	    			{
	    				// An error reading or parsing the cached file propagates out of loadJson
	    				// instead of falling through to the network.
	    				FileInputStream fis =new FileInputStream(file);
	    				JsonReader rd = new JsonReader(new InputStreamReader(fis, "UTF-8"));
	    				JsonObject json = new JsonObject(rd);
	    				fis.close();
	    				AppHelper.logDebug("ZhuiDebug", "Load From Cache,CacheTime:" + seconds);
	    				return json;
	    			}
	    			else
	    			{
	    				AppHelper.logDebug("ZhuiDebug", "Outof CahceTime:" + seconds);
	    			}
	    		}
			} else {
				AppHelper.logDebug("ZhuiDebug", "NoSDCard");
			}
		}
				
		//如果Url带参数，提取处参数和Url分开访问，避免Url过长出错
		if(url.indexOf("?")>0 && url.length()>1000)
			return requestJson(context, url.substring(0, url.indexOf("?")), url.substring(url.indexOf("?")+1), cacheTime, showCache);
		else
			return requestJson(context, url, "", cacheTime, showCache);
	}
	
	@SneakyThrows
	static JsonObject requestJson(Context context, String url, String postparam, int cacheTime, boolean showCache)
	{
		HttpURLConnection conn = null;
		String errorText = "";
		// Each call starts with the direct route; only lastUsedProxy, left by an earlier
		// successful proxied call, can send the first attempt through the proxy.
		proxyEnabled = false;
		// System properties are global to the process, so these settings are not limited to this
		// request.
		System.setProperty("http.keepAlive", "false");
		int retryConnCount = 0;
		boolean toRetry = true;
		// 缓存按完整地址（参数拆到 POST 正文时也一样）
		String fullUrl = postparam.equals("") ? url : url + "?" + postparam;
		while (toRetry)
		{
			try
			{
				System.setProperty("java.net.preferIPv6Addresses", "false");
				AppHelper.logDebug("ZhuiDebug", "proxy:"+proxyEnabled+":retryCount:"+retryConnCount+":GetJSONObject:" + url + ":param:"+postparam);
				URL path = new URL(url);
				
				// The proxy is used when the previous attempt's error handler asked for it or the
				// last successful call went through it; it is reached at proxyHost, port 80.
				if (!proxyEnabled && !lastUsedProxy) {
					conn = (HttpURLConnection) path.openConnection();
				} else {
					// Setting the flag keeps it in step with the route actually taken, so a
					// success records lastUsedProxy correctly and the error handler toggles from
					// the right state.
					proxyEnabled = true;
					Log.d("ZhuiDebug", "尝试使用代理连接");
					Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, 80));
					conn = (HttpURLConnection) path.openConnection(proxy);
				}
				
				// timeoutMs is 10,000 ms, so connecting and each read wait at most 10 seconds; a
				// SocketTimeoutException then ends the loop without a retry.
				conn.setConnectTimeout(timeoutMs);
				conn.setReadTimeout(timeoutMs);
				// Output and the method must be set before getOutputStream is called below.
				if(!postparam.equals("")){
					conn.setDoOutput(true);
					conn.setDoInput(true);
					conn.setRequestMethod("POST");
					conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				}
				else
					conn.setRequestMethod("GET");
				conn.setUseCaches(false);
				
				conn.setRequestProperty("Charset", "UTF-8");
				// Because gzip is requested, the reply may come compressed and is unwrapped
				// further down when Content-Encoding says gzip.
				conn.setRequestProperty("Accept-Encoding", "gzip");
				
				if(!postparam.equals(""))
				{
					// writeBytes keeps only the low byte of each char, so postparam must already
					// be URL-encoded ASCII.
					DataOutputStream wr = new DataOutputStream(conn.getOutputStream ());
			    	wr.writeBytes(postparam);
			    	wr.flush();
			    	wr.close();
				}
				
				AppHelper.logDebug("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_EndLinkStart");
				// When posting, opening the output stream has already connected and this call is
				// ignored; getResponseCode sends the request and waits for the status.
				conn.connect();				
				int respCode=conn.getResponseCode();				
				AppHelper.logDebug("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_MiddleLinkEnd");
		        // Any status other than 200 stops retrying; continue jumps to the loop test, now
		        // false, so control reaches the cache fallback and then the throw with the code
		        // appended, e.g. 404.
		        if(respCode!=HttpURLConnection.HTTP_OK)
		        {
		        	toRetry = false;
		        	errorText = context.getString(R.string.errorstring1)+respCode;
		        	conn.disconnect();
		        	continue;
		        }	                       
		        // The route is recorded only after a 200, so the next call of any method here
		        // starts on the proxy if this one used it.
		        lastUsedProxy = proxyEnabled;
		        InputStream input = conn.getInputStream();
		        String encode = conn.getContentEncoding();	          
		        if(encode != null &&  encode.equalsIgnoreCase("gzip")) {
		        	input = new GZIPInputStream(input);
		        }	        
		        
				AppHelper.logDebug("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_JSONStart");
		        JsonReader rd = new JsonReader(new InputStreamReader(input, "UTF-8"));  
		        JsonObject json=new JsonObject(rd);
				AppHelper.logDebug("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_JSONEnd");
				
				// Only replies whose StatusInfo.Status is the string "1" are stored, and only with
				// a positive cacheTime.
				if(cacheTime > 0 && json.has("StatusInfo") && json.getJsonObject("StatusInfo").getString("Status").equals("1")){					
					String cacheFileName = "ZHUI_JSONCACHE_" + DensityUtil.hash(fullUrl) + ".json";
					if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) 
					{
						String cacheFileToCreate = Environment.getExternalStorageDirectory().getPath()	+ File.separatorChar + "Android/data/" + context.getPackageName() + "/files/" + cacheFileName;
						// A failed cache write is printed and ignored, and the fresh JSON is still
						// returned.
						try {
							File file=new File(cacheFileToCreate);
							File cacheFolder = new File(cacheFileToCreate);
							if(!file.exists()){
								cacheFolder.getParentFile().mkdirs();
								file.createNewFile();
							}

							// Opening with append false overwrites the file and resets its
							// modification time, so its age restarts from zero.
							FileOutputStream out = new FileOutputStream(file, false);
							out.write(json.toString().getBytes("UTF-8"));
							out.close();
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}
				
				input.close();
		        conn.disconnect();
				return json;
			}
			catch (MalformedURLException e){
				toRetry = false;
				errorText = context.getString(R.string.errorstring2)+url;
			}
			catch (SocketTimeoutException e){
				// Clearing lastUsedProxy makes the next call start direct after a timeout.
				lastUsedProxy = false;
				AppHelper.logDebug("ZhuiNetworkError", "SocketTimeoutException:"+e.getMessage()+",当前proxy：" + proxyEnabled);
				toRetry = false;
				errorText = context.getString(R.string.errorstring3);
			}
			catch (IOException e){
				AppHelper.logDebug("ZhuiNetworkError", "IOException:"+e.getMessage());
				// Retries go on while the count is at most 3, so steady I/O errors give four
				// attempts: failures one to three retry, and the fourth sets the count to 4 and
				// stops.
				retryConnCount++;
				if (retryConnCount <= 3) {
					toRetry = true; 
				}
				else {
					toRetry = false;
					errorText = context.getString(R.string.errorstring4);
				}
				
				lastUsedProxy = false;
				// String.valueOf turns a null message into "null", so these checks cannot throw.
				// An unreachable or unresolved host flips the route; e.g. direct fails
				// "unresolved", attempt two goes through the proxy, and if that fails the same way
				// attempt three is direct again. Any other I/O error returns to direct.
				if (String.valueOf(e.getMessage()).toLowerCase().indexOf("unreachable") >= 0 || 
						String.valueOf(e.getMessage()).toLowerCase().indexOf("unresolved") >= 0) {
					if (!proxyEnabled) {
						Log.d("ZhuiDebug", "尝试使用代理连接");
						proxyEnabled = true;
					}
					else
						proxyEnabled = false;
				} else {
					if (proxyEnabled)
						proxyEnabled = false;
				}
			}
			catch (ParseException e){
				// Parse failures end the loop at once.
				toRetry = false;
				errorText = context.getString(R.string.errorstring5);
				e.printStackTrace();
			}			
			catch (Exception e){
				toRetry = false;
				errorText = context.getString(R.string.errorstring6);
				e.printStackTrace();
			}
		}
		
		// The fallback uses the same age rule, so with cacheTime 0 or less no file qualifies and
		// the error is thrown; e.g. a 200-second-old file is returned for cacheTime 300 even
		// though the request failed.
		if (showCache) {
			AppHelper.logDebug("ZhuiDebug", "NetWork Error:"+errorText);
			String cacheFileName = "ZHUI_JSONCACHE_" + DensityUtil.hash(fullUrl) + ".json";
    		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) 
    		{
    			String cacheFilePath = Environment.getExternalStorageDirectory().getPath() + File.separatorChar + "Android/data/" + context.getPackageName()+ "/files/"+ cacheFileName;

	    		File file = new File(cacheFilePath);
	    		if (file.exists()) 
	    		{
	    			long seconds = TimeUnit.MILLISECONDS.toSeconds((System.currentTimeMillis() - file.lastModified()));
	    			if (seconds < cacheTime)
	    			{
	    				FileInputStream fis =new FileInputStream(file);
	    				JsonReader rd = new JsonReader(new InputStreamReader(fis, "UTF-8"));
	    				JsonObject json = new JsonObject(rd);
	    				fis.close();
	    				AppHelper.logDebug("ZhuiDebug", "Load From Cache,CacheTime:" + seconds);
	    				return json;
	    			}
	    			else
	    			{
	    				AppHelper.logDebug("ZhuiDebug", "Outof CahceTime:" + seconds);
	    			}
	    		}
			} else {
				AppHelper.logDebug("ZhuiDebug", "NoSDCard");
			}
		}
		
		// @SneakyThrows lets this checked Exception leave a method that declares no throws clause.
		throw new Exception(errorText);
	}
	
	/**
	 * 下载图片
	 * 
	 * @param url
	 *            请求的URL
	 * @param toFileName
	 *            保存的本地文件路径(不带扩展名)
	 * @return 本地文件路径(带扩展名)
	 */
	@SneakyThrows
	public static String downloadImage(Context context, String url, String toFileName)
	{
		// The same retry and route-switching loop as requestJson, but GET only and with no
		// caching; the body is streamed to a file whose extension comes from Content-Type.
		InputStream in;
		HttpURLConnection conn = null;
		String errorText = "";
		proxyEnabled = false;
		System.setProperty("http.keepAlive", "false");
		int retryConnCount = 0;
		boolean toRetry = true;
		AppHelper.logDebug("ZhuiDebug", "DownloadImageToFile url = " + url);
		while (toRetry)
		{
			try
			{
				
				URL path = new URL(url);
				if (!proxyEnabled && !lastUsedProxy) {
					conn = (HttpURLConnection) path.openConnection();
				} else {
					proxyEnabled = true;
					Log.d("ZhuiDebug", "尝试使用代理连接");
					Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, 80));
					conn = (HttpURLConnection) path.openConnection(proxy);
				}
				
				conn.setConnectTimeout(timeoutMs);
				conn.setReadTimeout(timeoutMs);
				
				conn.setRequestMethod("GET");
				conn.setUseCaches(false);
				conn.setRequestProperty("Charset", "UTF-8");
				conn.setRequestProperty("Accept-Encoding", "gzip");
				
				conn.connect();				
				int respCode=conn.getResponseCode();
				
				// Content-Type is read before the status check and decides the extension added to
				// toFileName.
				String contentType = conn.getContentType();
				if(respCode!=HttpURLConnection.HTTP_OK)
		        {
					toRetry = false;
		        	errorText = context.getString(R.string.errorstring1)+respCode;
		        	conn.disconnect();
		        	continue;
		        }	                    
		        // A 200 reply records the route, as in requestJson.
		        lastUsedProxy = proxyEnabled;
		        
		        
		        in = conn.getInputStream();
		        String encode = conn.getContentEncoding();
		        if(encode != null &&  encode.equalsIgnoreCase("gzip")) {
		        	in = new GZIPInputStream(in);
		        }
		        
		        //保留图片类型扩展名		        
			     if(contentType.toLowerCase().endsWith("png"))
			     {
			     	// Only the end of the type is checked: "image/png" gives ".png", while a type
			     	// with parameters such as "image/png; charset=x" or an unlisted type like
			     	// "image/webp" gets no extension and the path is used as given.
			     	toFileName = toFileName + ".png";
			     }
			     else if(contentType.toLowerCase().endsWith("jpg"))
			     {
			    	 toFileName = toFileName + ".jpg";
			     }
			     else if(contentType.toLowerCase().endsWith("jpeg"))
			     {
			    	 toFileName = toFileName + ".jpeg";
			     }
			     else if(contentType.toLowerCase().endsWith("bmp"))
			     {
			    	 toFileName = toFileName + ".bmp";
			     }
			     else if(contentType.toLowerCase().endsWith("gif"))
			     {
			    	 toFileName = toFileName + ".gif";
			     }
		         
		        // The returned path includes any extension added above; an existing file there is
		        // overwritten.
		        File file=new File(toFileName);
		        FileOutputStream out = new FileOutputStream(file);
		        // Copies in 5,000-byte chunks until read returns -1, so the body goes to disk
		        // without being held whole in memory.
		        byte[] buffer = new byte[5000];
		        int len;
		        while ((len = in.read(buffer)) != -1) {
		             out.write(buffer, 0, len);
		        }
		        out.flush();
		        out.close();
		        in.close();
		        conn.disconnect();
				return toFileName;
			}
			catch (MalformedURLException e){
				toRetry = false;
				errorText = context.getString(R.string.errorstring2)+url;
			}
			catch (SocketTimeoutException e){
				lastUsedProxy = false;
				AppHelper.logDebug("ZhuiNetworkError", "SocketTimeoutException:"+e.getMessage()+",当前proxy：" + proxyEnabled);
				toRetry = false;
				errorText = context.getString(R.string.errorstring3);
			}
			catch (IOException e){
				AppHelper.logDebug("ZhuiNetworkError", "IOException:"+e.getMessage());
				retryConnCount++;
				if (retryConnCount <= 3) {
					toRetry = true; 
				}
				else {
					toRetry = false;
					errorText = context.getString(R.string.errorstring4);
				}
				
				lastUsedProxy = false;
				if (String.valueOf(e.getMessage()).toLowerCase().indexOf("unreachable") >= 0 || 
						String.valueOf(e.getMessage()).toLowerCase().indexOf("unresolved") >= 0) {
					if (!proxyEnabled) {
						Log.d("ZhuiDebug", "尝试使用代理连接");
						proxyEnabled = true;
					}
					else
						proxyEnabled = false;
				} else {
					if (proxyEnabled)
						proxyEnabled = false;
				}
			}
			catch (Exception e){
				toRetry = false;
				// The generic handler adds the exception's message to the error text.
				errorText = context.getString(R.string.errorstring6)+e.getMessage();
				e.printStackTrace();
			}
		}
		throw new Exception(errorText);
	}
	
	/**
	 * 下载到某个流中
	 * @param context 
	 * 			当前Activity
	 * @param url
	 *            请求的URL
	 * @param out
	 *            需要保存到的输出流
	 */
	@SneakyThrows
	public static void downloadToStream(Context context, String url, FileOutputStream out)
	{
		// Uses Apache HttpClient with a new client for each attempt, and sets no timeouts of its
		// own, so the client's defaults apply.
		InputStream in = null;
		String errorText = "";
		proxyEnabled = false;
		System.setProperty("http.keepAlive", "false");
		int retryConnCount = 0;
		boolean toRetry = true;
		AppHelper.logDebug("ZhuiDebug", "ImageshowURL = "+ url);
		
		while (toRetry)
		{
			try
			{
				HttpGet get=new HttpGet(url);
				HttpClient client = new DefaultHttpClient();
				
				// The proxy goes on the client as its default route, at PROXY_HOST port 80.
				if (proxyEnabled || lastUsedProxy) {
					proxyEnabled = true;
					HttpHost proxy = new HttpHost(PROXY_HOST, 80);
					client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
				}
					
				HttpResponse resp = client.execute(get);
				HttpEntity entity = resp.getEntity();
				in = new BufferedHttpEntity(entity).getContent();
				
				// BufferedHttpEntity has already read the whole body into memory before this
				// check; any status other than 200 ends the loop and throws errorstring1 without
				// the code.
				if (resp.getStatusLine().getStatusCode() != 200) {
					toRetry = false;
		        	errorText = context.getString(R.string.errorstring1);
		        	continue;
				}	                       
		        
				// The loop stops when read returns 0 or -1.
				byte[] b = new byte[5000];
				int count = 0;
				while ((count = in.read(b)) > 0) {
					out.write(b, 0, count);
				}
				out.flush();
				// On success the caller's stream is closed here.
				out.close();
				in.close();
				return;
			}
			catch (MalformedURLException e){
				toRetry = false;
				errorText = context.getString(R.string.errorstring2)+url;
			}
			catch (SocketTimeoutException e){
				lastUsedProxy = false;
				AppHelper.logDebug("ZhuiNetworkError", "SocketTimeoutException:"+e.getMessage()+",当前proxy：" + proxyEnabled);
				toRetry = false;
				errorText = context.getString(R.string.errorstring3);
			}
			catch (IOException e){
				AppHelper.logDebug("ZhuiNetworkError", "IOException:"+e.getMessage());
				// Same retry count and route-switching rules as the other methods.
				retryConnCount++;
				if (retryConnCount <= 3) {
					toRetry = true; 
				}
				else {
					toRetry = false;
					errorText = context.getString(R.string.errorstring4);
				}
				
				lastUsedProxy = false;
				if (String.valueOf(e.getMessage()).toLowerCase().indexOf("unreachable") >= 0 || 
						String.valueOf(e.getMessage()).toLowerCase().indexOf("unresolved") >= 0) {
					if (!proxyEnabled) {
						Log.d("ZhuiDebug", "尝试使用代理连接");
						proxyEnabled = true;
					}
					else
						proxyEnabled = false;
				} else {
					if (proxyEnabled)
						proxyEnabled = false;
				}
			}
			catch (Exception e){
				toRetry = false;
				errorText = context.getString(R.string.errorstring6)+e.getMessage();
				e.printStackTrace();
			}
		}
		throw new Exception(errorText);
	}
	
	/**
	 * 将服务器端的图片转为Bitmap
	 * @param context 
	 * 			当前Activity
	 * @param url
	 *            请求的URL
	 * @return 获取服务器上的图片Bitmap（注：如果服务器返回的不是200，返回null）
	 */
	@SneakyThrows
	public static Bitmap fetchBitmap(Context context, String url) {
		// A non-200 reply returns null instead of throwing, and so does a body that BitmapFactory
		// cannot decode; only exceptions lead to the final throw.
		Bitmap bitmap = null;
		InputStream in = null;
		String errorText = "";
		proxyEnabled = false;
		System.setProperty("http.keepAlive", "false");
		int retryConnCount = 0;
		boolean toRetry = true;
		while (toRetry) {
			try {
				HttpGet get = new HttpGet(url);
				HttpClient client = new DefaultHttpClient();
				
				if (proxyEnabled || lastUsedProxy) {
					proxyEnabled = true;
					HttpHost proxy = new HttpHost(PROXY_HOST, 80);
					client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
				}					
				
				HttpResponse resp = client.execute(get);
				HttpEntity entity = resp.getEntity();		
				in = new BufferedHttpEntity(entity).getContent();
				
				if (resp.getStatusLine().getStatusCode() != 200) {
					errorText = context.getString(R.string.errorstring1);
				}
				else {
					bitmap = BitmapFactory.decodeStream(in);
				}
				
				in.close();
				// The route is recorded after any reply, 200 or not, because the server was
				// reached.
				lastUsedProxy = proxyEnabled;
				return bitmap;
			}
			catch (MalformedURLException e) {
				toRetry = false;
				errorText = context.getString(R.string.errorstring2) + url;
			} catch (SocketTimeoutException e) {
				lastUsedProxy = false;
				AppHelper.logDebug("ZhuiNetworkError", "SocketTimeoutException:" + e.getMessage() + ",当前proxy：" + proxyEnabled);
				toRetry = false;
				errorText = context.getString(R.string.errorstring3);
			} catch (IOException e) {
				AppHelper.logDebug("ZhuiNetworkError", "IOException:"+e.getMessage());
				retryConnCount++;
				if (retryConnCount <= 3) {
					toRetry = true; 
				}
				else {
					toRetry = false;
					errorText = context.getString(R.string.errorstring4);
				}
				
				lastUsedProxy = false;
				if (String.valueOf(e.getMessage()).toLowerCase().indexOf("unreachable") >= 0 || 
						String.valueOf(e.getMessage()).toLowerCase().indexOf("unresolved") >= 0) {
					if (!proxyEnabled) {
						Log.d("ZhuiDebug", "尝试使用代理连接");
						proxyEnabled = true;
					}
					else
						proxyEnabled = false;
				} else {
					if (proxyEnabled)
						proxyEnabled = false;
				}
			} catch (Exception e) {				
				e.printStackTrace();
				toRetry = false;
				// The generic error text here is a fixed English prefix plus the message.
				errorText = "Exception ex：" + e.getMessage();
			}
		}
		
		throw new Exception(errorText);
	}
	
	/**
	 * 上传多个文件
	 * 
	 * @param url
	 *            请求的URL
	 * @param parameters
	 *            上传的参数
	 * @param files
	 *            上传的文件
	 * @return 服务端返回数据
	 */
	@SneakyThrows
	public static JsonObject uploadFiles(Context context, String url, String parameters, UploadFile[] files)
	{
		// Builds a multipart/form-data POST by hand from query-style parameters and the files
		// array, under the same retry rules; gzip is not requested, but a gzip reply is still
		// unwrapped.
		HttpURLConnection conn = null;
		DataOutputStream wr = null;
		String errorText = "";
		System.setProperty("http.keepAlive", "false");
		int retryConnCount = 0;
		boolean toRetry = true;
		proxyEnabled = false;
		while (toRetry)
		{
			try
			{
				URL path = new URL(url);
				if (!proxyEnabled && !lastUsedProxy) {
					AppHelper.logDebug("CheckNewService", "ImageShow No Proxy Mode");
					conn = (HttpURLConnection) path.openConnection();
				} else {
					proxyEnabled = true;
					Log.d("ZhuiDebug", "尝试使用代理连接");
					AppHelper.logDebug("CheckNewService", "ImageShow Proxy Mode");
					Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, 80));
					conn = (HttpURLConnection) path.openConnection(proxy);
				}
				
				// 120,000 ms, two minutes, for connecting; no read timeout is set here.
				conn.setConnectTimeout(120000);
		
				conn.setDoInput(true);
				conn.setDoOutput(true);
				conn.setUseCaches(false);
				conn.setRequestMethod("POST");
				
				conn.setRequestProperty("Connection", "Close");
				conn.setRequestProperty("Charset", "UTF-8");
				
				// The boundary must not occur inside any part, since each part begins with "--"
				// plus it and the body ends with "--" plus it plus "--".
				String myBoundary = "7d4a6d158c9sf";
				conn.setRequestProperty("Content-Type", "multipart/form-data" + "; boundary=" + myBoundary);
				
				conn.connect();
				
				StringBuilder sb = new StringBuilder();
				// Each "name=value" pair becomes a text part with its value URL-decoded; pieces
				// without exactly one '=' are skipped, e.g. "a=1&b=x%20y&c&d=e=f" gives parts
				// a="1" and b="x y" only, and an empty string gives none.
				String[] paramArray = parameters.split("&");
				for(String param : paramArray)
				{
					String[] values = param.split("=");
					if (values.length == 2)
					{
						sb.append("--" + myBoundary + "\r\n");
						sb.append("Content-Disposition: form-data; name=\"" + values[0] + "\"\r\n\r\n");
						sb.append(URLDecoder.decode(values[1], "UTF-8"));
						sb.append("\r\n");
					}
				}
				
				wr = new DataOutputStream(conn.getOutputStream());
				// getBytes() with no charset encodes the text parts in the platform default
				// encoding.
				wr.write(sb.toString().getBytes());

				for(UploadFile file : files)
				{
					wr.writeBytes("--" + myBoundary + "\r\n");
					// URL-encoding the file name leaves only ASCII, which writeBytes writes intact
					// because it keeps just the low byte of each char.
					wr.writeBytes("Content-Disposition: form-data;name=\""+file.name+"\";filename=\""+URLEncoder.encode(file.fileName)+"\"\r\n");
					wr.writeBytes("Content-Type: "+file.contentType+"\r\n\r\n");
					// Each file's whole data array is sent; an empty files array sends only the
					// text parts and the closing boundary.
					wr.write(file.data,0,file.data.length);
					wr.writeBytes("\r\n");
				}
				wr.writeBytes("--" + myBoundary + "--" + "\r\n");
				wr.flush();
				wr.close();
				
				// Reading the status completes the request; after an IOException the whole body is
				// rebuilt and sent again on the next attempt.
				int respCode = conn.getResponseCode();
				if (respCode == HttpURLConnection.HTTP_OK)
				{
					// A 200 reply records the route for later calls.
					lastUsedProxy = proxyEnabled;
					InputStream input = conn.getInputStream();
					String encode = conn.getContentEncoding();
					if(encode != null &&  encode.equalsIgnoreCase("gzip"))
					{
						input = new GZIPInputStream(input);
					}	
					JsonReader rd = new JsonReader(new BufferedReader(new InputStreamReader(input, "UTF-8")));
					JsonObject json = new JsonObject(rd);
					input.close();
					conn.disconnect();
					return json;
				}
				else
				{
					toRetry = false;
					// Any other status stops retrying and throws with the code appended.
					errorText = context.getString(R.string.errorstring1)+respCode;
					conn.disconnect();
				}
			}
			catch (MalformedURLException e){
				toRetry = false;
				errorText = context.getString(R.string.errorstring2)+url;
			}
			catch (SocketTimeoutException e){
				lastUsedProxy = false;
				toRetry = false;
				errorText = context.getString(R.string.errorstring3);
			}
			catch (IOException e){
				retryConnCount++;
				if (retryConnCount <= 3) {
					toRetry = true; 
				}
				else {
					toRetry = false;
					errorText = context.getString(R.string.errorstring4);
				}
				
				lastUsedProxy = false;
				if (String.valueOf(e.getMessage()).toLowerCase().indexOf("unreachable") >= 0 || 
						String.valueOf(e.getMessage()).toLowerCase().indexOf("unresolved") >= 0) {
					if (!proxyEnabled) {
						Log.d("ZhuiDebug", "尝试使用代理连接");
						proxyEnabled = true;
					}
					else
						proxyEnabled = false;
				} else {
					if (proxyEnabled)
						proxyEnabled = false;
				}
			}
			catch (ParseException e){
				toRetry = false;
				errorText = context.getString(R.string.errorstring5)+e.getMessage();
				e.printStackTrace();
			}	
			catch (Exception e){
				toRetry = false;
				errorText = context.getString(R.string.errorstring6)+e.getMessage();
				e.printStackTrace();
			}
		}

		throw new Exception(errorText);
	}
}
