package com.valvavex.jiaju.client1582500;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.nd.analytics.NdAnalytics;

import java.io.File;
import java.util.ArrayList;

import unnamed.AppHelper;
import unnamed.FileListAdapter;
import unnamed.FileListLayout;

public class FileListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    public ListView listView;
    private ArrayList fileNames = null;
    private boolean loaded = false;

    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        if (getString(R.string.AnalyticsType).equals("2"))
            AppHelper.onAppCreate(this);
        MyApplication.instance.registerActivity(this);
        this.mainview.removeAllViews();
        this.mainview.addView(new FileListLayout(this, this));
    }

    public static void showFiles(FileListActivity paramFileListActivity, String title, File[] files) {
        try {
            paramFileListActivity.titleText.setText(title);
            paramFileListActivity.fileNames = new ArrayList();
            paramFileListActivity.fileNames.add(title);
            for (File file : files) {
                paramFileListActivity.fileNames.add(file.getPath());
            }
            paramFileListActivity.listView.setAdapter(new FileListAdapter(paramFileListActivity, paramFileListActivity, paramFileListActivity.fileNames));
        } catch (Exception e) {
            Toast.makeText(paramFileListActivity, e.getMessage(), 1).show();
        }
    }

    public static boolean isInnerMode(FileListActivity paramFileListActivity) {
        return paramFileListActivity.loaded;
    }

    public static boolean setInnerMode(FileListActivity paramFileListActivity, boolean paramBoolean) {
        paramFileListActivity.loaded = paramBoolean;
        return paramBoolean;
    }

    public static ArrayList getPathList(FileListActivity paramFileListActivity) {
        return paramFileListActivity.fileNames;
    }

    protected void onResume() {
        super.onResume();
        if (getString(R.string.AnalyticsType).equals("1"))
            NdAnalytics.onStartSession(this);
        else if (getString(R.string.AnalyticsType).equals("2"))
            AppHelper.onAppResume(this);
    }

    protected void onPause() {
        super.onPause();
        if (getString(R.string.AnalyticsType).equals("1"))
            NdAnalytics.onStopSession(this);
        else if (getString(R.string.AnalyticsType).equals("2"))
            AppHelper.onAppPause(this);
    }


    public void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong) {

    }
}
