/*
 * Click handler for the title bar's back button that finishes the grid activity held by its
 * GridLayoutView.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListGridActivity;

final class BackClickListener3 implements View.OnClickListener {
	private GridLayoutView owner;

	BackClickListener3(GridLayoutView gridLayoutView, CListGridActivity activity) {
		this.owner = gridLayoutView;
	}

	public final void onClick(View v) {
		this.owner.activity.finish();
	}
}
