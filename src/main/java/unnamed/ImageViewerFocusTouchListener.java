/*
 * Hides the image viewer's menu bar on any touch, and gives the touched view focus on press or
 * release, without consuming the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ImageViewerActivity;

//触摸监听器
public final class ImageViewerFocusTouchListener implements View.OnTouchListener {

	private ImageViewerActivity activity;
	
	public ImageViewerFocusTouchListener(ImageViewerActivity _activity)
	{
		this.activity=_activity;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		activity.menuBar.hide();
	    switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                if (!v.hasFocus()) {
                    v.requestFocus();
                }
                break;
            default:
                break;
        }
		// Returning false lets the view still process the touch itself.
		return(false);
	}
}
