package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.telephony.CellLocation;
import android.telephony.cdma.CdmaCellLocation;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class LocationUpdateListener implements LocationListener {

	private LocationCollector task;

	LocationUpdateListener(LocationCollector task) {
		this.task = task;
	}

	@Override
	public final void onLocationChanged(Location location) {
		LocationCollector localTask = task;
		Location lastLocation = null;
		if (localTask.started || localTask.retryCount != 0) {
			lastLocation = localTask.locationManager
					.getLastKnownLocation(localTask.cachedData);
		}
		if (lastLocation != null) {
			localTask.jsonArray = new JSONArray();
			localTask.jsonResult = new JSONObject();
			localTask.jsonArray.put(EventType.GPS_EVENT.getCode());
			localTask.jsonArray.put("GPS");
			localTask.jsonArray.put(System.currentTimeMillis());
			double lon = lastLocation.getLongitude();
			double lat = lastLocation.getLatitude();
			ArrayList locs = new ArrayList();
			locs.add(lon);
			locs.add(lat);
			try {
				localTask.jsonResult.put("Loc", locs);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			localTask.collectCellInfo();
			System.currentTimeMillis();
			CellLocation cellLocation = localTask.telephony.getCellLocation();
			ArrayList base = new ArrayList();
			String operator = localTask.telephony.getNetworkOperator();
			// operator code is MCC (3 digits) followed by MNC
			if (operator != null && operator.length() > 3) {
				base.add(Integer.valueOf(operator.substring(0, 3)));
				base.add(Integer.valueOf(operator.substring(3)));
			}
			if (cellLocation != null) {
				if (cellLocation instanceof CdmaCellLocation) {
					try {
						localTask.jsonResult.put("Type", "CDMA");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					CdmaCellLocation cdmaLocation = (CdmaCellLocation) cellLocation;
					int lac = cdmaLocation.getBaseStationId();
					base.add(lac);
					int cid = cdmaLocation.getNetworkId();
					base.add(cid);
					int system = cdmaLocation.getSystemId();
					base.add(system);
					try {
						localTask.jsonResult.put("base", base);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
			localTask.collectWifiInfo();
			localTask.jsonArray.put(localTask.jsonResult);
			String data = "GPS EVENT: " + localTask.jsonArray.toString();
			AnalyticsManager.getInstance().sendEvent(1, 1, 1,
					localTask.jsonArray.toString());
			localTask.context
					.getSharedPreferences("CNZZConf", 0)
					.edit()
					.putLong("LastTime",
							Calendar.getInstance().getTimeInMillis())
					.commit();
		}
		JSONArray jsonArray = task.jsonArray;
		if (jsonArray == null) // 还没有取到过位置
			return;
		String msg = jsonArray.toString() + ", length:" + jsonArray.length()
				+ "\n";
		if (jsonArray.length() != 0) {
			task.listener.looper.quit();
		}
	}

	@Override
	public final void onProviderDisabled(String provider) {
	}

	@Override
	public final void onProviderEnabled(String provider) {
	}

	@Override
	public final void onStatusChanged(String provider, int status,
			Bundle extras) {
	}
}
