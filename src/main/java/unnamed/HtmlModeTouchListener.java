/*
 * Touch listener for HtmlModeActivity that drags a view vertically, moves the activity's content
 * bar with it, and treats a release within 5 pixels of the press as a tap. A tap steps the WebView
 * back if it can and otherwise shows a prompt. The press position, drag start and dragging flag
 * live in the activity behind static accessors.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.HtmlModeActivity;
import com.valvavex.jiaju.client1582500.R;

public final class HtmlModeTouchListener implements View.OnTouchListener {

	final HtmlModeActivity activity;

	public HtmlModeTouchListener(HtmlModeActivity activity) {
		this.activity = activity;
	}

	public final boolean onTouch(View view, MotionEvent event) {
		boolean result = false;
		switch (event.getAction()) {
		default:
			return result;
		case MotionEvent.ACTION_DOWN:
			HtmlModeActivity.setDragStartY(this.activity, (int) event.getRawY());
			HtmlModeActivity.setPressY(this.activity, HtmlModeActivity.getDragStartY(this.activity));
			HtmlModeActivity.setDragging(this.activity, true);
			return result;
		case MotionEvent.ACTION_UP:
			HtmlModeActivity.setDragging(this.activity, false);
			// moved compares the release with the press point, not with the last MOVE: a press at
			// 300 released at 303 gives -3, a tap, while a release at 320 gives -20, a drag, and
			// nothing more happens.
			int moved = HtmlModeActivity.getPressY(this.activity) - (int) event.getRawY();
			if (Math.abs(moved) < 5) {
				if (this.activity.webView.canGoBack()) {
					this.activity.webView.goBack();
					// Only this path returns true and consumes the release.
					return true;
				}
				new AlertDialog.Builder(this.activity)
						.setIcon(R.drawable.icon32x32)
						.setTitle(R.string.prompt)
						.setMessage(R.string.warnstring5)
						.setPositiveButton(R.string.ensure, new ExitDialogClickListener(this))
						.setNegativeButton(R.string.cancel, new HtmlModeCancelListener(this)).show();
				result = false;
			}
			return result;
		case MotionEvent.ACTION_MOVE:
			if (HtmlModeActivity.isDragging(this.activity)) {
				// Each MOVE shifts by the distance since the previous one, clamps the view between
				// 0 and getScreenBottom keeping its height, and lays out the content bar at the
				// same top and bottom.
				int deltaY = (int) event.getRawY() - HtmlModeActivity.getDragStartY(this.activity);
				int viewLeft = view.getLeft();
				int barLeft = HtmlModeActivity.getContentBar(this.activity).getLeft();
				int newTop = deltaY + view.getTop();
				int viewRight = view.getRight();
				int barRight = HtmlModeActivity.getContentBar(this.activity).getRight();
				int newBottom = deltaY + view.getBottom();
				if (newTop < 0) {
					newBottom = view.getHeight();
					newTop = 0;
				}
				if (newBottom > HtmlModeActivity.getScreenBottom(this.activity)) {
					newBottom = HtmlModeActivity.getScreenBottom(this.activity);
					newTop = newBottom - view.getHeight();
				}
				view.layout(viewLeft, newTop, viewRight, newBottom);
				HtmlModeActivity.getContentBar(this.activity).layout(barLeft, newTop, barRight, newBottom);
				HtmlModeActivity.setDragStartY(this.activity, (int) event.getRawY());
			}
			return result;
		}
	}
}
