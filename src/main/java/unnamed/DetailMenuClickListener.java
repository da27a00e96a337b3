/*
 * Menu button of the detail page, which toggles the activity's menuBar through the detail view's
 * activity reference. The constructor's activity argument goes unused.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.WeiboDetailPageActivity;

final class DetailMenuClickListener implements View.OnClickListener {
    
    private WeiboDetailView detailView;

    DetailMenuClickListener(WeiboDetailView detailView, WeiboDetailPageActivity activity) {
    	super();
    	this.detailView = detailView;
    }
    
	@Override
	public final void onClick(View arg0) {
        detailView.activity.menuBar.toggle();
	}

}
