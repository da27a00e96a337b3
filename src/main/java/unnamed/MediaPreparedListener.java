/*
 * Once the player is prepared, hides the cover image, shows the time label and starts playback. It
 * then schedules a MediaProgressTask on the activity's executor, which refreshes progress every
 * second.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.valvavex.jiaju.client1582500.MediaPlayerActivity;

import java.util.concurrent.TimeUnit;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {

	final MediaPlayerActivity activity;

	public MediaPreparedListener(MediaPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPrepared(MediaPlayer player) {
		MediaPlayerActivity.getCoverImage(this.activity).setVisibility(View.GONE);
		MediaPlayerActivity.getTimeText(this.activity).setVisibility(View.VISIBLE);
		MediaPlayerActivity.getTitleText(this.activity).setText("film");
		player.start();
		// The first run comes after 1000 ms and then every 1000 ms; the task only posts work to
		// the activity's handler.
		MediaPlayerActivity.getExecutor(this.activity).scheduleAtFixedRate(new MediaProgressTask(this), 1000L, 1000L,
				TimeUnit.MILLISECONDS);
	}
}
