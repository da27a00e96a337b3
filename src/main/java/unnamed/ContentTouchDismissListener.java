/*
 * Hides the static menu bar of ContentActivityGroup whenever the watched view is touched. It does
 * not consume the touch, and the constructor arguments are not stored.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ContentActivityGroup;
import com.valvavex.jiaju.client1582500.PersonDetailPageActivity;

final class ContentTouchDismissListener implements View.OnTouchListener {

	ContentTouchDismissListener(PersonDetailLayout layout, PersonDetailPageActivity activity) {
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		ContentActivityGroup.menuBar.hide();
		// Returning false leaves the event to the touched view, so its own handling still runs.
		return false;
	}
}
