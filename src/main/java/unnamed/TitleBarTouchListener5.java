/*
 * Touching the standalone album screen's title bar hides its menu bar; false is returned so the
 * title bar's own handling of the touch continues.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.AlbumActivity;

final class TitleBarTouchListener5 implements View.OnTouchListener {
	private AlbumView albumView;
	
	TitleBarTouchListener5(AlbumView albumView, AlbumActivity activity) {
		this.albumView = albumView;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		this.albumView.albumActivity.menuBar.hide();
		return false;
	}
}
