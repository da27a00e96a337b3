/*
 * Lists file paths in a ListView under a title. showFiles replaces the list with the title
 * followed by each file's path. The layout class builds the views and assigns listView, and the
 * static accessors give helper classes the path list and an inner-mode flag. Analytics session
 * hooks follow the AnalyticsType string resource as in the other activities.
 */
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
    private boolean innerMode = false;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getString(R.string.AnalyticsType).equals("2"))
            AppHelper.onAppCreate(this);
        MyApplication.instance.registerActivity(this);
        this.mainview.removeAllViews();
        // FileListLayout builds the screen and is expected to set listView before showFiles is
        // called.
        this.mainview.addView(new FileListLayout(this, this));
    }

    public static void showFiles(FileListActivity activity, String title, File[] files) {
        try {
            activity.titleText.setText(title);
            // Index 0 holds the title, so the file at files[i] sits at list position i + 1.
            activity.fileNames = new ArrayList();
            activity.fileNames.add(title);
            for (File file : files) {
                activity.fileNames.add(file.getPath());
            }
            activity.listView.setAdapter(new FileListAdapter(activity, activity, activity.fileNames));
        } catch (Exception e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    public static boolean isInnerMode(FileListActivity activity) {
        return activity.innerMode;
    }

    public static boolean setInnerMode(FileListActivity activity, boolean innerMode) {
        activity.innerMode = innerMode;
        return innerMode;
    }

    /**
     * Returns null until showFiles has run; otherwise the title is at index 0.
     */
    public static ArrayList getPathList(FileListActivity activity) {
        return activity.fileNames;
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


    public void onItemClick(AdapterView parent, View view, int position, long id) {

    }
}
