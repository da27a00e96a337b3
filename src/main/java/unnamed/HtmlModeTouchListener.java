package unnamed;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.HtmlModeActivity;
import com.valvavex.jiaju.client1582500.R;

public final class HtmlModeTouchListener implements View.OnTouchListener {

	final HtmlModeActivity activity;

	public HtmlModeTouchListener(HtmlModeActivity paramHtmlModeActivity) {
		this.activity = paramHtmlModeActivity;
	}

	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		boolean bool = false;
		switch (paramMotionEvent.getAction()) {
		default:
			return bool;
		case MotionEvent.ACTION_DOWN:
			HtmlModeActivity.setDragStartY(this.activity, (int) paramMotionEvent.getRawY());
			HtmlModeActivity.setPressY(this.activity, HtmlModeActivity.getDragStartY(this.activity));
			HtmlModeActivity.setDragging(this.activity, true);
			return bool;
		case MotionEvent.ACTION_UP:
			HtmlModeActivity.setDragging(this.activity, false);
			int i = HtmlModeActivity.getPressY(this.activity) - (int) paramMotionEvent.getRawY();
			if (Math.abs(i) < 5) {
				if (this.activity.webView.canGoBack()) {
					this.activity.webView.goBack();
					return true;
				}
				new AlertDialog.Builder(this.activity)
						.setIcon(R.drawable.icon32x32)
						.setTitle(R.string.prompt)
						.setMessage(R.string.warnstring5)
						.setPositiveButton(R.string.ensure, new ExitDialogClickListener(this))
						.setNegativeButton(R.string.cancel, new HtmlModeCancelListener(this)).show();
				bool = false;
			}
			return bool;
		case MotionEvent.ACTION_MOVE:
			if (HtmlModeActivity.isDragging(this.activity)) {
				int j = (int) paramMotionEvent.getRawY() - HtmlModeActivity.getDragStartY(this.activity);
				int l = paramView.getLeft();
				int k = HtmlModeActivity.getContentBar(this.activity).getLeft();
				int m = j + paramView.getTop();
				int n = paramView.getRight();
				int i1 = HtmlModeActivity.getContentBar(this.activity).getRight();
				int i2 = j + paramView.getBottom();
				if (m < 0) {
					i2 = 0 + paramView.getHeight();
					m = 0;
				}
				if (i2 > HtmlModeActivity.getScreenBottom(this.activity)) {
					i2 = HtmlModeActivity.getScreenBottom(this.activity);
					m = i2 - paramView.getHeight();
				}
				paramView.layout(l, m, n, i2);
				HtmlModeActivity.getContentBar(this.activity).layout(k, m, i1, i2);
				HtmlModeActivity.setDragStartY(this.activity, (int) paramMotionEvent.getRawY());
			}
			return bool;
		}
	}
}
