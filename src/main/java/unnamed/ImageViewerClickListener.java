/*
 * Each click on the attached view toggles the image viewer's menu bar between shown and hidden.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.ImageViewerActivity;

public final class ImageViewerClickListener implements View.OnClickListener {

	private ImageViewerActivity activity;
	
	public ImageViewerClickListener(ImageViewerActivity _activity)
	{
		this.activity=_activity;
	}
	
    public final void onClick(View v) {
    	activity.menuBar.toggle();
    }
}
