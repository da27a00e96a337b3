/*
 * Shows list entries in a gallery built by GalleryLayout. Entries load on a background thread with
 * loadTask (a GalleryListLoader) while a spinner ProgressDialog is on screen. Messages go through
 * handler, a GalleryMessageHandler. The gallery view and its image and gallery sizes are stored
 * through static setters for other code to read back. Inside ContentActivityGroup, onResume and
 * onPause switch touch handling of the group view and mainview by gallery position. showLabels
 * moves items of categories 1, 10 and 11 into a label grid sized by galleryWidth, and
 * showOptionsDialog offers suggested actions, retry and close for a status.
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
import com.valvavex.jiaju.client1582500.component.MyGallery;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ActionUtil;
import unnamed.ApiStatus;
import unnamed.AppHelper;
import unnamed.GalleryListLoader;
import unnamed.LabelListAdapter2;
import unnamed.GalleryLayout;
import unnamed.GalleryMessageHandler;
import unnamed.GalleryChoiceClickListener;
import unnamed.PageDetail;
import unnamed.TitleUpdateRunnable;

public class CListGalleryActivity extends BaseActivity{
	public PageDetail pageDetail=new PageDetail();
	public ActionItem selectedItem;
	public boolean loadRunning=false;
	public int page=1;
	public int pageCount=1;
	private ArrayList items=new ArrayList();
	private ArrayList extraItems=new ArrayList();
	private ArrayList labelItems=new ArrayList();
	
	private boolean reloading=false;
	/**
	 * Set by startLoading to the dialog shown during a load; null until the first load.
	 */
	public ProgressDialog progressDialog=null;
	private int selectedIndex=0;
	private RelativeLayout labelLayout;
	private GridView labelGrid;
	
	/**
	 * Assigned through setGallery; onResume reads its selected position when inGroup is true, so
	 * it must be set by then.
	 */
	private MyGallery gallery;
	private int imageHeight;
	private int imageWidth;
	
	public boolean refreshing=false;
	public boolean inGroup=false;
 
	/**
	 * Run on a new thread each time startLoading gets past the loadRunning check.
	 */
	private Runnable loadTask = new GalleryListLoader(this);
	/**
	 * Created with the activity, so it is bound to the main thread that builds it.
	 */
	public Handler handler= new GalleryMessageHandler(this);
	/**
	 * Width split into equal label columns by showLabels; it stays 0 until setGalleryWidth runs.
	 */
	private int galleryWidth;
     
    /** Called when the activity is first created. */
     @Override
     protected void onCreate(Bundle savedInstanceState) {
    	 super.onCreate(savedInstanceState);
    
    	 // Analytics type "2" uses AppHelper callbacks; type "1", handled in onResume and onPause,
    	 // uses analytics library sessions.
    	 if (getString(R.string.AnalyticsType).equals("2"))
    	 AppHelper.onAppCreate(this);
    	 MyApplication.instance.registerActivity(this);
    	 mainview.removeAllViews();
    	 mainview.addView(new GalleryLayout(this,this));
     }
      @Override
   	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
  		 super.onActivityResult(requestCode, resultCode, data);
  		 
  		 switch (requestCode)
  		 {
  		 // Codes 7 and 8 return to main, clearing activities above it; 8 adds RELOAD set to true.
  		 // Code 6 hands result 2 to the caller and closes, 2 reloads, and 1 closes. Other codes
  		 // are ignored.
  		 case ActionUtil.RequestCode:
  			switch (resultCode)
  			{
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
  	   @Override
  	   protected void onPause() {
	  		 super.onPause();
	  		if (getString(R.string.AnalyticsType).equals("1"))
	  		NdAnalytics.onStopSession(this);
	  		else if (getString(R.string.AnalyticsType).equals("2"))
	  		AppHelper.onAppPause(this);
	  		
	  		// Leaving the screen makes the group view touchable again, undoing what onResume may
	  		// have switched off.
	  		if (this.inGroup)
	  		{
	  			ContentActivityGroup.groupView.setTouchable(true);
	  		}
	  }
     
	
	 /**
	  * Unlike the list screens, progress is shown in a cancelable spinner dialog rather than a
	  * list row; the dialog is stored in progressDialog. Both paths return false.
	  */
	 private boolean startLoading()
	 {
	 	if (loadRunning)
	 	{
	 		return false;
	 	}
		refreshing=true;
	 	reloading=true;
	 	
		this.progressDialog = new ProgressDialog(this);
		this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER );
		this.progressDialog.setMessage(getString(R.string.loadingstring1));
		this.progressDialog.setCancelable(true);
		this.progressDialog.setCanceledOnTouchOutside(true);

		 
		this.progressDialog.show();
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
			// Queued on handler, so the title update runs after onResume returns.
			this.handler.post(new TitleUpdateRunnable(this));
			
			 // Inside a group, the group view and mainview are made touchable only when the
			 // gallery sits at position 0; at any later position both are set not touchable.
			 if (this.inGroup)
		    {
		    	 if (this.gallery.getSelectedItemPosition()==0)
		    	 {
		    		 ContentActivityGroup.groupView.setTouchable(true);
		    		 mainview.setTouchable(true);
		    	 }
		    	 else 
		    	 {
		    		 ContentActivityGroup.groupView.setTouchable(false);
		    		 mainview.setTouchable(false);
		    	 }
		     }
	 }
	 
	 
	
	
	/**
	 * Does nothing for an empty list. Otherwise the caller's list is changed in place:
	 * label-category items are copied into labelItems, then removed from items.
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
					 // Stepping i back keeps the item that slid into slot i from being skipped.
					 items.remove(i);
					 i--;
				 }
			 for (i=0;i<labelItems.size();i++)
			 {
				 if (((ActionItem)labelItems.get(i)).defaultAction==true)
					 selectedIndex=i;
				 
			 }
			 // One column per label, each an equal share of galleryWidth. For example, 600 pixels
			 // and 4 labels give 150-wide columns; before setGalleryWidth runs, the width is 0 and
			 // so are the columns.
			 if (labelItems.size()>0)
			 {
				 
				 labelLayout=(RelativeLayout)findViewById(R.id.label);
				 labelLayout.setVisibility(View.VISIBLE);
				 labelGrid=(GridView)findViewById(R.id.listlabel);
				 labelGrid.setNumColumns(labelItems.size());
				 labelGrid.setColumnWidth(this.galleryWidth/labelItems.size());
				 LabelListAdapter2 la = new LabelListAdapter2(this,this, labelItems);
				 labelGrid.setAdapter(la);
			 }
		 }
	 }

	
	/**
	 * The array holds suggested actions, then Retry unless noRetry is true, then Close. For
	 * example, three suggestions with noRetry true give [a0, a1, a2, close].
	 * GalleryChoiceClickListener gets the same array, so indices match. Exceptions from showing
	 * the dialog are swallowed.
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
		builder1.setItems(actions, new GalleryChoiceClickListener(this,status, actions));
		 
		try {
			builder1.create().show();
		} catch (Exception e) {
			
		}
	}
	

	/**
	 * In a group, the static ContentActivityGroup menu bar is hidden; otherwise this activity's
	 * own.
	 */
	public static void closeMenuBar(CListGalleryActivity instance) {
		if (instance.inGroup)
			 ContentActivityGroup.menuBar.hide();
		 else instance.menuBar.hide() ;
	  }
	
	/**
	 * Static accessors expose private state to code outside the class; each setter returns the
	 * value just stored.
	 */
	public static Runnable getLoadTask(CListGalleryActivity instance) {
	  return instance.loadTask;
	}

	public static boolean triggerLoad(CListGalleryActivity instance, Context cx) {
	  return instance.startLoading();
	}
	
	public static int getSelectedIndex(CListGalleryActivity instance) {
	  return instance.selectedIndex;
	}
	
	/**
	 * Same in-place removal of categories 1, 10 and 11 as showLabels, without filling labelItems;
	 * instance is not read.
	 */
	public static void removeLabelItems(CListGalleryActivity instance, ArrayList items) {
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

	 public static boolean setReloading(CListGalleryActivity instance, boolean b) {
	  return instance.reloading = b;
	}

	 public static boolean isReloading(CListGalleryActivity instance) {
	  return instance.reloading;
	}

	 public static ArrayList getItems(CListGalleryActivity instance) {
	  return instance.items;
	}

	 public static ArrayList getExtraItems(CListGalleryActivity instance) {
	  return instance.extraItems;
	}

	 public static int setImageHeight(CListGalleryActivity instance, int i) {
	  return instance.imageHeight = i;
	}

	 public static int getImageHeight(CListGalleryActivity instance) {
	  return instance.imageHeight;
	}

	 public static MyGallery getGallery(CListGalleryActivity instance) {
	  return instance.gallery;
	}

	 public static int setGalleryWidth(CListGalleryActivity instance, int i) {
	  return instance.galleryWidth = i;
	}

	 public static int getGalleryWidth(CListGalleryActivity instance) {
	  return instance.galleryWidth;
	}

	 public static int setImageWidth(CListGalleryActivity instance, int i) {
	  return instance.imageWidth = i;
	}

	 public static int getImageWidth(CListGalleryActivity instance) {
	  return instance.imageWidth;
	}

	 public static MyGallery setGallery(CListGalleryActivity instance, MyGallery gallery) {
		return instance.gallery = gallery;
	}

   
   
}
