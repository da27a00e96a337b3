/*
 * Opens the reposted picture of a cType 2 row. It closes the menu bar, then starts
 * ImageViewDialogActivity with the repost's picture address as the SourceID extra. The repost is
 * read at click time, so reTweet must still be non-null.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.jiaju.client1582500.CListFullActivity;
import com.valvavex.jiaju.client1582500.ImageViewDialogActivity;

final class ReTweetImageClickListener
implements View.OnClickListener {
    private FullListAdapter2 adapter;
    private ContentItem item;

    ReTweetImageClickListener(FullListAdapter2 adapter, ContentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        CListFullActivity.closeMenuBar(this.adapter.activity);
        Intent intent = new Intent(this.adapter.activity, ImageViewDialogActivity.class);
        intent.putExtra("SourceID", this.item.contentObject.weiboTimelineItem.reTweet.picture);
        this.adapter.activity.startActivity(intent);
    }
}
