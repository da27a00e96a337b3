package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.valvavex.jiaju.client1582500.ContentShowActivity;

// 菜单“原文”：用浏览器打开原文地址
public final class OriginalPageMenuListener implements MenuItem.OnMenuItemClickListener {

	private ContentShowActivity activity;

	public OriginalPageMenuListener(ContentShowActivity activity) {
		this.activity = activity;
	}

	/**
	 * Hands the stored original URL to whatever app handles ACTION_VIEW. Returning false leaves
	 * the click unconsumed.
	 */
	public final boolean onMenuItemClick(MenuItem item) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(this.activity.originalUrl));
		this.activity.startActivity(intent);
		return false;
	}
}
