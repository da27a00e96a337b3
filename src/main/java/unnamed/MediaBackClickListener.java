/*
 * Back button handler for the media player screen; clicking it finishes the player activity and
 * closes the screen.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.MediaPlayerActivity;

public final class MediaBackClickListener implements View.OnClickListener {

	private MediaPlayerActivity activity;
	
	public MediaBackClickListener(final MediaPlayerActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View view) {
		activity.finish();
	}
	
}
