/*
 * Hides the detail activity's menu bar whenever the title bar is touched. It returns false, so the
 * title bar's own touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.PersonDetailPageActivity;

final class PersonTitleBarTouchListener implements View.OnTouchListener {

	private PersonDetailLayout layout;

	PersonTitleBarTouchListener(PersonDetailLayout layout, PersonDetailPageActivity activity) {
		this.layout = layout;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		layout.activity.menuBar.hide();
		return false;
	}
}
