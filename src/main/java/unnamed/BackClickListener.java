/*
 * Back button handler for the action screen outside inner mode: a click finishes the activity that
 * owns the given ActionView.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.ActionActivity;

final class BackClickListener implements View.OnClickListener
{
    private ActionView actionView;
    
    BackClickListener(ActionView actionView, ActionActivity activity)
    {
        this.actionView = actionView;
    }
    
    @Override
    public final void onClick(View view)
    {
        this.actionView.activity.finish();
    }
}
