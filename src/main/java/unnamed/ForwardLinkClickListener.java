/*
 * When the forward link is tapped, this opens the detail's forward action through
 * ActionUtil.start2 with the updater's context.
 */
package unnamed;

import android.view.View;

final class ForwardLinkClickListener implements View.OnClickListener {

    private WeiboDetailUpdater detail;

    ForwardLinkClickListener(WeiboDetailUpdater detail) {
    	super();
    	this.detail = detail;
    }
    
    @Override
	public final void onClick(View v) {
    	ActionUtil.start2(detail.context, detail.detail.forward);
	}
}
