package unnamed;

import android.media.MediaPlayer;

import com.valvavex.jiaju.client1582500.MediaPlayerActivity;

import java.util.concurrent.TimeUnit;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {

	final MediaPlayerActivity activity;

	public MediaPreparedListener(MediaPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPrepared(MediaPlayer player) {
		MediaPlayerActivity.getCoverImage(this.activity).setVisibility(8);
		MediaPlayerActivity.getTimeText(this.activity).setVisibility(0);
		MediaPlayerActivity.getTitleText(this.activity).setText("film");
		player.start();
		MediaPlayerActivity.getExecutor(this.activity).scheduleAtFixedRate(new MediaProgressTask(this), 1000L, 1000L,
				TimeUnit.MILLISECONDS);
	}
}
