/*
 * Menu handler that switches the ShowImg int in the htmlshow preferences between 1 and 0, retitles
 * the item, sets requestMode to 1 and reloads through loadTask on a new thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import com.valvavex.jiaju.client1582500.ContentShowActivity;
import com.valvavex.jiaju.client1582500.R;

public final class ShowImageMenuListener implements MenuItem.OnMenuItemClickListener {

	private ContentShowActivity activity;

	public ShowImageMenuListener(ContentShowActivity activity) {
		this.activity = activity;
	}

	public final boolean onMenuItemClick(MenuItem item) {
		SharedPreferences preferences = this.activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		// (1 + v) % 2 turns 1 into 0 and 0 into 1; a missing key counts as 1, so the first click
		// stores 0, and a stored 2 would become 1.
		int showImg = (1 + preferences.getInt("ShowImg", 1)) % 2;
		editor.putInt("ShowImg", showImg);
		editor.commit();
		String title;
		if (showImg == 0)
			title = this.activity.getString(R.string.showpic_on);
		else
			title = this.activity.getString(R.string.showpic_off);
		item.setTitle(title);
		this.activity.requestMode = 1;
		Thread thread = new Thread(this.activity.loadTask);
		thread.start();
		return false;
	}
}
