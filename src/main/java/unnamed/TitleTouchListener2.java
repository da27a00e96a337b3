/*
 * Touch handler on the standalone title bar that hides the activity's menu bar and returns false
 * so the touch still reaches the title bar.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.CListGridActivity;

final class TitleTouchListener2 implements View.OnTouchListener {
	private GridLayoutView owner;

	TitleTouchListener2(GridLayoutView gridLayoutView, CListGridActivity activity) {
		this.owner = gridLayoutView;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		this.owner.activity.menuBar.hide();
		return false;
	}

}
