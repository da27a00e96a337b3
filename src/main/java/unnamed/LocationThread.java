package unnamed;

import android.content.Context;
import android.location.Criteria;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

/**
 * Owns a looper so location callbacks arrive on this thread; the loop ends on the first fix, a
 * one-minute timeout or an exception.
 */
final class LocationThread extends Thread {
	final LocationCollector collector;

	LocationThread(LocationCollector collector) {
		this.collector = collector;
	}

	Looper looper;

	public final void run() {
		try {
			Looper.prepare();
			looper = Looper.myLooper();

			// Setup starts only 10 s after the thread starts.
			sleep(10000);

			collector.telephony = (TelephonyManager) collector.context
					.getSystemService(Context.TELEPHONY_SERVICE);
			collector.locationManager = (LocationManager) collector.context
					.getSystemService(Context.LOCATION_SERVICE);
			collector.wifiManager = ((WifiManager) collector.context
					.getSystemService(Context.WIFI_SERVICE));
			collector.criteria = new Criteria();
			collector.criteria.setAccuracy(Criteria.ACCURACY_FINE);
			collector.criteria.setAltitudeRequired(false);
			collector.criteria.setBearingRequired(false);
			collector.criteria.setSpeedRequired(false);
			collector.criteria.setCostAllowed(false);
			collector.criteria.setPowerRequirement(Criteria.POWER_LOW);

			// enabledOnly is true, so a null result means no enabled provider matches the
			// criteria.
			collector.provider = collector.locationManager
					.getBestProvider(collector.criteria, true);
			boolean listening = false;

			if (collector.provider != null) {
				// Updates are requested at most every 5000 ms or every 10 m of movement.
				collector.locationManager.requestLocationUpdates(
						collector.provider, 5000, 10.0F,
						collector.locationListener);

				collector.locationManager
						.addGpsStatusListener(collector.gpsListener);

				listening = true;
			} else {
				listening = false;
			}

			if (!listening) {
				// No provider: quit at once and never enter the loop.
				looper.quit();
				looper = null;
			} else {
				Handler handler = new Handler(looper);

				// stop waiting for a fix after one minute
				handler.postDelayed(new LocationTimeoutTask(this), 60000);
				// Blocks until the timeout task or the listener quits this looper; updates are
				// stopped after that.
				Looper.loop();
				collector.stopUpdates();
				looper = null;
			}
		} catch (Exception e) {
			collector.stopUpdates();
			looper = null;
		}
	}
}
