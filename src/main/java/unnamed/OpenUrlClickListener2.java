/*
 * Confirm-button handler for the download prompt. It opens the download URL with an ACTION_VIEW
 * intent, started from the download listener's activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

//打开地址对话框
final class OpenUrlClickListener2 implements DialogInterface.OnClickListener {

	private DownloadStartListener2 parent;
	private String url;
	
	OpenUrlClickListener2(DownloadStartListener2 parent,String url)
	{
		this.parent=parent;
		this.url=url;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		parent.activity.startActivity(intent);
	}
	
}
