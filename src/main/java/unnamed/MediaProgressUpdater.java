/*
 * Refreshes the "elapsed / total" label and the seek bar from the video view's position and
 * duration, but only while the video is playing.
 */
package unnamed;

import com.valvavex.jiaju.client1582500.MediaPlayerActivity;

final class MediaProgressUpdater implements Runnable {

	private MediaProgressTask task;

	MediaProgressUpdater(MediaProgressTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		if (MediaPlayerActivity.getVideoView(this.task.listener.activity).isPlaying()) {
			float curPos = MediaPlayerActivity.getVideoView(this.task.listener.activity).getCurrentPosition();
			int duration = MediaPlayerActivity.getVideoView(this.task.listener.activity).getDuration();
			MediaPlayerActivity.getTimeText(this.task.listener.activity).setText(
					MediaPlayerActivity.formatDuration((int) curPos) + " / "
							+ MediaPlayerActivity.formatDuration(duration));
			// Float division keeps the fraction, e.g. 30000 of 120000 ms gives 0.25, so a seek bar
			// max of 100 gets progress 25.
			float ratio = curPos / duration;
			MediaPlayerActivity.getSeekBar(this.task.listener.activity).setProgress(
					(int) (ratio * MediaPlayerActivity.getSeekBar(this.task.listener.activity).getMax()));
		}
	}
}
