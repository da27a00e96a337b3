package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.FileListActivity;

final class ListTouchListener2
  implements View.OnTouchListener
{
  private FileListLayout owner;
  
  ListTouchListener2(FileListLayout paramFileListLayout, FileListActivity paramFileListActivity)
  {
    this.owner = paramFileListLayout;
  }
  
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    this.owner.activity.menuBar.hide();
    return false;
  }
}
