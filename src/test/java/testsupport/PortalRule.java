package testsupport;

import static org.robolectric.Shadows.shadowOf;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;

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
import unnamed.FifoAsyncTask;
import unnamed.JsonObject;

/** Starts the replacement server on the port of string ApiURL (and 80, for the image hosts) around each test. */
public class PortalRule extends ExternalResource {
	public PortalServer server;

	@Override
	protected void before() throws Throwable {
		// The port comes from the app's own API URL, so the app's requests reach this server
		// unchanged.
		server = PortalServer.start(URI.create(ApiHelper.getApiUrl(RuntimeEnvironment.getApplication(), "")).getPort(), 80);
	}

	/** Lets the tasks the test queued on FifoAsyncTask's one thread run, while the server still answers, before it stops. */
	@Override
	protected void after() {
		// FifoAsyncTask runs its tasks one at a time in order, so once this task runs, every task
		// queued before it has run.
		CountDownLatch queuedTasksRan = new CountDownLatch(1);
		new FifoAsyncTask() {
			@Override
			protected Object doInBackground(Object... args) {
				queuedTasksRan.countDown();
				return null;
			}
		}.execute();
		try {
			if (!queuedTasksRan.await(15, TimeUnit.SECONDS))
				throw new AssertionError("queued background tasks not run in 15 s");
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		// The server stops only after the queue has drained, so those tasks never meet a closed
		// port.
		server.stop();
		// Cleared so a login made in one test does not carry into the next.
		ApiHelper.loginInfo = "";
	}

	/** Restarts the replacement server on its port, serving its data file as edit changes it. */
	public PortalServer restartWith(UnaryOperator<String> edit) throws Exception {
		// The same port is reused, so URLs already built by the app keep working.
		int port = server.port();
		server.stop();
		// The data file path is relative to the working directory the tests run in.
		server = new PortalServer(edit.apply(new String(Files.readAllBytes(Paths.get("stubs/portalstub/data.json")), StandardCharsets.UTF_8)));
		server.listen(port);
		return server;
	}

	/** Has ActionUtil route an ActionItem as the server sends it; returns the Intent it started. */
	public static Intent route(String actionItemJson) throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ActionUtil.perform(host, new ActionItem(new JsonObject(actionItemJson)));
		return shadowOf(host).getNextStartedActivity();
	}

	/** Runs the main looper until the condition holds (background loads post back to it); fails after 15 s. */
	public static void waitUntil(BooleanSupplier condition) {
		// Uses the wall clock, not Robolectric's, because the loads run on real background
		// threads.
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("condition not met in 15 s");
			// idle runs the work posted to the main thread; the sleep gives background threads
			// time to post more.
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
