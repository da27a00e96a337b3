/*
 * When a comment row's avatar is tapped, this opens the row author's actionItem through
 * ActionUtil.start2, using the adapter's context.
 */
package unnamed;

import android.view.View;

final class AvatarClickListener implements View.OnClickListener {
    
    private Tweet item;
    private CommentAdapter adapter;

    AvatarClickListener(CommentAdapter adapter, Tweet item) {
    	super();
    	this.adapter = adapter;
    	this.item = item;
    }

    @Override
	public final void onClick(View v) {
        ActionUtil.start2(adapter.context, item.author.actionItem);
	}
}
