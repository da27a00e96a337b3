/*
 * When an entry's picture is clicked, opens ImageViewDialogActivity from the adapter's context.
 * The entry's picture string is passed as the SourceID extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ImageViewDialogActivity;

final class WeiboImageClickListener implements View.OnClickListener {

	private WeiboPersonAdapter adapter;
	private TimelineEntry item;

	WeiboImageClickListener(WeiboPersonAdapter adapter, TimelineEntry item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(adapter.context, ImageViewDialogActivity.class);
		intent.putExtra("SourceID", item.picture);
		adapter.context.startActivity(intent);
	}
}
