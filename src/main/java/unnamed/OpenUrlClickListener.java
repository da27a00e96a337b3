/*
 * Confirm button of the download prompt: it parses the stored URL and starts an ACTION_VIEW
 * intent, so whichever app handles that URI opens it.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class OpenUrlClickListener implements DialogInterface.OnClickListener {

	private String url;
	private DownloadStartListener owner;

	OpenUrlClickListener(DownloadStartListener owner, String url) {
		this.owner = owner;
		this.url = url;
	}

	public final void onClick(DialogInterface dialog, int which) {
		Uri uri = Uri.parse(this.url);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(uri);
		this.owner.owner.activity.startActivity(intent);
	}
}
