package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.component.MyGridImageTextItem;

public final class GridItemTouchListener
  implements View.OnTouchListener
{
  public GridItemTouchListener(MyGridImageTextItem myGridImageTextItem)
  {
  }

  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN)
      paramView.setBackgroundColor(paramView.getResources().getColor(R.color.listcolor_press));
    else if ((paramMotionEvent.getAction() == MotionEvent.ACTION_UP) || (paramMotionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) || (paramMotionEvent.getAction() == MotionEvent.ACTION_CANCEL))
      paramView.setBackgroundColor(paramView.getResources().getColor(R.color.listcolor1));
    return false;
  }
}
