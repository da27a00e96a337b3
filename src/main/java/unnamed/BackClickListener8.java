package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.FileListActivity;

final class BackClickListener8
  implements View.OnClickListener
{
  private FileListLayout owner;
  
  /**
   * The activity argument is ignored; the layout's own activity is used instead.
   */
  BackClickListener8(FileListLayout layout, FileListActivity activity)
  {
    this.owner = layout;
  }
  
  public final void onClick(View view)
  {
    this.owner.activity.finish();
  }
}
