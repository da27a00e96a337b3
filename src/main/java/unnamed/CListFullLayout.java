/*
 * Builds the full catalog list screen by inflating the catalog layout into itself, binding the
 * activity's list view and listeners, calling showLoadingItem, and starting the first load on a
 * background thread. With the InnerMode extra true, list touches only hide the group's shared menu
 * bar; otherwise the activity's title bar, back button and menu button are set up and wired here.
 * Shared state lives in the activity's fields, which the listeners reach through this layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.valvavex.jiaju.client1582500.CListFullActivity;
import com.valvavex.jiaju.client1582500.CheckAlarmReceiver;
import com.valvavex.jiaju.client1582500.R;

public final class CListFullLayout extends RelativeLayout
{
	final CListFullActivity activity;
	
	public CListFullLayout(CListFullActivity activity, Context mContext)
	{
		super(mContext);
		this.activity = activity;
		inflate(mContext, R.layout.catalog, this);
		
		activity.inGroup = activity.getIntent().getBooleanExtra("InnerMode", false);
		CheckAlarmReceiver.alarmCount = 0;
		
		activity.listView = (ListView) findViewById(R.id.catalist);
		activity.listView.setDividerHeight(1);
		
		if(activity.inGroup)
		{
			activity.listView.setOnTouchListener(new ContentTouchListener3(this, activity));
		}
		else
		{
			activity.initView();
			
			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(View.VISIBLE);
			activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
			activity.btn_left.setOnClickListener(new BackClickListener2(this, activity));
			activity.btn_menu.setOnClickListener(new MenuClickListener2(this, activity));
			activity.titlebar.setOnTouchListener(new TitleBarTouchListener(this, activity));
			activity.listView.setOnTouchListener(new ListTouchListener(this, activity));
		}
		
		activity.listView.setOnScrollListener(new LoadMoreScrollListener(this, activity));
		// Must be set before the load thread starts, because CListLoader passes selectedItem to
		// AppHelper.loadList.
		activity.selectedItem = (ActionItem) (activity.getIntent().getSerializableExtra("ActionItem"));
		CListFullActivity.showLoadingItem(activity);
		new Thread(CListFullActivity.getLoadTask(activity)).start();
	}
	
}
