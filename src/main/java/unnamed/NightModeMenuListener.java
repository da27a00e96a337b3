/*
 * Menu handler that flips the NightMode boolean in the htmlshow preferences, retitles the item,
 * sets requestMode to 1 and reloads content through the activity's loadTask on a new thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import com.valvavex.jiaju.client1582500.ContentShowActivity;
import com.valvavex.jiaju.client1582500.R;

public final class NightModeMenuListener implements MenuItem.OnMenuItemClickListener {

	private ContentShowActivity activity;

	public NightModeMenuListener(ContentShowActivity activity) {
		this.activity = activity;
	}

	public final boolean onMenuItemClick(MenuItem item) {
		SharedPreferences prefs = this.activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		boolean nightMode = prefs.getBoolean("NightMode", false);
		editor.putBoolean("NightMode", !nightMode);
		editor.commit();
		String title;
		// The title names the mode to switch back to: turning night mode on (old value false)
		// shows daymode, and turning it off shows nightmode.
		if (!nightMode)
			title = this.activity.getString(R.string.daymode);
		else
			title = this.activity.getString(R.string.nightmode);
		item.setTitle(title);
		this.activity.requestMode = 1;
		new Thread(this.activity.loadTask).start();
		return false;
	}
}
