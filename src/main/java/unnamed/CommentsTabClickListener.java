package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.WeiboDetailPageActivity;

final class CommentsTabClickListener implements View.OnClickListener {
	
	final WeiboDetailUpdater updater;
	
	CommentsTabClickListener(WeiboDetailUpdater updater) {
		super();
		this.updater = updater;
	}
	 
    @Override
	public final void onClick(View v) {
        // The tab switch is posted to the activity's handler and does not run inside the click
        // callback.
        WeiboDetailPageActivity.getHandler(updater.activity).post(new CommentsTabRunnable(this));
	}
}
