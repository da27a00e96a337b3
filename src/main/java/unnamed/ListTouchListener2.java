package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.FileListActivity;

final class ListTouchListener2
  implements View.OnTouchListener
{
  private FileListLayout owner;
  
  ListTouchListener2(FileListLayout layout, FileListActivity activity)
  {
    this.owner = layout;
  }
  
  /**
   * Any touch on the list hides the menu bar; false passes the event on.
   */
  public boolean onTouch(View view, MotionEvent event)
  {
    this.owner.activity.menuBar.hide();
    return false;
  }
}
