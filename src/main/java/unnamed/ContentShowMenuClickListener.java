package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.ContentShowActivity;

final class ContentShowMenuClickListener implements View.OnClickListener {

	private ContentShowLayout owner;

	ContentShowMenuClickListener(ContentShowLayout paramContentShowLayout, ContentShowActivity paramContentShowActivity) {
		this.owner = paramContentShowLayout;
	}

	public final void onClick(View paramView) {
		this.owner.activity.menuBar.toggle();
	}
}
