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

			LocationCollector localTask = task;
			localTask.telephony = (TelephonyManager) localTask.context
					.getSystemService(Context.TELEPHONY_SERVICE);
			localTask.locationManager = (LocationManager) localTask.context
					.getSystemService(Context.LOCATION_SERVICE);
			localTask.wifiManager = ((WifiManager) localTask.context
					.getSystemService(Context.WIFI_SERVICE));
			localTask.criteria = new Criteria();
			localTask.criteria.setAccuracy(Criteria.ACCURACY_FINE);
			localTask.criteria.setAltitudeRequired(false);
			localTask.criteria.setBearingRequired(false);
			localTask.criteria.setSpeedRequired(false);
			localTask.criteria.setCostAllowed(false);
			localTask.criteria.setPowerRequirement(Criteria.POWER_LOW);

			LocationCollector localTask2 = task;
			localTask2.cachedData = localTask2.locationManager
					.getBestProvider(localTask2.criteria, true);
			int flag = 0x0;

			if (localTask2.cachedData != null) {
				localTask2.locationManager.requestLocationUpdates(
						localTask2.cachedData, 5000, 10.0F,
						localTask2.locationListener);

				localTask2.locationManager
						.addGpsStatusListener(localTask2.gpsListener);

				flag = 0x1;
			} else {
				flag = 0x0;
			}

			if (flag == 0) {
				LocationCollector localTask3 = task;
				looper.quit();
				looper = null;
			} else {
				LocationCollector localTask3 = task;
				Handler handler = new Handler(looper);

				// stop waiting for a fix after one minute
				handler.postDelayed(new LocationTimeoutTask(this), 60000);
				Looper.loop();
				LocationCollector localTask4 = task;
				task.stopUpdates();
				looper = null;
			}
		} catch (Exception e) {
			task.stopUpdates();
			looper = null;
		}
	}
}
