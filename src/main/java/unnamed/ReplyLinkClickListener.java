/*
 * When the reply link is tapped, this opens the detail's comment action through ActionUtil.start2
 * with the updater's context.
 */
package unnamed;

import android.view.View;

final class ReplyLinkClickListener implements View.OnClickListener {

    private WeiboDetailUpdater detail;

    ReplyLinkClickListener(WeiboDetailUpdater detail) {
    	super();
    	this.detail = detail;
    }
    
    @Override
	public final void onClick(View v) {
    	ActionUtil.start2(detail.context, detail.detail.comment);
	}
}
