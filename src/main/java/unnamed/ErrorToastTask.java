/*
 * Runnable that ContentWebViewClient posts on a load error; it shows a long toast of the wrong
 * string followed by ": " and the error description.
 */
package unnamed;

import android.widget.Toast;

import com.valvavex.jiaju.client1582500.R;

final class ErrorToastTask implements Runnable {

	private ContentWebViewClient owner;
	private String message;

	ErrorToastTask(ContentWebViewClient client, String message) {
		this.owner = client;
		this.message = message;
	}

	public final void run() {
		Toast.makeText(
				this.owner.owner.activity,
				this.owner.owner.activity.getString(R.string.wrong) + ": " + this.message,
				Toast.LENGTH_LONG
		).show();
	}
}
