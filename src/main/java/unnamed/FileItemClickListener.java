package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.valvavex.jiaju.client1582500.FileListActivity;
import com.valvavex.jiaju.client1582500.R;

import java.io.File;

 final class FileItemClickListener
  implements View.OnClickListener
{
  private int position;
  final FileListAdapter adapter;
  
  FileItemClickListener(FileListAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }
  
  public final void onClick(View view)
  {
    // Clicks on positions beyond the current path list are ignored.
    if (FileListActivity.getPathList(this.adapter.activity).size() > this.position)
    {
      // Row 0 moves up to the parent of its stored path; at the root getParent() is null and
      // nothing happens.
      if (this.position == 0)
      {
        File file = new File((String)FileListActivity.getPathList(this.adapter.activity).get(this.position));
        if (file.getParent() != null)
          FileListActivity.showFiles(this.adapter.activity, file.getParent(), file.getParentFile().listFiles());
      }
      else
      {
        File file = new File((String)FileListActivity.getPathList(this.adapter.activity).get(this.position));
        // A folder is listed in place.
        if (file.isDirectory())
        {
          FileListActivity.showFiles(this.adapter.activity, file.getAbsolutePath(), file.listFiles());
        }
        else
        {
          // A plain file needs confirmation before its path is returned.
          String path = (String)FileListActivity.getPathList(this.adapter.activity).get(this.position);
          new AlertDialog.Builder(view.getContext()).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(R.string.warnstring4).setPositiveButton(R.string.ensure, new ConfirmOpenListener(this, path)).setNegativeButton(R.string.cancel, new CancelDialogListener(this)).show();
        }
      }
    }
  }
}
