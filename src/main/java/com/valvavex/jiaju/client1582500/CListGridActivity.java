/*
 * Shows a page of action items as a grid, with an optional row of labels above it, and can reload
 * that page on demand. onCreate puts a GridLayoutView into mainview. startLoading can be reached
 * through triggerLoad or through result code 2. It shows a cancelable spinner and runs the shared
 * GridLoadTask on a new thread. Static accessors give helper classes that hold this activity
 * access to its private state: items, otherItems, selectedIndex, the reloading flag and the task.
 * showLabels moves entries of categories 1, 10 and 11 into the label grid, and analytics calls
 * depend on the AnalyticsType string resource.
 */
package com.valvavex.jiaju.client1582500;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.nd.analytics.NdAnalytics;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ActionUtil;
import unnamed.ActivityRefreshRunnable;
import unnamed.ApiStatus;
import unnamed.AppHelper;
import unnamed.GridLoadTask;
import unnamed.GridLayoutView;
import unnamed.GridChoiceClickListener;
import unnamed.LabelListAdapter;
import unnamed.PageDetail;

public class CListGridActivity extends BaseActivity {

	/**
	 * Public, and replaced by a new dialog each time startLoading gets past its loading guard.
	 */
	public ProgressDialog progressDialog;
	
	private RelativeLayout labelLayout;
	private GridView labelGrid;
	

	public PageDetail dataHolder = new PageDetail();
	public ActionItem actionItem;

	/**
	 * Read by startLoading as its guard; no method in this class sets it.
	 */
	public boolean loading = false;
	public int pageIndex = 1;
	public int pageCount = 1;

	public int columnWidth = 90;

	private ArrayList items = new ArrayList();
	private ArrayList otherItems = new ArrayList();
	private ArrayList labelItems = new ArrayList();
	private boolean reloading = false;
	private int selectedIndex = 0;

	public boolean inContentGroup = false;
	public boolean loadRequested = false;

	public Handler handler = new Handler();
	public GridView gridView;

	/**
	 * Built once per activity; every reload wraps this same Runnable instance in a new Thread.
	 */
	private Runnable loadTask = new GridLoadTask(this);

	// Removes the label entries (categories 1, 10 and 11) from the list
	public static void removeSpecialItems(CListGridActivity activity,
			ArrayList list) {
		// After a removal the later elements shift down one place, so i steps back to re-check the
		// same index. With categories [1, 10, 5], index 0 is removed twice, then 5 is kept.
		for (int i = 0; i < list.size(); i++) {
			if (((ActionItem) list.get(i)).category == 1
					|| ((ActionItem) list.get(i)).category == 10
					|| ((ActionItem) list.get(i)).category == 11) {
				list.remove(i);
				i--;
			}
		}
	}

	/**
	 * Returns startLoading's result, which is false on every path, whether or not a load began.
	 */
	public static boolean triggerLoad(CListGridActivity activity,
			Context context) {
		return activity.startLoading();
	}

	/**
	 * Returns the value it has just stored.
	 */
	public static boolean setReloading(CListGridActivity activity, boolean value) {
		activity.reloading = value;
		return value;
	}

	public static boolean isReloading(CListGridActivity activity) {
		return activity.reloading;
	}

	public static Runnable getLoadTask(CListGridActivity activity) {
		return activity.loadTask;
	}

	public static ArrayList getItems(CListGridActivity activity) {
		return activity.items;
	}

	public static ArrayList getOtherItems(CListGridActivity activity) {
		return activity.otherItems;
	}

	/**
	 * Index in labelItems of the last label marked defaultAction. Starts at 0 and keeps its
	 * earlier value when no label is marked.
	 */
	public static int getSelectedIndex(CListGridActivity activity) {
		return activity.selectedIndex;
	}

	/**
	 * Inside a content group the group's static menu bar is hidden; otherwise this activity's own
	 * menuBar is hidden.
	 */
	public static void closeMenuBar(CListGridActivity activity) {
		if (activity.inContentGroup)
			ContentActivityGroup.menuBar.hide();
		else
			activity.menuBar.hide();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Only analytics type "2" gets a create hook; type "1" is handled in onResume and onPause.
		if (getString(R.string.AnalyticsType).equals("2"))
			AppHelper.onAppCreate(this);

		MyApplication.instance.registerActivity(this);

		// Clears whatever the base layout left in mainview before the grid view is added.
		mainview.removeAllViews();
		mainview.addView(new GridLayoutView(this, this));
	}

	protected void onPause() {
		super.onPause();

		if (getString(R.string.AnalyticsType).equals("1"))
			NdAnalytics.onStopSession(this);
		else if (getString(R.string.AnalyticsType).equals("2"))
			AppHelper.onAppPause(this);
	}
	
	/**
	 * Mutates the caller's list: label entries leave it and go to labelItems in their original
	 * order. An empty list returns at once without clearing labelItems. A list with no labels
	 * clears labelItems but leaves the label bar as it was.
	 */
	public final void showLabels(ArrayList items) {
		
		if (items.size() > 0) {

			labelItems.clear();

			for (int i = 0; i < items.size(); i++) {

				if (((ActionItem) items.get(i)).category == 1
						|| ((ActionItem) items.get(i)).category == 10
						|| ((ActionItem) items.get(i)).category == 11)
					labelItems.add(items.get(i));

			}

			// Second pass removes what the first pass copied, re-checking each index after a
			// shift.
			for (int i = 0; i < items.size(); i++) {
				if (((ActionItem) items.get(i)).category == 1
						|| ((ActionItem) items.get(i)).category == 10
						|| ((ActionItem) items.get(i)).category == 11) {

					items.remove(i);
					i--;
				}
			}

			// When several labels have defaultAction set, the last one wins.
			for (int i = 0; i < labelItems.size(); i++) {
				if (((ActionItem) labelItems.get(i)).defaultAction)
					selectedIndex = i;
			}

			if (labelItems.size() > 0) {
				labelLayout = (RelativeLayout) findViewById(R.id.label);
				labelLayout.setVisibility(View.VISIBLE);
				labelGrid = (GridView) findViewById(R.id.listlabel);

				labelGrid.setNumColumns(labelItems.size());
				// Integer division gives each label an equal share of the screen width. For
				// example, 7 labels on 1080 pixels get 154 each, and 2 pixels are dropped.
				labelGrid.setColumnWidth(screenWidth
						/ labelItems.size());

				LabelListAdapter adapter = new LabelListAdapter(this, this,
						labelItems);
				labelGrid.setAdapter(adapter);
			}
		}

	}
	
	/**
	 * Suggested action names come first, then retry unless noRetry is set, then close last. Two
	 * suggestions with retry allowed give [a0, a1, retry, close]; with noRetry they give [a0, a1,
	 * close].
	 */
	public final void showChoiceDialog(Context context, ApiStatus status) {

		int itemCount = status.suggestActions.size() + 1;
		if (!status.noRetry)
			itemCount++;
		final CharSequence choiceItems[] = new CharSequence[itemCount];
		for (int i = 0; i < status.suggestActions.size(); i++) {
			choiceItems[i] = status.suggestActions.get(i).actionName;
		}
		if (!status.noRetry)
			choiceItems[choiceItems.length - 2] = getString(R.string.retry);
		choiceItems[choiceItems.length - 1] = getString(R.string.close);

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(getString(R.string.prompt) + ":" + status.returnCode);
		builder.setIcon(R.drawable.icon32x32);
		builder.setItems(choiceItems, new GridChoiceClickListener(this,
				status, choiceItems));
		// Any exception from creating or showing the dialog is swallowed, and no dialog appears.
		try {
			builder.create().show();
		} catch (Exception ex) {
		}
	}

	/**
	 * Does nothing while loading is true; it still returns false in that case.
	 */
	private boolean startLoading() {
		
		if (!loading) {

			// Set on the UI thread before the worker starts, so both flags are already true when
			// the task runs.
			loadRequested = true;
			reloading = true;

			progressDialog = new ProgressDialog(this);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setMessage(getString(R.string.loadingstring1));
			// Dismissing the spinner by back or by an outside touch only hides it; the load thread
			// keeps running.
			progressDialog.setCancelable(true);
			progressDialog.setCanceledOnTouchOutside(true);
			progressDialog.show();

			new Thread(loadTask).start();
		}

		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (getString(R.string.AnalyticsType).equals("1"))
			NdAnalytics.onStartSession(this);
		else if (getString(R.string.AnalyticsType).equals("2"))
			AppHelper.onAppResume(this);

		// Posted rather than called, so the refresh runs on the main looper after onResume
		// returns.
		handler.post(new ActivityRefreshRunnable(this));

	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);

		// Only ActionUtil.RequestCode is handled; other request codes and unlisted result codes do
		// nothing beyond the superclass call.
		switch (requestCode) {
		case ActionUtil.RequestCode:
			switch (resultCode) {
			// 1 closes this screen, 2 reloads it, 6 closes it and passes result 2 to its caller,
			// and 7 and 8 return to main.
			case 1:
				finish();
				break;
			case 2:
				startLoading();
				break;

			case 7:
				
				Intent toMain = new Intent(CListGridActivity.this, main.class);
				// CLEAR_TOP with SINGLE_TOP finishes the activities above an existing main
				// activity and hands it this intent instead of creating a new instance.
				toMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				toMain.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(toMain);
				break;
			case 8:
				
				Intent toMain2 = new Intent(CListGridActivity.this, main.class);
				toMain2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				toMain2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				// Same as case 7, but also adds a RELOAD extra set to true.
				toMain2.putExtra("RELOAD", true);
				startActivity(toMain2);
				break;
			case 6:
				setResult(2);
				finish();
				break;
			}
		}
	}
}
