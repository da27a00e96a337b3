/*
 * Shows a paged list screen. onCreate replaces the base view's content with a CatalogLayout.
 * Loading runs loadTask (a ListLoadTask) on a new thread while a single loading row fills
 * listView. Paging fields and flags are public, and the private lists and flags are reached
 * through the static accessors at the end, so code outside the class can read and update them.
 * showLabels moves items of categories 1, 10 and 11 into a label grid above the list.
 * showOptionsDialog offers suggested actions, retry and close for a status. Results from
 * activities started with ActionUtil.RequestCode steer navigation or a reload.
 */
package com.valvavex.jiaju.client1582500;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.nd.analytics.NdAnalytics;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ActionItem;
import unnamed.ActionUtil;
import unnamed.ApiStatus;
import unnamed.AppHelper;
import unnamed.CatalogAdapter;
import unnamed.CatalogLayout;
import unnamed.ItemAdapter;
import unnamed.ListChoiceClickListener;
import unnamed.ListLoadTask;
import unnamed.ListMenuTitleUpdater;
import unnamed.PageDetail;

public class CListActivity extends BaseActivity{
	public PageDetail pageDetail=new PageDetail();
	public ActionItem selectedItem;
	public ListView listView;
	/**
	 * Checked by startLoading; while it is true, a new load request is refused.
	 */
	public boolean loadRunning=false;
	public int page=1;
	public int pageCount=1;
	/**
	 * items holds the list entries; showLabels moves label-category entries out of it into
	 * labelItems.
	 */
	private ArrayList items=new ArrayList();
	private ArrayList extraItems=new ArrayList();
	private ArrayList labelItems=new ArrayList();

	
	private boolean reloading=false;
	private boolean inGroup=false;
	/**
	 * Index in labelItems of the last label whose defaultAction is true; it stays at its previous
	 * value, 0 at first, if none is.
	 */
	private int selectedIndex=0;
	private RelativeLayout labelLayout;;
	private GridView labelGrid;
  
	public boolean refreshing=false;
	/**
	 * Created during construction, so it is bound to the thread that builds the activity, which
	 * for an activity is the main thread; runnables posted to it may touch views.
	 */
	private Handler handler = new Handler();
	private Runnable loadTask = new ListLoadTask(this);
	private int uiControl;
    
    /**
     * Replaces listView's adapter with one row showing the loading text; listView must be non-null
     * by the time this runs.
     */
    private void showLoadingAdapter()
    {
    	ArrayList loadingarray=new ArrayList();
    	HashMap<String,Object> map=new HashMap<String,Object>();
     	map.put("text",getString(R.string.loadingstring2));
     	loadingarray.add(map);
     	ItemAdapter loadingadapter=new ItemAdapter(this,loadingarray,R.layout.listloadingitem,new String[]{"text"},new int[]{R.id.loadingtext});
     	listView.setAdapter(loadingadapter);
    }
     @Override
     protected void onCreate(Bundle savedInstanceState) {
    	 super.onCreate(savedInstanceState);
    	 // Analytics type "2" sends lifecycle events to AppHelper; type "1", used in onResume and
    	 // onPause, starts and stops analytics library sessions instead.
    	 if (getString(R.string.AnalyticsType).equals("2"))
    	 AppHelper.onAppCreate(this);
    	 MyApplication.instance.registerActivity(this);
    	 // Views the base activity already placed in mainview are dropped before the catalog
    	 // layout is added.
    	 mainview.removeAllViews();
    	 mainview.addView(new CatalogLayout(this,this));
     }
     
    
      @Override
  	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
 		 super.onActivityResult(requestCode, resultCode, data);
 		 
 		 switch (requestCode)
 		 {
 		 case ActionUtil.RequestCode:
 			switch (resultCode)
 			{
 			// Codes 7 and 8 both return to main, clearing activities above it and reusing the
 			// existing instance; 8 also asks it to reload through the RELOAD extra.
 			case 7:
				Intent intent=new Intent(this,main.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
 				break;
 			case 8:
 				Intent i=new Intent(this,main.class);
 				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
 				i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
 				i.putExtra("RELOAD", true);
 				startActivity(i);
 				break;
 			// Code 6 passes result 2 up to this activity's caller and closes it; 2 reloads this
 			// list; 1 just closes. Other result codes and request codes are ignored.
 			case 6:
 				this.setResult(2);
	 			this.finish();
 				break;
 			case 2:
 				this.startLoading();
 				break;
 			case 1:
 				this.finish();
 				break;
 			}
 			break;
 		 }
 	 }
	
    
 
 
 /**
  * Sets refreshing and reloading, shows the loading row, then runs loadTask on a fresh thread.
  * Both branches return false, so the result does not tell a caller whether a load began.
  */
 private boolean startLoading()
 {
 	if (loadRunning)
 	{
 		return false;
 	}
	refreshing=true;
 	reloading=true;
 	this.showLoadingAdapter();
 	new Thread(loadTask).start();
 	return false;
  
 }
	  
 @Override
 protected void onResume() {
 		super.onResume();
 		if (getString(R.string.AnalyticsType).equals("1"))
 		 NdAnalytics.onStartSession(this);
 		else if (getString(R.string.AnalyticsType).equals("2"))
 		   AppHelper.onAppResume(this);
 		// Posting queues the title update on the main thread, so it runs after onResume returns.
 		handler.post(new ListMenuTitleUpdater(this));
 		
 }
	 
 @Override
 protected void onPause() {
		super.onPause();
		if (getString(R.string.AnalyticsType).equals("1"))
		NdAnalytics.onStopSession(this);
		else if (getString(R.string.AnalyticsType).equals("2"))
		AppHelper.onAppPause(this);
		
 }
    

	 
 /**
  * Suggested action names come first, then Retry unless noRetry is true, then Close last. Example:
  * two suggestions with noRetry false give length 4, [a0, a1, retry, close]; with noRetry true,
  * length 3, [a0, a1, close]. The listener gets the same array, so indices line up. Any exception
  * from showing the dialog is caught and ignored.
  */
 public final void showOptionsDialog(Context cx,ApiStatus status)
	{
		int len=0;
		len=status.suggestActions.size();
		AlertDialog.Builder builder1;
		CharSequence[] actions;
		builder1= new AlertDialog.Builder(cx);
		if (status.noRetry.booleanValue()==false)
			actions = new CharSequence[len+2];
		else
			actions = new CharSequence[len+1];
		for (int i=0;i<status.suggestActions.size();i++)
			actions[i]=status.suggestActions.get(i).actionName;
		if (status.noRetry.booleanValue()==false)
			actions[actions.length-2]=getString(R.string.retry);
		actions[actions.length-1]=getString(R.string.close);
		
		
		builder1.setTitle(getString(R.string.prompt) + ":"+ status.returnCode);
		builder1.setIcon(R.drawable.icon32x32);
		builder1.setItems(actions, new ListChoiceClickListener(this,status, actions));
		 
		try {
			builder1.create().show();
		} catch (Exception e) {
			
		}
	}
	  
	 
   
 /**
  * Does nothing for an empty list. Otherwise it changes the caller's list in place: label-category
  * items are first copied into labelItems, then removed from items.
  */
 public final void showLabels(ArrayList items)
 {
	 if (items.size()>0)
	 {
		 int i;
		 labelItems.clear();
		 // items of categories 1, 10 and 11 move from the list to the label grid
		 for (i=0;i<items.size();i++)
			 if (((ActionItem)items.get(i)).category==1||((ActionItem)items.get(i)).category==10||((ActionItem)items.get(i)).category==11)
				 labelItems.add(items.get(i));
		 for (i=0;i<items.size();i++)
			 if (((ActionItem)items.get(i)).category==1||((ActionItem)items.get(i)).category==10||((ActionItem)items.get(i)).category==11)
			 {
				 // Stepping i back after a removal keeps the item that shifted into slot i from
				 // being skipped.
				 items.remove(i);
				 i--;
			 }
		 for (i=0;i<labelItems.size();i++)
		 {
			 if (((ActionItem)labelItems.get(i)).defaultAction==true)
				 selectedIndex=i;
			 
		 }
		 // The grid gets one column per label, each an equal share of screenWidth. For example,
		 // 480 pixels and 3 labels give columns 160 wide. With no labels, the label area keeps
		 // whatever visibility it had.
		 if (labelItems.size()>0)
		 {
			 
			 labelLayout=(RelativeLayout)findViewById(R.id.label);
			 labelLayout.setVisibility(View.VISIBLE);
			 labelGrid=(GridView)findViewById(R.id.listlabel);
			 labelGrid.setNumColumns(labelItems.size());
			 labelGrid.setColumnWidth(this.screenWidth/labelItems.size());
			 CatalogAdapter la = new CatalogAdapter(this,this, labelItems);
			 labelGrid.setAdapter(la);
		 }
	 }
 }
 
 /**
  * Inside a group, the static menu bar owned by ContentActivityGroup is hidden; otherwise this
  * activity's own menuBar is hidden.
  */
 public static void closeMenuBar(CListActivity instance) {
	 if (instance.inGroup)
		 ContentActivityGroup.menuBar.hide();
	 else instance.menuBar.hide() ;
  }

	
	/**
	 * Applies the same in-place removal as showLabels without filling labelItems; the instance
	 * argument is not read.
	 */
	public static void removeLabelItems(CListActivity instance, ArrayList items) {
	 	int i;
	 	for (i=0;i<items.size();i++)
	  	{
	  		if (((ActionItem)items.get(i)).category==1||((ActionItem)items.get(i)).category==10||((ActionItem)items.get(i)).category==11)
	  		{
	  			items.remove(i);
	 			i--;
	  		}
	  	}
	}

	/**
	 * Static accessors give code outside the class the private fields and methods; each setter
	 * returns the value it just stored.
	 */
	public static Runnable getLoadTask(CListActivity instance) {
	  return instance.loadTask;
	}

	public static boolean triggerLoad(CListActivity instance, Context cx) {
	  return instance.startLoading();
	}

	public static boolean setReloading(CListActivity instance, boolean b) {
	  return instance.reloading = b;
	}

	public static ArrayList getItems(CListActivity instance) {
	  return instance.items;
	}

	public static ArrayList getExtraItems(CListActivity instance) {
	  return instance.extraItems;
	}

	public static int setUiControl(CListActivity instance, int i) {
	  return instance.uiControl = i;
	}

	public static boolean setInGroup(CListActivity instance, boolean b) {
	  return instance.inGroup = b;
	}

	public static int getSelectedIndex(CListActivity instance) {
	  return instance.selectedIndex;
	}

	public static boolean isReloading(CListActivity instance) {
	  return instance.reloading;
	}

	public static void showLoadingItem(CListActivity cListActivity) {
	  cListActivity.showLoadingAdapter();
	}

	public static int getUiControl(CListActivity cListActivity) {
	  return cListActivity.uiControl;
	}

	public static boolean isInGroup(CListActivity cListActivity) {
	  return cListActivity.inGroup;
	}

	public static Handler getHandler(CListActivity cListActivity) {
	  return cListActivity.handler;
	}
}
