/*
 * Switches video playback between paused and playing on each click, based on the video view's
 * current state.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.MediaPlayerActivity;
import com.valvavex.jiaju.client1582500.R;

public final class MediaPlayPauseClickListener implements View.OnClickListener {

	private MediaPlayerActivity activity;
	
	public MediaPlayPauseClickListener(final MediaPlayerActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View view) {
		// The icon shows the action the next click will take: the play icon while paused, the
		// pause icon while playing.
		if (MediaPlayerActivity.getVideoView(activity).isPlaying()) {
			MediaPlayerActivity.getPlayButton(activity).setImageResource(R.drawable.video_play);
			MediaPlayerActivity.getVideoView(activity).pause();
		} else {
			MediaPlayerActivity.getPlayButton(activity).setImageResource(R.drawable.video_pause);
			MediaPlayerActivity.getVideoView(activity).start();
		}
	}

}
