/*
 * Gives an image-text button pressed feedback. Its "mText" TextView turns btncolor_press on
 * touch-down and btncolor on touch-up, and other touch actions leave the color unchanged.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.component.ImgTxtButton;

public final class ImgTxtButtonTouchHandler
  implements View.OnTouchListener
{
  public ImgTxtButtonTouchHandler(ImgTxtButton imgTxtButton)
  {
  }

  public final boolean onTouch(View view, MotionEvent event)
  {
    if (event.getAction() == MotionEvent.ACTION_DOWN)
    	((TextView)view.findViewWithTag("mText")).setTextColor(view.getResources().getColor(R.color.btncolor_press));
    else if (event.getAction() == MotionEvent.ACTION_UP)
    	((TextView)view.findViewWithTag("mText")).setTextColor(view.getResources().getColor(R.color.btncolor));
    // Returns false so the button's click handling still receives the event.
    return false;
  }
}
