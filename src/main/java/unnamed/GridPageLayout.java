/*
 * Builds the image-and-text grid page. It inflates the layout, reads InnerMode and the ActionItem
 * from the intent, resets the alarm counter and sizes grid columns to half the screen width. It
 * then wires touch and click handlers for group or standalone mode and attaches a scroll listener
 * that loads further pages. Last, it shows a loading spinner and starts the first load on a
 * background thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.valvavex.jiaju.client1582500.CListGridImgTxtActivity;
import com.valvavex.jiaju.client1582500.CheckAlarmReceiver;
import com.valvavex.jiaju.client1582500.R;

public final class GridPageLayout extends RelativeLayout {
	final CListGridImgTxtActivity activity;

	public GridPageLayout(CListGridImgTxtActivity activity, Context context) {
		super(context);
		this.activity = activity;

		View.inflate(context, R.layout.uigridtxt, this);
		activity.inContentGroup = activity.getIntent()
				.getBooleanExtra("InnerMode", false);
		// Opening this page sets the receiver's shared alarm count back to zero.
		CheckAlarmReceiver.alarmCount = 0;
		activity.gridView = (GridView) this
				.findViewById(R.id.gridcdatalist);
		activity.actionItem = (ActionItem) activity.getIntent()
				.getSerializableExtra("ActionItem");
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// A zero width would give zero-width columns, so 280 is used instead, giving 140-pixel
		// columns.
		if (dm.widthPixels == 0) {
			dm.widthPixels = 280;
		}
		// Example: 1080 pixels gives columnWidth 540; integer division drops an odd pixel, so 721
		// gives 360.
		activity.columnWidth = dm.widthPixels / 2;

		// Group mode only hides the group's menu bar on grid touches; standalone mode initialises
		// and wires the activity's own title bar and buttons.
		if (activity.inContentGroup) {	
			activity.gridView.setOnTouchListener(new GridTouchListener2(this, activity));
		} else {		
			activity.initView();
			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(View.VISIBLE);
			activity.btn_left.setImageDrawable(this.getResources()
					.getDrawable(R.drawable.button_icon_back));
			activity.btn_left
					.setOnClickListener(new BackClickListener6(this, activity));
			activity.btn_menu
					.setOnClickListener(new MenuClickListener6(this, activity));
			activity.titlebar.setOnTouchListener(new MenuHideTouchListener(this, activity));
			activity.gridView.setOnTouchListener(new GridHideTouchListener(this, activity));
		}
		// Added in both modes, so paging works whether or not the page is inside a group.
		activity.gridView.setOnScrollListener(new LoadMoreScrollListener2(this, activity));

		activity.progressDialog = new ProgressDialog(context);
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setMessage(activity
				.getString(R.string.loadingstring1));
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.setCanceledOnTouchOutside(true);
		activity.progressDialog.show();
		new Thread(CListGridImgTxtActivity.getLoadTask(activity)).start();
	}
}
