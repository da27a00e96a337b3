package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.FileListActivity;

final class MenuClickListener9
  implements View.OnClickListener
{
  private FileListLayout owner;
  
  MenuClickListener9(FileListLayout fileListLayout, FileListActivity activity)
  {
    this.owner = fileListLayout;
  }
  
  /**
   * The menu button shows or hides the activity's menu bar.
   */
  public final void onClick(View view)
  {
    this.owner.activity.menuBar.toggle();
  }
}
