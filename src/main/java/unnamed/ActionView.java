/*
 * Builds the action screen: it inflates the layout, stores the content area in the activity, and
 * starts the first page load. In inner mode it only attaches a touch listener that hides the
 * group's menu bar. Otherwise it sets up the activity's own title bar, back button and menu
 * button. It then creates and shows a cancelable spinner dialog, clears loadFinished, and starts
 * the reload runnable on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valvavex.jiaju.client1582500.ActionActivity;
import com.valvavex.jiaju.client1582500.R;

public final class ActionView extends RelativeLayout
{
    final ActionActivity activity;

    public ActionView(ActionActivity activity, Context context)
    {
        super(context);
        this.activity = activity;
        inflate(context, R.layout.action, this);
        // Inner mode comes from the launching intent and defaults to false. It must be stored
        // before isInnerMode is read just below.
        ActionActivity.setInnerMode(activity, activity.getIntent().getBooleanExtra("InnerMode", false));
        activity.contentLayout = ((LinearLayout) findViewById(R.id.actionll));
        
        if (ActionActivity.isInnerMode(activity))
        {
            activity.contentLayout.setOnTouchListener(new ContentGroupTouchListener(this, activity));
        }
        else
        {
            activity.initView();
            activity.leftLayout.setVisibility(View.VISIBLE);
            activity.titlebar.setVisibility(View.VISIBLE);
            activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
            activity.btn_left.setOnClickListener(new BackClickListener(this, activity));
            activity.btn_menu.setOnClickListener(new MenuClickListener(this, activity));
            activity.titlebar.setOnTouchListener(new TitleTouchListener(this, activity));
            activity.contentLayout.setOnTouchListener(new ContentTouchListener(this, activity));
        }
        
        // The progress dialog is created only here, so any code that shows or dismisses
        // activity.progressDialog relies on this constructor having run first.
        activity.progressDialog = new ProgressDialog(context);
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);        
        activity.progressDialog.setMessage(activity.getString(R.string.loadingstring1));
        activity.progressDialog.setCancelable(true);
        activity.progressDialog.setCanceledOnTouchOutside(true);
        activity.progressDialog.show();
        // loadFinished is cleared before the load thread starts, so it stays false until a load or
        // error path sets it again.
        activity.loadFinished = false;
        new Thread(ActionActivity.getReloadRunnable(activity)).start();
    }
}
