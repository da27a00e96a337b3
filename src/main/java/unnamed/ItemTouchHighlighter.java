package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.R;

final class ItemTouchHighlighter
  implements View.OnTouchListener
{
  private int position;
  
  ItemTouchHighlighter(FileListAdapter paramFileListAdapter, int paramInt)
  {
    this.position = paramInt;
  }
  
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    // highlight on press, restore the alternating row colour on anything but a move
    if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN)
      paramView.setBackgroundColor(paramView.getResources().getColor(R.color.listcolor_press));
    else if (paramMotionEvent.getAction() != MotionEvent.ACTION_MOVE)
    {
      if (this.position % 2 == 1)
        paramView.setBackgroundColor(paramView.getResources().getColor(R.color.listcolor1));
      else
        paramView.setBackgroundColor(paramView.getResources().getColor(R.color.listcolor2));
    }
    return false;
  }
}
