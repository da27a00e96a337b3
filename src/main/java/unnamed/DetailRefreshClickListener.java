package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.WeiboDetailPageActivity;

final class DetailRefreshClickListener implements View.OnClickListener {
	
	final WeiboDetailUpdater detail;
	
	DetailRefreshClickListener(WeiboDetailUpdater detail) {
		super();
		this.detail = detail;
	}
	 
    @Override
	public final void onClick(View v) {
        WeiboDetailPageActivity.getHandler(detail.activity).post(new DetailRefreshRunnable(this));
	}
}
