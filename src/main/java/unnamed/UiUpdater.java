/*
 * Builds the action form on the UI thread after ActionLoader has fetched the page. It adds one
 * field per form item, then binds spinner listeners, fills the title and menu list, and adds a
 * right-aligned bar with one button per action item. It then marks loading as done and quits the
 * loader thread's Looper so that thread can end. If an activity result is pending, it passes that
 * result to handleResult and clears the pending flag.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.valvavex.jiaju.client1582500.ActionActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;
import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;

final class UiUpdater implements Runnable
{
    final ActionLoader loader;
    
    UiUpdater(ActionLoader loader)
    {
        this.loader = loader;
    }
    
    @Override
    public final void run()
    {
        int size;
        // The size is read once, and items are then fetched by index from the same list.
        size = loader.activity.actionPage.items.size();
        
        int i = 0;
        while (true)
        {
            // all form fields are added: set the title and the action buttons once, then stop
            if (i >= size)
            {
                // Spinner listeners are bound only after every form field has been added.
                ActionActivity.bindSpinnerListeners(loader.activity);
                
                // In inner mode, the title and menu go to the static ContentActivityGroup bar
                // instead of the activity's own bar. In both cases the title is parsed as HTML.
                if (!ActionActivity.isInnerMode(loader.activity))
                {
                    loader.activity.menuBar.setlistAdapter(loader.activity, null);
                    loader.activity.titleText.setText(Html.fromHtml(loader.activity.actionPage.title));
                }
                else
                {
                    ContentActivityGroup.menuBar.setlistAdapter(loader.activity, null);
                    ContentActivityGroup.titleText.setText(Html.fromHtml(loader.activity.actionPage.title));
                }
                
                LinearLayout buttonBar = new LinearLayout(loader.activity);
                ViewGroup.LayoutParams barParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                buttonBar.setLayoutParams(barParams);
                buttonBar.setOrientation(LinearLayout.HORIZONTAL);
                // Buttons are aligned from the right edge and keep the order of actionItems.
                buttonBar.setGravity(Gravity.TOP | Gravity.RIGHT);
                
                // When actionItems is null or empty, no button bar is added at all.
                if (loader.activity.actionPage.actionItems != null)
                {
                    if (loader.activity.actionPage.actionItems.size() > 0)
                    {
                        int n = 0;
                        while (true)
                        {
                            int count = loader.activity.actionPage.actionItems.size();
                            
                            if (n >= count)
                            {
                                break;
                            }

                            Button button = new Button(loader.activity);
                            Resources resources = loader.activity.getResources();
                            Drawable background = resources.getDrawable(R.drawable.fm_button);
                            button.setBackgroundDrawable(background);
                            button.setTextColor(Color.BLACK);
                            String actionName = ((ActionItem)loader.activity.actionPage.actionItems.get(n)).actionName;
                            button.setText(actionName);
                            ActionItem actionItem = (ActionItem)loader.activity.actionPage.actionItems.get(n);
                            ArrayList items = loader.activity.actionPage.items;
                            FormSubmitClickListener dyButtonClickListener = new FormSubmitClickListener(this, actionItem, items);
                            button.setOnClickListener(dyButtonClickListener);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            buttonBar.addView(button, layoutParams);
                            // The bar is removed before each add because addView fails on a view
                            // that already has a parent. For example, with 3 action items it is
                            // re-added 3 times and ends up as the last child of contentLayout.
                            loader.activity.contentLayout.removeView(buttonBar);
                            
                            LinearLayout contentLayout = loader.activity.contentLayout;
                            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            contentLayout.addView(buttonBar, layoutParams);
                            n += 1;
                        }
                    }
                }
                
                loader.activity.loadFinished = true;
                // Ending the loop lets ActionLoader.run() continue past Looper.loop() and finish.
                loader.looper.quit();
                // An activity result stored while loading was still unfinished is handled now,
                // using its saved request code, result code and data.
                if (ActionActivity.getResultPending(loader.activity))
                {
                    loader.activity.handleResult(ActionActivity.getResultRequestCode(loader.activity), ActionActivity.getResultCode(loader.activity), ActionActivity.getResultData(loader.activity));
                    ActionActivity.setResultPending(loader.activity, Boolean.valueOf(false));
                    return;
                }
                return;
            }
            
            // A field that throws while being built is skipped, so the rest of the form still
            // appears and i still advances.
            try
            {
                FormItem item = (FormItem) loader.activity.actionPage.items.get(i);
                ActionActivity.addFormField(loader.activity, loader.activity.contentLayout, item, i);
            }
            catch (Exception exception)
            {
            }
            
            i += 1;
        }
    }
}
