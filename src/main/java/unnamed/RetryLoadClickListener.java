package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.WeiboDetailPageActivity;

final class RetryLoadClickListener implements View.OnClickListener {

    private CommentAdapter adapter;
    
    RetryLoadClickListener(CommentAdapter adapter) {
    	super();
    	this.adapter = adapter;
    }

    @Override
	public final void onClick(View v) {
    	WeiboDetailPageActivity.getLoadingDialog(adapter.detailActivity).show();
        new Thread(WeiboDetailPageActivity.getUpdateTask(adapter.detailActivity)).start();
	}
}
