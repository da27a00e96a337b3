package unnamed;

import android.content.SharedPreferences;
import android.view.MenuItem;

import com.valvavex.jiaju.client1582500.ContentShowActivity;
import com.valvavex.jiaju.client1582500.R;

public final class NightModeMenuListener implements MenuItem.OnMenuItemClickListener {

	private ContentShowActivity activity;

	public NightModeMenuListener(ContentShowActivity paramContentShowActivity) {
		this.activity = paramContentShowActivity;
	}

	public final boolean onMenuItemClick(MenuItem paramMenuItem) {
		SharedPreferences localSharedPreferences = this.activity.getSharedPreferences("htmlshow", 0);
		SharedPreferences.Editor localEditor = localSharedPreferences.edit();
		boolean bool = localSharedPreferences.getBoolean("NightMode", false);
		localEditor.putBoolean("NightMode", !bool);
		localEditor.commit();
		String str;
		if (!bool)
			str = this.activity.getString(R.string.daymode);
		else
			str = this.activity.getString(R.string.nightmode);
		paramMenuItem.setTitle(str);
		this.activity.requestMode = 1;
		Thread localThread = new Thread(this.activity.loadTask);
		localThread.start();
		return false;
	}
}
