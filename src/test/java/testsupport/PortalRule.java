package testsupport;

import static org.robolectric.Shadows.shadowOf;

import java.net.URI;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import portalstub.PortalServer;
import unnamed.ActionItem;
import unnamed.ActionUtil;
import unnamed.ApiHelper;
import unnamed.JsonObject;

/** Starts the replacement server on the port of string ApiURL (and 80, for the image hosts) around each test. */
public class PortalRule extends ExternalResource {
	public PortalServer server;

	@Override
	protected void before() throws Throwable {
		server = PortalServer.start(URI.create(ApiHelper.getApiUrl(RuntimeEnvironment.getApplication(), "")).getPort(), 80);
	}

	@Override
	protected void after() {
		server.stop();
		ApiHelper.loginInfo = "";
	}

	/** Has ActionUtil route an ActionItem as the server sends it; returns the Intent it started. */
	public static Intent route(String actionItemJson) throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ActionUtil.perform(host, new ActionItem(new JsonObject(actionItemJson)));
		return shadowOf(host).getNextStartedActivity();
	}

	/** Runs the main looper until the condition holds (background loads post back to it); fails after 15 s. */
	public static void waitUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("condition not met in 15 s");
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
