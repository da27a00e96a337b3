/*
 * Menu button handler for the action screen outside inner mode: each click toggles the activity's
 * menu bar open or closed.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.ActionActivity;

final class MenuClickListener implements View.OnClickListener
{
    private ActionView actionView;
    
    MenuClickListener(ActionView actionView, ActionActivity activity)
    {
        this.actionView = actionView;
    }
    
    @Override
    public final void onClick(View view)
    {
        this.actionView.activity.menuBar.toggle();
    }
}
