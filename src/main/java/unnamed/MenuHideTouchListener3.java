/*
 * Hides the album activity's menu bar on any gallery touch, returning false so the gallery still
 * gets the touch to scroll and select.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.AlbumActivity;

final class MenuHideTouchListener3 implements View.OnTouchListener {
	private AlbumView albumView;
	
	MenuHideTouchListener3(AlbumView albumview, AlbumActivity act) {
		this.albumView = albumview;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		this.albumView.albumActivity.menuBar.hide();
		return false;
	}
}
