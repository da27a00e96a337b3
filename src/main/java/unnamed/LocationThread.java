package unnamed;

import android.content.Context;
import android.location.Criteria;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

final class LocationThread extends Thread {
	final LocationCollector task;

	LocationThread(LocationCollector task) {
		this.task = task;
	}

	Looper looper;

	public final void run() {
		try {
			Looper.prepare();
			looper = Looper.myLooper();

			sleep(10000);

			task.telephony = (TelephonyManager) task.context
					.getSystemService(Context.TELEPHONY_SERVICE);
			task.locationManager = (LocationManager) task.context
					.getSystemService(Context.LOCATION_SERVICE);
			task.wifiManager = ((WifiManager) task.context
					.getSystemService(Context.WIFI_SERVICE));
			task.criteria = new Criteria();
			task.criteria.setAccuracy(Criteria.ACCURACY_FINE);
			task.criteria.setAltitudeRequired(false);
			task.criteria.setBearingRequired(false);
			task.criteria.setSpeedRequired(false);
			task.criteria.setCostAllowed(false);
			task.criteria.setPowerRequirement(Criteria.POWER_LOW);

			task.provider = task.locationManager
					.getBestProvider(task.criteria, true);
			boolean listening = false;

			if (task.provider != null) {
				task.locationManager.requestLocationUpdates(
						task.provider, 5000, 10.0F,
						task.locationListener);

				task.locationManager
						.addGpsStatusListener(task.gpsListener);

				listening = true;
			} else {
				listening = false;
			}

			if (!listening) {
				looper.quit();
				looper = null;
			} else {
				Handler handler = new Handler(looper);

				// stop waiting for a fix after one minute
				handler.postDelayed(new LocationTimeoutTask(this), 60000);
				Looper.loop();
				task.stopUpdates();
				looper = null;
			}
		} catch (Exception e) {
			task.stopUpdates();
			looper = null;
		}
	}
}
