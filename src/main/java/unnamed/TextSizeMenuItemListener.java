package unnamed;

import android.content.SharedPreferences;
import android.view.MenuItem;

import com.valvavex.jiaju.client1582500.ContentShowActivity;

public final class TextSizeMenuItemListener
    implements android.view.MenuItem.OnMenuItemClickListener
{

    public TextSizeMenuItemListener(ContentShowActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuitem)
    {
        SharedPreferences sharedpreferences = activity.getSharedPreferences("htmlshow", 0);
        int i = android.R.style.TextAppearance_Small;
        int j = sharedpreferences.getInt("txtSize", i);
        i = 0;
        if(j == android.R.style.TextAppearance_Small)
            i = 0;
        else
        if(j == android.R.style.TextAppearance_Medium)
            i = 1;
        else
            i = 2;
        activity.actionDialog = (new android.app.AlertDialog.Builder(activity)).setIcon(com.valvavex.jiaju.client1582500.R.drawable.icon32x32).setTitle(com.valvavex.jiaju.client1582500.R.string.seltextsize).setSingleChoiceItems(new CharSequence[] {
            activity.getString(com.valvavex.jiaju.client1582500.R.string.small), activity.getString(com.valvavex.jiaju.client1582500.R.string.middle), activity.getString(com.valvavex.jiaju.client1582500.R.string.big)
        }, i, new TextSizeChoiceListener(this)).show();
        return false;
    }

    final ContentShowActivity activity;
}
