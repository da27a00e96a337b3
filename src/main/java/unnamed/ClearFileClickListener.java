/*
 * Clears the chosen file by dropping activity.fileUri, showing the select button again and hiding
 * the unselect button.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.ActionActivity;

public final class ClearFileClickListener implements View.OnClickListener
{
    private ActionActivity activity;
    
    public ClearFileClickListener(ActionActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view)
    {
        this.activity.fileUri = null;
        this.activity.selectFileButton.setVisibility(View.VISIBLE);
        this.activity.unselectFileButton.setVisibility(View.GONE);
    }
}
