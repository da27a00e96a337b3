/*
 * Runs the main activity's startup work on a background thread and hands each UI step to the
 * activity's handler. It reads the saved login and starts loading, shows the first-run dialog, or
 * triggers auto registration. It saves the background notification setting, starts the matching
 * push service, and checks for a notice at most once a day. It then loads the channel list into
 * activity.response, acts on push extras, may switch to a web-mode activity, and builds the grid
 * data from bundled, cached or downloaded icons before posting UiUpdater2. An exception ends the
 * run with an error dialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;

import cn.zhui.push.TuisongService;

import com.valvavex.jiaju.client1582500.CheckNewService;
import com.valvavex.jiaju.client1582500.HtmlModeActivity;
import com.valvavex.jiaju.client1582500.MyApplication;
import com.valvavex.jiaju.client1582500.PhoneGap;
import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.main;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class StartUpMonitor implements Runnable
{
    /**
     * Package-visible so the runnables and dialog listeners built from this monitor can reach the
     * activity.
     */
    final main activity;

    public StartUpMonitor(main activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        NotifyList notifyList = null;

        try
        {

            AppHelper.logDebug("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_First");

            // Views may only change on the UI thread, so the text update is posted instead of made
            // here.
            main.getHandler(activity).post(new LoadingTextSetter(this));

            // 第一次加载
            // 获取SharedPreferences对象

            SharedPreferences sharedPreferences = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
            // An empty string means no login has been saved.
            String logininfo = sharedPreferences.getString("loginstr", "");
            ApiHelper.loginInfo = logininfo;
            // With a saved login and loggedIn still false, the flag is set and loading starts; if
            // the flag was already true, control reaches the final else, which also starts loading
            // without touching the flag.
            if (!logininfo.equals("") && !main.loggedIn)
            {
                AppHelper.printDebug("has reg");

                main.loggedIn = true;
                ApiHelper.loginInfo = logininfo;

                main.startLoad(activity);

            }
            else if (logininfo.equals("") && activity.getString(R.string.AutoReg).equals(""))
            {

                // 提示您还未注册，是否要先注册，再登陆？
                // 已有注册账号，直接登陆
                AppHelper.printDebug("no reg,no reg");

                // The dialog is posted and not waited for: neither empty-login branch calls
                // startLoad, and this run carries on with the notice check and the channel list
                // request below.
                main.getHandler(activity).post(new FirstRunDialogTask(this));

            }
            else if (logininfo.equals("") && !activity.getString(R.string.AutoReg).equals(""))
            {
                AppHelper.printDebug("no reg,auto reg");

                // Auto registration is posted the same way, and this thread continues without
                // waiting for it.
                main.getHandler(activity).post(new AutoRegRunnable(this));

            }
            else
            {
                // Reached only when a login is saved and loggedIn was already true.
                AppHelper.printDebug("has login");

                ApiHelper.loginInfo = logininfo;

                main.startLoad(activity);

            }

            // 检查设置中是否有定时获取通知信息选项

            Boolean notification = activity.getString(R.string.BackgroundNotification).equals("1");
            // The value comes from the BackgroundNotification string resource, where "1" means on,
            // and is saved as bgnotification on every run so the stored value follows the
            // resource.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("bgnotification", notification);
            editor.commit();

            // 已登陆且服务不存在时启动服务
            AppHelper.printDebug("loggedin = " + main.loggedIn);

            // A push service starts only for a logged-in user with notifications on; PushType
            // "http" picks CheckNewService and "socket" picks TuisongService, and any other value
            // starts neither.
            if (main.loggedIn && notification)
            {
                AppHelper.printDebug("start service------run");
                // The name passed to isServiceRunning must match the service class's full name, or
                // the check will not find the running service.
                if (activity.getString(R.string.PushType).equals("http") && !main.isServiceRunning(activity, "com.valvavex.jiaju.client1582500.CheckNewService"))
                {

                    // 打开服务
                    activity.startService(new Intent(activity, CheckNewService.class));
                }
                if (activity.getString(R.string.PushType).equals("socket") && !main.isServiceRunning(activity, "cn.zhui.push.TuisongService"))
                {
                    // 打开服务
                    activity.startService(new Intent(activity, TuisongService.class));

                }
            }

            AppHelper.logDebug("ZhuiDebug", "StartUpMonitor:Notify_Start");

            // 提示更新信息检查
            SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");

            // Today's date in year-month-day form, compared as a string with the last check date,
            // so the notice request runs at most once per calendar day in the device's time zone.
            String nowdate = dfs.format(new Date());

            // 已检查过,则不再检查,一天检查一次
            if (!sharedPreferences.getString("NotifyLastCheckDate", "").equals(nowdate))
            {
                // NotifyLastID changes only when the user presses the notice dialog's positive
                // button, so an unacknowledged notice is returned again on a later day.
                String notifyLastId = sharedPreferences.getString("NotifyLastID", "");

                String url = ApiHelper.getApiUrl(activity, "") + "/utility/Notify." + ApiHelper.format + "?LastID=" + notifyLastId + "&PageSize=1"
                        + ApiHelper.buildCommonParams(activity);
                notifyList = new NotifyList(HttpHelper.loadJson(activity, url, 0, true, true));

                // Only the first notice is shown; its id and today's date travel to the dialog so
                // the acknowledgement can store both.
                if (notifyList.notifications.size() > 0)
                {
                    String notifyUrl = notifyList.notifications.get(0).downUrl;
                    String notifyText = notifyList.notifications.get(0).notifyText;
                    String notifyLstId = String.valueOf(notifyList.notifications.get(0).notifyId);

                    main.getUiHandler(activity).post(new UpdateNoticeTask(this, notifyUrl, notifyText, notifyLstId, nowdate));
                }
            }

            // 保存最后一次检查的时间
            SharedPreferences.Editor notifyCheckDateditor = activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
            // Written even when no notice came back, so the server is asked again only the next
            // day; if the notice request throws, the outer catch skips this write and the next
            // launch checks again.
            notifyCheckDateditor.putString("NotifyLastCheckDate", nowdate);
            notifyCheckDateditor.commit();

            // 准备主页面加载
            try
            {
                AppHelper.logDebug("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_ZIDListStart");
                // Requests the channel list with the picture width from DensityUtil, a sign
                // computed from the current login, dynamic pages allowed and a page size of 20.
                String zidListUrl = ApiHelper.getApiUrl(activity, "") + "/content/ZIDList." + ApiHelper.format + "?ZID=0&TEXTHTML=1&PicWidth="
                        + DensityUtil.getPicWidth(activity) + ApiHelper.buildCommonParams(activity) + "&softsign=" + main.getSoftSign(activity, ApiHelper.loginInfo) + "&AllowDynaPage=1&PageSize=20";
                AppHelper.printDebug("url = " + zidListUrl);
                // Failures in this step are caught by the inner handler below rather than the
                // outer one.
                activity.response = new PageResponse(HttpHelper.loadJson(activity, zidListUrl, 0, true, false));

                // Any extras bundle enters this branch; missing int keys read as 0, so a bundle
                // without ZhuiType opens nothing.
                Bundle bundle = activity.getIntent().getExtras();

                if (bundle != null)
                {

                    AlarmData tuisong = new AlarmData();
                    tuisong.scid = bundle.getInt("SCID");
                    tuisong.softId = bundle.getInt("SoftID");
                    tuisong.newLastId = bundle.getLong("NewLastID");
                    tuisong.newContent = bundle.getString("NewContent");
                    tuisong.zhuiType = bundle.getInt("ZhuiType");
                    tuisong.zhuiId = bundle.getInt("ZhuiID");

                    AppHelper.logDebug("TuisongService", "tuisong = " + tuisong);

                    AppHelper.logDebug("TuisongService", "getTuisongMSG");

                    // Type 1 opens one action item fetched by its id, and type 2 opens a channel
                    // group; both are posted to the UI handler and run while this thread
                    // continues.
                    if (tuisong.zhuiType == 1)
                    {
                        ActionItem pushItem = AppHelper.fetchActionItem(activity, true, tuisong.zhuiId).actionItem;
                        if (pushItem != null)
                        {
                            main.getHandler(activity).post(new TuisongItemTask(this, pushItem));
                        }
                    }
                    else if (tuisong.zhuiType == 2)
                    {
                        ChannelItem channelInfo = AppHelper.fetchZidItems(activity, tuisong.zhuiId, true, false);
                        if (channelInfo != null && channelInfo.actionItems != null && channelInfo.actionItems.size() > 0)
                        {

                            main.getHandler(activity).post(new TuisongGroupTask(this, channelInfo));
                        }
                    }

                }
                // Web modes 1 and 2 set demo mode, start the HTML-mode or PhoneGap activity with
                // the web mode info and return, so the menu, grid and UiUpdater2 are skipped;
                // other values continue with normal loading.
                if (activity.response.webModeInfo != null)
                {
                    switch (activity.response.webModeInfo.webMode)
                    {
                    case 1:
                        MyApplication.demoMode = true;
                        Intent intent = new Intent(activity, HtmlModeActivity.class);
                        intent.putExtra("WebModeInfo", activity.response.webModeInfo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                        return;
                    case 2:
                        MyApplication.demoMode = true;
                        Intent intent1 = new Intent(activity, PhoneGap.class);
                        intent1.putExtra("WebModeInfo", activity.response.webModeInfo);
                        // The page is loaded from the bundled www asset folder, with the
                        // response's uri appended to that path.
                        intent1.putExtra("url", "file:///android_asset/www/" + activity.response.webModeInfo.uri);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent1);
                        return;
                    }
                }

                AppHelper.logDebug("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_ZIDListEnd");

            }
            catch (Exception e)
            {
                // A failure here clears the loading flag and posts ErrorDialog2; the return stops
                // the run before the grid is built, so the outer catch and ErrorDialogTask3 are
                // not reached.
                main.setLoading(activity, false);
                e.printStackTrace();

                main.getHandler(activity).post(new ErrorDialog2(this, e));

                return;

            }

            // The channel items go to ApiHelper and the menu is set for every response that got
            // this far, whatever its page type.
            ApiHelper.moduleList = activity.response.items;

            activity.setMenuItems(activity.response.menuActionItems);

            int len = activity.response.items.size();

            // The icon grid is built only for a plain channel list, with an empty orgHtml and no
            // module page; orgHtml must be non-null, or equals throws into the outer catch.
            if (activity.response.orgHtml.equals("") && activity.response.modulePage == null)
            {
                // Cleared first so a repeated run does not append duplicate entries.
                activity.gridData.clear();
                DisplayMetrics dm = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

                AppHelper.logDebug("ZhuiDebug", "displaymetrics.density:" + dm.density);
                for (int i = 0; i < len; i++)
                {

                    HashMap<String, Object> item = new HashMap<String, Object>();
                    activity.gridData.add(item);

                    String text = activity.response.items.get(i).name;
                    String comment = activity.response.items.get(i).comment;

                    // A bundled drawable named after the zid takes priority, e.g. zid 12 looks up
                    // icon12_64x64; a result of 0 means no such drawable, so the icon comes from
                    // the cache or the network.
                    int iconId = DensityUtil.getDrawableId(activity, "icon" + activity.response.items.get(i).zid + "_64x64");
                    if (iconId == 0)
                    {

                        String url = activity.response.items.get(i).img;

                        // The {0} placeholder in the image URL gets a size matched to the density;
                        // any density other than exactly 0.75, 1, 1.5 or 2, such as 3, falls back
                        // to 64x64.
                        if (dm.density == 0.75)
                        {
                            url = url.replace("{0}", "48x48");
                        }
                        else if (dm.density == 1)
                        {
                            url = url.replace("{0}", "64x64");
                        }
                        else if (dm.density == 1.5)
                        {
                            url = url.replace("{0}", "96x96");
                        }
                        else if (dm.density == 2)
                        {
                            url = url.replace("{0}", "128x128");

                        }
                        else
                        {
                            url = url.replace("{0}", "64x64");
                        }

                        // The cache name combines the image version with a hash of the sized URL,
                        // so a new imgVer or a different size yields a new file instead of reusing
                        // the old one.
                        String cacheFileName = "ZHUI_ICONCACHE_" + activity.response.items.get(i).imgVer + "_" + DensityUtil.hash(url) + ".png";

                        File cacheFile = activity.getFileStreamPath(cacheFileName);
                        // A cached icon is decoded from local storage with no network request.
                        if (cacheFile.exists())
                        {
                            AppHelper.logDebug("ZhuiDebug", "StartUpMonitor:Icon_1_" + i);
                            Bitmap bm = BitmapFactory.decodeFile(activity.getFileStreamPath(cacheFileName).getAbsolutePath());

                            item.put("ItemImage", bm);

                            item.put("ItemText", text);

                            item.put("ItemComment", comment);
                            AppHelper.logDebug("ZhuiDebug", "StartUpMonitor:Icon_2_" + i);
                        }
                        else
                        {

                            // While the icon downloads, the loading text shows the item's name,
                            // posted to the UI thread.
                            main.getHandler(activity).post(new LoadingTextUpdater2(this, text));
                            Bitmap bm = HttpHelper.fetchBitmap(activity, url);
                            item.put("ItemImage", bm);
                            item.put("ItemText", text);
                            item.put("ItemComment", comment);

                            // The downloaded icon is saved as PNG under the cache name for later
                            // runs; PNG is lossless, so the quality value of 90 has no effect.
                            FileOutputStream fos = activity.openFileOutput(cacheFileName, Context.MODE_PRIVATE);
                            bm.compress(Bitmap.CompressFormat.PNG, 90, fos);
                            fos.close();
                        }
                    }
                    else
                    {
                        Bitmap bm = BitmapFactory.decodeResource(activity.getResources(), iconId);
                        item.put("ItemImage", bm);

                        item.put("ItemText", text);
                        item.put("ItemComment", comment);

                    }
                }

            }

            AppHelper.logDebug("ZhuiDebug", "StartUpMonitor:Notify_End");

            AppHelper.logDebug("ZhuiDebug", "StartUpMonitor:ContentLoad_Start");

            // All menu and grid data is prepared on this thread before UiUpdater2 is posted to
            // display it.
            main.getHandler(activity).post(new UiUpdater2(this));

        }
        catch (Exception e)
        {
            // Errors outside the channel list step, such as in the notice request or the icon
            // download and caching, clear the loading flag and end the run with ErrorDialogTask3.
            e.printStackTrace();
            main.setLoading(activity, false);

            // 重新加载
            main.getHandler(activity).post(new ErrorDialogTask3(this, e));

            return;
        }

        AppHelper.logDebug("ZhuiDebug", "StartUpMonitor:ContentLoad_End");
    }
}
