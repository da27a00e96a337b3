package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ContentActivityGroup;
import com.valvavex.jiaju.client1582500.FileListActivity;

final class ContentTouchListener4
  implements View.OnTouchListener
{
  
  ContentTouchListener4(FileListLayout layout, FileListActivity activity)
  {
   
  }
  
  /**
   * Any touch hides the shared menu bar; returning false lets the list still handle the event.
   */
  public boolean onTouch(View view, MotionEvent event)
  {
    ContentActivityGroup.menuBar.hide();
    return false;
  }
}
