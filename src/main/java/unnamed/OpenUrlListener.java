/*
 * Dialog button listener that opens the stored URL with an ACTION_VIEW intent, letting the system
 * pick an app for it.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class OpenUrlListener implements DialogInterface.OnClickListener {
	
	private String url;
	private Activity activity;
	
	public OpenUrlListener(String url, Activity activity) {
		this.url = url;
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int button) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(this.url));
		// Nothing here catches ActivityNotFoundException, thrown when no installed app handles the
		// URI.
		this.activity.startActivity(intent);
	}
}
