/*
 * Builds the catalog view for a list activity and starts its first load. It reads UIControl,
 * InnerMode and the ActionItem from the activity's intent and wires the list view into the
 * activity. Outside group mode, it also sets up the title bar, the back and menu buttons, and the
 * touch handlers. Only after the views and the selected item are set does it show the loading row
 * and start the load task on a new thread.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.valvavex.jiaju.client1582500.CListActivity;
import com.valvavex.jiaju.client1582500.CheckAlarmReceiver;
import com.valvavex.jiaju.client1582500.R;

public final class CatalogLayout extends RelativeLayout
{
	final CListActivity activity;

	public CatalogLayout(CListActivity activity, Context context)
	{
		super(context);

		this.activity = activity;

		inflate(context, R.layout.catalog, this);

		CListActivity.setUiControl(activity, activity.getIntent().getIntExtra("UIControl", 0));

		CListActivity.setInGroup(activity, activity.getIntent().getBooleanExtra("InnerMode", false));

		CheckAlarmReceiver.alarmCount = 0;

		activity.listView = (ListView) findViewById(R.id.catalist);

		activity.listView.setDividerHeight(1);

		// In group mode only a list touch listener is attached; initView is not called and the
		// title bar and buttons are not wired.
		if (CListActivity.isInGroup(activity))
		{
			activity.listView.setOnTouchListener(new CListTouchListener(this, activity));
		}
		else
		{
			activity.initView();

			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(View.VISIBLE);

			activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
			activity.btn_left.setOnClickListener(new CListBackClickListener(this, activity));
			activity.btn_menu.setOnClickListener(new CListMenuClickListener(this, activity));

			activity.titlebar.setOnTouchListener(new CListTitleBarTouchListener(this, activity));
			activity.listView.setOnTouchListener(new CListListViewTouchListener(this, activity));
		}

		activity.listView.setOnScrollListener(new CListScrollListener(this, activity));

		activity.selectedItem = (ActionItem) activity.getIntent().getSerializableExtra("ActionItem");

		CListActivity.showLoadingItem(activity);

		// 加载数据
		new Thread(CListActivity.getLoadTask(activity)).start();
	}
}
