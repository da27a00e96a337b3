package com.valvavex.jiaju.client1582500;

import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import portalstub.PortalServer;
import pushstub.PushServer;
import testsupport.PortalRule;

/**
 * The start command (README): the host's part only. Starts the replacement server and the push stand-in,
 * runs the launcher activity `main` in Robolectric and prints what the home shows once it has loaded.
 * Not part of the test suite (its name does not end in Test); run with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		// Both servers are stopped in finally, so a failed load does not leave their ports bound
		// for the next run.
		PortalServer server = PortalServer.start(PortalServer.PORT, 80);
		PushServer push = PushServer.start(PushServer.PORT);
		try {
			LocationManager locations = (LocationManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService("location");
			// Both providers are off, so the home has no location to wait for.
			shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
			shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
			main home = Robolectric.buildActivity(main.class).setup().get();
			// The splash leaving the screen is taken as the home having loaded.
			PortalRule.waitUntil(() -> home.findViewById(R.id.splash).getVisibility() != View.VISIBLE);
			System.out.println("== home of " + home.getString(R.string.app_name) + " (server " + home.getString(R.string.ApiURL) + ")");
			print("channels", home.gridView);
			print("channel list", home.listView);
			print("bottom bar", home.bottomGrid);
		} finally {
			push.stop();
			server.stop();
		}
	}

	private static void print(String name, AdapterView<?> view) {
		// Sections with no adapter or not shown are skipped, so only what the home displays is
		// printed.
		if (view.getAdapter() == null || view.getVisibility() != View.VISIBLE)
			return;
		List<String> cells = new ArrayList<String>();
		for (int i = 0; i < view.getAdapter().getCount(); i++)
			cells.add(texts(((android.widget.Adapter) view.getAdapter()).getView(i, null, (ViewGroup) view)));
		System.out.println(name + ": " + String.join(" | ", cells));
	}

	/**
	 * Collects text depth-first and joins non-empty pieces with " / ". A row holding an image and
	 * the texts "A" and "B" prints "A / B".
	 */
	private static String texts(View view) {
		if (view instanceof TextView)
			return ((TextView) view).getText().toString();
		StringBuilder sb = new StringBuilder();
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				String text = texts(((ViewGroup) view).getChildAt(i)).trim();
				if (!text.isEmpty())
					sb.append(sb.length() > 0 ? " / " : "").append(text);
			}
		return sb.toString();
	}
}
