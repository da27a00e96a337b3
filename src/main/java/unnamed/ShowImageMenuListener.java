package unnamed;

import android.content.SharedPreferences;
import android.view.MenuItem;

import com.valvavex.jiaju.client1582500.ContentShowActivity;
import com.valvavex.jiaju.client1582500.R;

public final class ShowImageMenuListener implements MenuItem.OnMenuItemClickListener {

	private ContentShowActivity activity;

	public ShowImageMenuListener(ContentShowActivity paramContentShowActivity) {
		this.activity = paramContentShowActivity;
	}

	public final boolean onMenuItemClick(MenuItem paramMenuItem) {
		SharedPreferences localSharedPreferences = this.activity.getSharedPreferences("htmlshow", 0);
		SharedPreferences.Editor localEditor = localSharedPreferences.edit();
		int i = (1 + localSharedPreferences.getInt("ShowImg", 1)) % 2;
		localEditor.putInt("ShowImg", i);
		localEditor.commit();
		String str;
		if (i == 0)
			str = this.activity.getString(R.string.showpic_on);
		else
			str = this.activity.getString(R.string.showpic_off);
		paramMenuItem.setTitle(str);
		this.activity.requestMode = 1;
		Thread localThread = new Thread(this.activity.loadTask);
		localThread.start();
		return false;
	}
}
