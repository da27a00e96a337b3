/*
 * Runs once the activity's response carries a module page: it applies the page's background color
 * and image, then asks the module view to add the page's modules. Only if that succeeds does it
 * swap the splash and logo for the module layout, footer and category views and clear the loading
 * flag.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.main;

public final class ModuleLoader implements Runnable
{
    private main activity;

    public ModuleLoader(main activity)
    {
        this.activity=activity;
    }

    @Override
    public final void run()
    {
        // Zero is treated as no color, so the layout keeps its current background.
        if (this.activity.response.modulePage.bgColor != 0)
        {
            main.getModuleLayout(activity).setBackgroundColor(this.activity.response.modulePage.bgColor);
        }
        // The background image loads asynchronously and may appear after the modules are shown.
        if (this.activity.response.modulePage.bgImage != null && !this.activity.response.modulePage.bgImage.equals(""))
        {
            new ImageBackgroundTask(activity, main.getModuleLayout(activity), this.activity.response.modulePage.bgImage).execute();
        }

        AppHelper.printDebug("addModulePage          1");
        // If addModules returns false, the splash stays visible and the loading flag stays set.
        if (main.getModuleView(activity).addModules(this.activity.response.modulePage))
        {

            main.getModuleLayout(activity).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.splash).setVisibility(View.GONE);
            activity.findViewById(R.id.logoview).setVisibility(View.GONE);
            activity.findViewById(R.id.footerList).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.catall).setVisibility(View.VISIBLE);
            main.setLoaded(true);

            main.setLoading(activity, false);

        }
    }
}
