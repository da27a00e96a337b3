/*
 * Menu-button handler on the registration screen; each click toggles the activity's menu bar.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.RegActivity;

final class RegMenuListener implements View.OnClickListener
{
    private RegLayout regLayout;
    
    RegMenuListener(RegLayout layout, RegActivity regActivity)
    {
        this.regLayout = layout;
    }

    public final void onClick(View view)
    {
        this.regLayout.activity.menuBar.toggle();
    }
}
