package unnamed;

import android.content.SharedPreferences;
import android.view.MenuItem;

import com.valvavex.jiaju.client1582500.ContentShowActivity;

public final class OptimizeModeMenuListener
    implements android.view.MenuItem.OnMenuItemClickListener
{

    public OptimizeModeMenuListener(ContentShowActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuitem)
    {
        SharedPreferences sharedpreferences = activity.getSharedPreferences("htmlshow", 0);
        android.content.SharedPreferences.Editor editor = sharedpreferences.edit();
        int i = (sharedpreferences.getInt("NoOptimize", 0) + 1) % 2;
        editor.putInt("NoOptimize", i);
        editor.commit();
        if(i == 0)
            menuitem.setTitle(activity.getString(com.valvavex.jiaju.client1582500.R.string.optimizationmode_off));
        else
            menuitem.setTitle(activity.getString(com.valvavex.jiaju.client1582500.R.string.optimizationmode_on));
        activity.requestMode = 1;
        (new Thread(activity.loadTask)).start();
        return false;
    }

    private ContentShowActivity activity;
}
