/*
 * When a retweet's picture is clicked, opens ImageViewDialogActivity from the adapter's context.
 * The retweet's picture string is passed as the SourceID extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ImageViewDialogActivity;

final class WeiboRetweetImageClickListener implements View.OnClickListener {

	private WeiboPersonAdapter adapter;
	private Comment retweet;

	WeiboRetweetImageClickListener(WeiboPersonAdapter adapter, Comment retweet) {
		this.adapter = adapter;
		this.retweet = retweet;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(this.adapter.context, ImageViewDialogActivity.class);
		intent.putExtra("SourceID", this.retweet.picture);
		this.adapter.context.startActivity(intent);
	}
}
