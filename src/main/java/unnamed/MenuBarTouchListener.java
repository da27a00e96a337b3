/*
 * Hides the gallery menu bar on every touch and returns false, so the event still reaches the
 * view's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.CListGalleryActivity;

final class MenuBarTouchListener implements View.OnTouchListener {
	private GalleryLayout owner;

	MenuBarTouchListener(GalleryLayout owner, CListGalleryActivity activity) {
		this.owner = owner;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		this.owner.activity.menuBar.hide();

		return false;
	}

}
