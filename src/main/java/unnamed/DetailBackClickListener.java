/*
 * Back button of the detail page title bar, which finishes the detail activity. The constructor's
 * activity argument is not stored; the detail view's own activity reference is used.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.WeiboDetailPageActivity;

final class DetailBackClickListener implements View.OnClickListener {
    
    private WeiboDetailView detailView;

    DetailBackClickListener(WeiboDetailView detailView, WeiboDetailPageActivity activity) {
    	super();
    	this.detailView = detailView;
    }

    @Override
    public final void onClick(View view) {
        detailView.activity.finish();
    }
}
