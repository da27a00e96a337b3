/*
 * Seeks the video to match the seek bar when the user drags it.
 */
package unnamed;

import android.widget.SeekBar;

import com.valvavex.jiaju.client1582500.MediaPlayerActivity;

public final class MediaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	private MediaPlayerActivity activity;
	
	public MediaSeekBarListener(final MediaPlayerActivity activity) {
		this.activity = activity;
	}
	
	public final void onStopTrackingTouch(SeekBar seekBar) {

	}
	
	public final void onStartTrackingTouch(SeekBar seekBar) {

	}
	
	public final void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Programmatic progress changes are ignored, so only user drags seek; progress maps
		// linearly onto the duration, so 25 of a max of 100 on a 200000 ms video seeks to 50000
		// ms.
		if (fromUser) {
			double d = (progress * 1.0 / seekBar.getMax())
					* MediaPlayerActivity.getVideoView(activity).getDuration();
			MediaPlayerActivity.getVideoView(activity).seekTo((int) d);
			seekBar.setProgress(progress);
		}
	}

}
