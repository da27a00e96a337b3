package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.FileListActivity;

final class TitleTouchListener3
  implements View.OnTouchListener
{
  private FileListLayout owner;
  
  TitleTouchListener3(FileListLayout layout, FileListActivity activity)
  {
    this.owner = layout;
  }
  
  /**
   * Touching the title bar hides the menu bar; false passes the event on.
   */
  public boolean onTouch(View v, MotionEvent event)
  {
    this.owner.activity.menuBar.hide();
    return false;
  }
}
