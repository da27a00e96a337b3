package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's LocationClient (the SDK and its location servers can't be had here).
 * requestLocation answers, on the main thread, every registered listener with a BDLocation made from the
 * device's newest last known location in Android's LocationManager (GPS only if the option opens it),
 * or with null when the device has none. No bd09ll offset is applied.
 */
public class LocationClient {
	private Context context;
	private LocationClientOption option = new LocationClientOption();
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private boolean started = false;
	private Handler handler = new Handler(Looper.getMainLooper());

	public LocationClient(Context context) {
		this.context = context;
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void unRegisterLocationListener(BDLocationListener listener) {
		listeners.remove(listener);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public LocationClientOption getLocOption() {
		return option;
	}

	public void start() {
		started = true;
	}

	public void stop() {
		started = false;
	}

	public boolean isStarted() {
		return started;
	}

	/** 0 = request sent, 1 = client not started (as the SDK answers). */
	public int requestLocation() {
		if (!started)
			return 1;
		final BDLocation location = lastKnown();
		handler.post(new Runnable() {
			public void run() {
				for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners))
					listener.onReceiveLocation(location);
			}
		});
		return 0;
	}

	private BDLocation lastKnown() {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		Location best = null;
		try {
			for (String provider : manager.getProviders(false)) {
				if (provider.equals(LocationManager.GPS_PROVIDER) && !option.openGps)
					continue;
				Location l = manager.getLastKnownLocation(provider);
				if (l != null && (best == null || l.getTime() > best.getTime()))
					best = l;
			}
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		if (best == null)
			return null;
		return new BDLocation(best.getLatitude(), best.getLongitude(), best.getAccuracy(), best.getBearing(),
				LocationManager.GPS_PROVIDER.equals(best.getProvider()) ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation,
				new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(best.getTime())));
	}
}
