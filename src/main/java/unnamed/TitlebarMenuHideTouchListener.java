package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ContentShowActivity;

final class TitlebarMenuHideTouchListener implements View.OnTouchListener {

	private ContentShowLayout owner;

	TitlebarMenuHideTouchListener(ContentShowLayout paramContentShowLayout, ContentShowActivity paramContentShowActivity) {
		this.owner = paramContentShowLayout;
	}

	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		this.owner.activity.menuBar.hide();
		return false;
	}
}
