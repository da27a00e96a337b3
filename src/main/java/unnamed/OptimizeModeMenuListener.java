/*
 * Menu handler that flips the NoOptimize value in the htmlshow preferences between 0 and 1,
 * relabels the item to match, and reloads the page from scratch.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import com.valvavex.jiaju.client1582500.ContentShowActivity;
import com.valvavex.jiaju.client1582500.R;

public final class OptimizeModeMenuListener
    implements MenuItem.OnMenuItemClickListener
{

    public OptimizeModeMenuListener(ContentShowActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuitem)
    {
        SharedPreferences sharedpreferences = activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        // Adding 1 and taking the remainder mod 2 toggles the value: 0 becomes 1 and 1 becomes 0.
        // With the default of 0, the first click stores 1.
        int noOptimize = (sharedpreferences.getInt("NoOptimize", 0) + 1) % 2;
        editor.putInt("NoOptimize", noOptimize);
        editor.commit();
        if(noOptimize == 0)
            menuitem.setTitle(activity.getString(R.string.optimizationmode_off));
        else
            menuitem.setTitle(activity.getString(R.string.optimizationmode_on));
        // requestMode 1 makes HtmlLoadRunnable clear htmlBuilder before refetching with the new
        // flag. Returning false does not consume the menu click.
        activity.requestMode = 1;
        (new Thread(activity.loadTask)).start();
        return false;
    }

    private ContentShowActivity activity;
}
