/*
 * On any touch in HTML mode, restores the hidden bars when full screen is on, then makes sure the
 * touched view has focus.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.HtmlModeActivity;

//触摸时恢复显示工具栏
public final class HtmlModeTouchListener3 implements View.OnTouchListener {

	private HtmlModeActivity activity;
	
	public HtmlModeTouchListener3(HtmlModeActivity _activity)
	{
		this.activity=_activity;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// Once the expand view is hidden this check fails, so later touches leave the bars as they
		// are.
		if(activity.webModeInfo.fullScreen&&HtmlModeActivity.getExpandView(activity).getVisibility()==View.VISIBLE){
			HtmlModeActivity.getExpandView(activity).setVisibility(View.GONE);
			HtmlModeActivity.getDragPanel(activity).setVisibility(View.VISIBLE);
			HtmlModeActivity.getContentBar(activity).setVisibility(View.VISIBLE);
		}
		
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
	    
	    
		// Returning false leaves the event unconsumed, so the view still handles the touch itself.
		return(false);
	}
}
