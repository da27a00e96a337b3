/*
 * Builds the gallery screen's root view and starts its first load. The constructor inflates
 * uigallery into itself and sizes the gallery from the display. It wires listeners that depend on
 * whether the "InnerMode" intent extra puts the activity inside a content group, and outside a
 * group it also sets up the activity's own title bar, back and menu buttons. Last it reads the
 * selected ActionItem from the intent, shows a cancelable spinner and starts the activity's load
 * task on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import com.valvavex.jiaju.client1582500.CListGalleryActivity;
import com.valvavex.jiaju.client1582500.CheckAlarmReceiver;
import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.component.MyGallery;

public final class GalleryLayout extends RelativeLayout
{

    /**
     * Kept so the listeners created here can reach the activity.
     */
    final CListGalleryActivity activity;

    public GalleryLayout(CListGalleryActivity listActivity, Context context)
    {
        super(context);
        activity = listActivity;
        inflate(context, R.layout.uigallery, this);
        // inGroup must be set here because the branch below depends on it; a missing extra counts
        // as false.
        activity.inGroup = activity.getIntent().getBooleanExtra("InnerMode", false);
        CheckAlarmReceiver.alarmCount = 0;
        Display display = activity.getWindowManager().getDefaultDisplay();
        CListGalleryActivity.setGalleryWidth(activity, display.getWidth());
        CListGalleryActivity.setImageWidth(activity, display.getWidth());
        // Image height is 60 percent of the display height less 120 pixels; an 800-pixel-tall
        // display gives 0.6 * 680 = 408, with the cast dropping any fraction.
        CListGalleryActivity.setImageHeight(activity, (int)(0.6D * (display.getHeight() - 120)));
        CListGalleryActivity.setGallery(activity, (MyGallery)findViewById(R.id.galleryimg));
        // Inside a group only a touch listener that hides the shared menu bar is added; initView
        // and the title bar are left alone.
        if(activity.inGroup)
            CListGalleryActivity.getGallery(activity).setOnTouchListener(new GalleryTouchListener(this, listActivity));
        else
        {
            activity.initView();
            activity.leftLayout.setVisibility(View.VISIBLE);
            activity.titlebar.setVisibility(View.VISIBLE);
            activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
            activity.btn_left.setOnClickListener(new BackClickListener4(this, listActivity));
            activity.btn_menu.setOnClickListener(new MenuClickListener4(this, listActivity));
            activity.titlebar.setOnTouchListener(new MenuBarTouchListener(this, listActivity));
            CListGalleryActivity.getGallery(activity).setOnTouchListener(new MenuBarTouchCloseListener(this, listActivity));
        }
        CListGalleryActivity.getGallery(activity).setOnItemClickListener(new GalleryItemClickListener(this, listActivity));
        CListGalleryActivity.getGallery(activity).setOnItemSelectedListener(new GalleryItemSelectListener(this, listActivity));
        // getSerializableExtra yields null when the intent carries no "ActionItem" extra.
        activity.selectedItem = (ActionItem)activity.getIntent().getSerializableExtra("ActionItem");
        activity.progressDialog = new ProgressDialog(context);
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        activity.progressDialog.setMessage(activity.getString(R.string.loadingstring1));
        activity.progressDialog.setCancelable(true);
        activity.progressDialog.setCanceledOnTouchOutside(true);
        // The spinner is shown before the load thread starts.
        activity.progressDialog.show();
        (new Thread(CListGalleryActivity.getLoadTask(activity))).start();
    }
}
