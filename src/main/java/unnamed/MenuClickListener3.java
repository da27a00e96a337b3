/*
 * Click handler for the title bar's menu button that toggles the activity's menu bar.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListGridActivity;

final class MenuClickListener3 implements View.OnClickListener {
	private GridLayoutView owner;

	MenuClickListener3(GridLayoutView gridLayoutView, CListGridActivity activity) {
		this.owner = gridLayoutView;
	}

	public final void onClick(View v) {
		this.owner.activity.menuBar.toggle();
	}
}
