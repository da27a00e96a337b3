/*
 * Does nothing on click, so the download prompt's cancel button just dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

//取消下载对话框，不做任何操作
final class CancelClickListener implements DialogInterface.OnClickListener {
	
	CancelClickListener(DownloadStartListener2 parent)
	{
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
	
}
