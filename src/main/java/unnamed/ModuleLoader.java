package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.main;

public final class ModuleLoader implements Runnable
{
    private main activity;

    public ModuleLoader(main main)
    {
        this.activity=main;
    }

    @Override
    public final void run()
    {
        if (this.activity.response.modulePage.backgroundColor != 0)
        {
            main.getContentView(activity).setBackgroundColor(this.activity.response.modulePage.backgroundColor);
        }
        if (this.activity.response.modulePage.backgroundImage != null && !this.activity.response.modulePage.backgroundImage.equals(""))
        {
            new ImageBackgroundTask(activity, main.getContentView(activity), this.activity.response.modulePage.backgroundImage).execute();
        }

        AppHelper.printDebug("addModulePage          1");
        if (main.getModuleManager(activity).addModules(this.activity.response.modulePage))
        {

            main.getContentView(activity).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.splash).setVisibility(View.GONE);
            activity.findViewById(R.id.logoview).setVisibility(View.GONE);
            activity.findViewById(R.id.footerList).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.catall).setVisibility(View.VISIBLE);
            main.setLoaded(true);

            main.setLoading(activity, false);

        }
    }
}
