package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.R;

final class ItemTouchHighlighter
  implements View.OnTouchListener
{
  private int position;
  
  ItemTouchHighlighter(FileListAdapter adapter, int position)
  {
    this.position = position;
  }
  
  /**
   * Returning false lets the row's click listener still fire. The stored position must match the
   * adapter row so the right colour comes back.
   */
  public final boolean onTouch(View view, MotionEvent event)
  {
    // highlight on press, restore the alternating row colour on anything but a move
    if (event.getAction() == MotionEvent.ACTION_DOWN)
      view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
    else if (event.getAction() != MotionEvent.ACTION_MOVE)
    {
      if (this.position % 2 == 1)
        view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
      else
        view.setBackgroundColor(view.getResources().getColor(R.color.listcolor2));
    }
    return false;
  }
}
