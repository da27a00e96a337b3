package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ContentActivityGroup;
import com.valvavex.jiaju.client1582500.FileListActivity;

final class ContentTouchListener4
  implements View.OnTouchListener
{
  
  ContentTouchListener4(FileListLayout paramFileListLayout, FileListActivity paramFileListActivity)
  {
   
  }
  
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    ContentActivityGroup.menuBar.hide();
    return false;
  }
}
