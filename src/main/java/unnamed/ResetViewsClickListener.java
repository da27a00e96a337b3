/*
 * Removes the chosen picture: it clears activity.picUri, hides the preview and its cancel button,
 * and shows the take-photo and select-picture buttons again so a new image can be chosen.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.ActionActivity;

public final class ResetViewsClickListener implements View.OnClickListener
{
    private ActionActivity activity;
    
    public ResetViewsClickListener(ActionActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v)
    {
        activity.picUri = null;
        this.activity.takePhotoButton.setVisibility(View.VISIBLE);
        this.activity.selectPicButton.setVisibility(View.VISIBLE);
        this.activity.picView.setVisibility(View.GONE);
        this.activity.cancelPicButton.setVisibility(View.GONE);
    }
}
