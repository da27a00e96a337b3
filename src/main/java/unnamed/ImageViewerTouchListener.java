/*
 * Hides the image viewer's menu bar whenever the view is touched; returning false leaves the touch
 * to the view's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ImageViewerActivity;

//触摸监听器
public final class ImageViewerTouchListener implements View.OnTouchListener {

	private ImageViewerActivity activity;
	
	public ImageViewerTouchListener(ImageViewerActivity _activity)
	{
		this.activity=_activity;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		activity.menuBar.hide();
		return(false);
	}
}
