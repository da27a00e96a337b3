/*
 * Handles a tap on the list footer. It shows the detail activity's loading dialog, then runs the
 * activity's update task on a new thread, keeping the work off the UI thread.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.WeiboDetailPageActivity;

final class SeeMoreClickListener implements View.OnClickListener {

    private CommentAdapter adapter;
    
    SeeMoreClickListener(CommentAdapter adapter) {
    	super();
    	this.adapter = adapter;
    }

    @Override
	public final void onClick(View v) {
    	WeiboDetailPageActivity.getLoadingDialog(adapter.detailActivity).show();
        new Thread(WeiboDetailPageActivity.getUpdateTask(adapter.detailActivity)).start();
	}
}
