/*
 * Opens a plain row's thumbnail. It closes the activity's menu bar, then starts
 * ImageViewerActivity with the item's imgUrl as the SourceID extra. The cType 2 picture listeners
 * target ImageViewDialogActivity instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.jiaju.client1582500.CListFullActivity;
import com.valvavex.jiaju.client1582500.ImageViewerActivity;

final class ImageViewClickListener
implements View.OnClickListener {
    private ContentItem item;
    private FullListAdapter2 adapter;

    ImageViewClickListener(FullListAdapter2 adapter, ContentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        CListFullActivity.closeMenuBar(this.adapter.activity);
        Intent intent = new Intent(this.adapter.activity, ImageViewerActivity.class);
        intent.putExtra("SourceID", this.item.imgUrl);
        this.adapter.activity.startActivity(intent);
    }
}
