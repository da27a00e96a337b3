/*
 * When a comment row's nick is tapped, this opens the author's actionItem, the same target that
 * AvatarClickListener uses.
 */
package unnamed;

import android.view.View;

final class NameClickListener implements View.OnClickListener {
    
    private Tweet item;
    private CommentAdapter adapter;
    
    NameClickListener(CommentAdapter adapter, Tweet item) {
    	super();
    	this.adapter = adapter;
    	this.item = item;
    }

    @Override
	public final void onClick(View v) {
        ActionUtil.start2(adapter.context, item.author.actionItem);
	}
}
