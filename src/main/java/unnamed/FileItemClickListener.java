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
  
  FileItemClickListener(FileListAdapter paramFileListAdapter, int paramInt)
  {
    this.adapter = paramFileListAdapter;
    this.position = paramInt;
  }
  
  public final void onClick(View paramView)
  {
    int i = this.position;
    if (FileListActivity.getPathList(this.adapter.activity).size() > this.position)
    {
      if (this.position == 0)
      {
        File localFile1 = new File((String)FileListActivity.getPathList(this.adapter.activity).get(i));
        if (localFile1.getParent() != null)
          FileListActivity.showFiles(this.adapter.activity, localFile1.getParent(), localFile1.getParentFile().listFiles());
      }
      else
      {
        File localFile2 = new File((String)FileListActivity.getPathList(this.adapter.activity).get(i));
        if (localFile2.isDirectory())
        {
          FileListActivity.showFiles(this.adapter.activity, localFile2.getAbsolutePath(), localFile2.listFiles());
        }
        else
        {
          String str = (String)FileListActivity.getPathList(this.adapter.activity).get(i);
          new AlertDialog.Builder(paramView.getContext()).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(R.string.warnstring4).setPositiveButton(R.string.ensure, new ConfirmOpenListener(this, str)).setNegativeButton(R.string.cancel, new CancelDialogListener(this)).show();
        }
      }
    }
  }
}
