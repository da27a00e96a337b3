/*
 * Menu handler that opens a single-choice dialog offering small, medium and big text, with the
 * stored size checked. TextSizeChoiceListener applies the choice and reaches the activity through
 * this listener's package-visible field.
 */
package unnamed;

import android.content.Context;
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
    public final boolean onMenuItemClick(MenuItem item)
    {
        SharedPreferences preferences = activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
        // With no stored txtSize, Small is assumed and item 0 is checked. A stored value that is
        // neither Small nor Medium, such as Large, checks the third item.
        int textSize = preferences.getInt("txtSize", android.R.style.TextAppearance_Small);
        int checkedItem = 0;
        if(textSize == android.R.style.TextAppearance_Small)
            checkedItem = 0;
        else
        if(textSize == android.R.style.TextAppearance_Medium)
            checkedItem = 1;
        else
            checkedItem = 2;
        // The shown dialog is stored in activity.actionDialog; once a size is chosen,
        // TextSizeChoiceListener calls activity.closeActionDialog. Returning false does not
        // consume the menu click.
        activity.actionDialog = (new android.app.AlertDialog.Builder(activity)).setIcon(com.valvavex.jiaju.client1582500.R.drawable.icon32x32).setTitle(com.valvavex.jiaju.client1582500.R.string.seltextsize).setSingleChoiceItems(new CharSequence[] {
            activity.getString(com.valvavex.jiaju.client1582500.R.string.small), activity.getString(com.valvavex.jiaju.client1582500.R.string.middle), activity.getString(com.valvavex.jiaju.client1582500.R.string.big)
        }, checkedItem, new TextSizeChoiceListener(this)).show();
        return false;
    }

    final ContentShowActivity activity;
}
