/*
 * Root view of the grid screen. Its constructor inflates the grid layout into itself and fills
 * CListGridActivity fields that the adapters and listeners read later: inContentGroup, gridView,
 * actionItem, columnWidth and progressDialog. After attaching the touch, selection and scroll
 * listeners, it shows a progress dialog and starts the first load on a background thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.valvavex.jiaju.client1582500.CListGridActivity;
import com.valvavex.jiaju.client1582500.CheckAlarmReceiver;
import com.valvavex.jiaju.client1582500.R;

public final class GridLayoutView extends RelativeLayout {
	final CListGridActivity activity;

	public GridLayoutView(CListGridActivity listActivity, Context context) {
		super(context);
		this.activity = listActivity;
		inflate(context, R.layout.uigrid,
			this);
		// The InnerMode extra decides whether the screen runs inside ContentActivityGroup, whose
		// static menu bar and title are used instead of the activity's own.
		activity.inContentGroup = 
			activity.getIntent().getBooleanExtra("InnerMode", false);
		CheckAlarmReceiver.alarmCount = 0;
			
		activity.gridView = (GridView) findViewById(R.id.gridcatalist);
		// Inside the group, only the grid gets a touch listener; standalone, the activity's title
		// bar and its back and menu buttons are also set up and shown.
		if (activity.inContentGroup) {
			activity.gridView.setOnTouchListener(new InnerModeTouchListener(this, listActivity));
		} else {
			listActivity.initView();
			listActivity.leftLayout.setVisibility(View.VISIBLE);
			listActivity.titlebar.setVisibility(View.VISIBLE);
			
			listActivity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
			listActivity.btn_left.setOnClickListener(new BackClickListener3(this, listActivity));
			listActivity.btn_menu.setOnClickListener(new MenuClickListener3(this, listActivity));
			listActivity.titlebar.setOnTouchListener(new TitleTouchListener2(this, listActivity));
			activity.gridView.setOnTouchListener(new GridTouchListener(this, listActivity));
		}
		activity.actionItem =  (ActionItem) listActivity
			.getIntent().getSerializableExtra("ActionItem");

		WindowManager wm = activity.getWindowManager();
		DisplayMetrics outMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(outMetrics);
		int width = outMetrics.widthPixels;
		// 每行三列，列宽按屏幕宽度计算
		activity.columnWidth = 
			DensityUtil.dipToPx(context, 
					DensityUtil.getScreenWidthDip(activity)/3 - 10);
		// E.g. a screen 360 dip wide gives 360/3 - 10 = 110 dip per column (integer division),
		// converted to pixels and used for both cell width and height.
		activity.gridView.setColumnWidth(activity.columnWidth);
		activity.gridView.setOnItemSelectedListener(
				new GridItemSelectedListener(this, listActivity));
		activity.gridView.setOnScrollListener(new GridScrollListener(this, listActivity));
		activity.progressDialog = new ProgressDialog(context);
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setMessage(listActivity.getString(R.string.loadingstring1));
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.setCanceledOnTouchOutside(true);
		activity.progressDialog.show();
		Thread thread = new Thread(CListGridActivity.getLoadTask(listActivity));
		thread.start();
	}
}
