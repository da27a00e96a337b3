/*
 * Runs on the activity's scheduled executor and posts a MediaProgressUpdater to the activity's
 * handler, so the views are updated on that handler's thread.
 */
package unnamed;

import com.valvavex.jiaju.client1582500.MediaPlayerActivity;

final class MediaProgressTask implements Runnable {

	final MediaPreparedListener listener;

	MediaProgressTask(final MediaPreparedListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		MediaPlayerActivity.getHandler(this.listener.activity).post(new MediaProgressUpdater(this));
	}
}
