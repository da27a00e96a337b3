package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class OpenUrlClickListener implements DialogInterface.OnClickListener {

	private String url;
	private DownloadStartListener owner;

	OpenUrlClickListener(DownloadStartListener paramDownloadStartListener, String paramString) {
		this.owner = paramDownloadStartListener;
		this.url = paramString;
	}

	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		Uri localUri = Uri.parse(this.url);
		Intent localIntent = new Intent(Intent.ACTION_VIEW);
		localIntent.setData(localUri);
		this.owner.owner.activity.startActivity(localIntent);
	}
}
