/*
 * Menu button of the standalone album screen; each click toggles the activity's own menu bar
 * between shown and hidden.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.AlbumActivity;

final class MenuClickListener12 implements View.OnClickListener {
	private AlbumView albumView;
	
	MenuClickListener12(AlbumView albumview, AlbumActivity act) {
		this.albumView = albumview;
	}

	@Override
	public final void onClick(View v) {
		this.albumView.albumActivity.menuBar.toggle();
	}
}
