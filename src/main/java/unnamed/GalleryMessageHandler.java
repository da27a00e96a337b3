/*
 * Handler created for the gallery activity; its handleMessage passes every message to the base
 * Handler, and the activity argument is not kept.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.valvavex.jiaju.client1582500.CListGalleryActivity;

public final class GalleryMessageHandler extends Handler {

	public GalleryMessageHandler(CListGalleryActivity activity) {
	}

	public final void handleMessage(Message message) {
		super.handleMessage(message);
	}

}
