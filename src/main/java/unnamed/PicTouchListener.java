/*
 * Inner-mode gallery touch handler: it hides the group-wide menu bar and returns false so the
 * touch still reaches the gallery.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.AlbumActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;

final class PicTouchListener implements View.OnTouchListener {
	PicTouchListener(AlbumView albumView, AlbumActivity act) {
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		ContentActivityGroup.menuBar.hide();
		return false;
	}
}
