package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// J46 帐号管理：四行各自打开对应的界面
@RunWith(RobolectricTestRunner.class)
public class ManageAccountActivityTest {
	@Test
	public void rowsOpenTheAccountScreens() {
		ManageAccountActivity activity = Robolectric.buildActivity(ManageAccountActivity.class).setup().get();
		ListView list = activity.findViewById(R.id.optionlist);
		// Parallel arrays: row i shows captions[i] and opens screens[i]. Keep both in list order.
		int[] captions = { R.string.changeusername, R.string.password, R.string.changeaccount, R.string.userinfo };
		Class<?>[] screens = { ChangeUsernameActivity.class, ChangePasswordActivity.class, LoginActivity.class, UserInfoActivity.class };
		assertEquals(captions.length, list.getAdapter().getCount());
		for (int i = 0; i < captions.length; i++) {
			assertEquals(activity.getString(captions[i]), list.getAdapter().getItem(i));
			// getNextStartedActivity consumes the intent, so each pass checks only the screen its
			// own click started.
			list.performItemClick(null, i, i);
			assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
