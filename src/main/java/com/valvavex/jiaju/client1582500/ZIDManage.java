/*
 * Shows a list screen laid out by ZidManageLayout, with uiHandler (a ManageHandler) and
 * refreshTask (a ZIDListLoadRunnable) each built around this activity, and public fields such as
 * listView, page, requesting and succeeded open to code outside the class. showLoadingItem swaps
 * the list to a single loading row, and getItems and getRefreshTask hand out the private list and
 * task. Pressing back sets the result from succeeded and the AutoReg and BZID strings, then
 * finishes.
 */
package com.valvavex.jiaju.client1582500;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.nd.analytics.NdAnalytics;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppHelper;
import unnamed.ItemAdapter;
import unnamed.ManageHandler;
import unnamed.PageResponse;
import unnamed.ZIDListLoadRunnable;
import unnamed.ZidManageLayout;

public class ZIDManage extends BaseActivity implements AdapterView.OnItemClickListener {
    public PageResponse zidModel = null;
    public ListView listView;
    public boolean requesting = false;
    public int page = 1;
    /**
     * Read by onKeyDown to choose RESULT_OK; it is never set true in this file.
     */
    public boolean succeeded = false;
    public Handler uiHandler;
    public TextView catalogTitle;

    private boolean innerMode = false;
    private Runnable refreshTask = new ZIDListLoadRunnable(this);

    private ArrayList items = new ArrayList();

    public ZIDManage() {
        // Created in the constructor body, after the field initializers have already built
        // refreshTask.
        uiHandler = new ManageHandler(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        if (getString(R.string.AnalyticsType).equals("2"))
            MyApplication.instance.registerActivity(this);

        MyApplication.instance.registerActivity(this);

        mainview.removeAllViews();
        mainview.addView(new ZidManageLayout(this, this));
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (getString(R.string.AnalyticsType).equals("1"))
            NdAnalytics.onStartSession(this);
        else if (getString(R.string.AnalyticsType).equals("2"))
            AppHelper.onAppResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (getString(R.string.AnalyticsType).equals("1"))
            NdAnalytics.onStopSession(this);
        else if (getString(R.string.AnalyticsType).equals("2"))
            AppHelper.onAppPause(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only when both AutoReg and BZID strings are empty does succeeded decide between
            // RESULT_OK and RESULT_CANCELED; if either has text the result is RESULT_CANCELED.
            if (getString(R.string.AutoReg).equals("") && getString(R.string.BZID).equals(""))
                if (succeeded)
                    setResult(RESULT_OK);
                else
                    setResult(RESULT_CANCELED);
            else
                setResult(RESULT_CANCELED);

            finish();

            // Returning false after finish still skips the default back handling, since super is
            // not called on this path.
            return false;
        } else {
            return super.onKeyDown(keyCode, keyEvent);
        }
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int clickedIndex, long id) {
    }

    public static boolean isInnerMode(ZIDManage activity) {
        return activity.innerMode;
    }

    public static boolean setInnerMode(ZIDManage activity, boolean b) {
        activity.innerMode = b;
        return b;
    }

    /**
     * Replaces the list's adapter with one holding a single map whose text key is bound to
     * loadingtext in the listloadingitem layout, so any rows shown before disappear; listView must
     * already be set.
     */
    public static void showLoadingItem(ZIDManage activity) {
        ArrayList items = new ArrayList();
        HashMap<String, String> hashMap = new HashMap();
        hashMap.put("text", activity.getString(R.string.loadingstring2));
        items.add(hashMap);
        ItemAdapter itemAdapter = new ItemAdapter(activity, items, R.layout.listloadingitem, new String[]{"text"}, new int[]{R.id.loadingtext});
        activity.listView.setAdapter(itemAdapter);
    }

    public static Runnable getRefreshTask(ZIDManage activity) {
        return activity.refreshTask;
    }

    public static ArrayList getItems(ZIDManage activity) {
        return activity.items;
    }
}
