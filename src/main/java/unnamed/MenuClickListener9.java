package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.FileListActivity;

final class MenuClickListener9
  implements View.OnClickListener
{
  private FileListLayout owner;
  
  MenuClickListener9(FileListLayout paramFileListLayout, FileListActivity paramFileListActivity)
  {
    this.owner = paramFileListLayout;
  }
  
  public final void onClick(View paramView)
  {
    this.owner.activity.menuBar.toggle();
  }
}
