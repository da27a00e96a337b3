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

  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN)
    	((TextView)paramView.findViewWithTag("mText")).setTextColor(paramView.getResources().getColor(R.color.btncolor_press));
    else if (paramMotionEvent.getAction() == MotionEvent.ACTION_UP)
    	((TextView)paramView.findViewWithTag("mText")).setTextColor(paramView.getResources().getColor(R.color.btncolor));
    return false;
  }
}
