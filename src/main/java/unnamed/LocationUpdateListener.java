package unnamed;

import android.content.Context;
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
		Location lastLocation = null;
		if (task.started || task.gpsEventCount != 0) {
			lastLocation = task.locationManager
					.getLastKnownLocation(task.provider);
		}
		if (lastLocation != null) {
			task.jsonArray = new JSONArray();
			task.jsonResult = new JSONObject();
			task.jsonArray.put(EventType.GPS_EVENT.getCode());
			task.jsonArray.put("GPS");
			task.jsonArray.put(System.currentTimeMillis());
			double lon = lastLocation.getLongitude();
			double lat = lastLocation.getLatitude();
			ArrayList locs = new ArrayList();
			locs.add(lon);
			locs.add(lat);
			try {
				task.jsonResult.put("Loc", locs);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			task.collectCellInfo();
			System.currentTimeMillis();
			CellLocation cellLocation = task.telephony.getCellLocation();
			ArrayList base = new ArrayList();
			String operator = task.telephony.getNetworkOperator();
			// operator code is MCC (3 digits) followed by MNC
			if (operator != null && operator.length() > 3) {
				base.add(Integer.valueOf(operator.substring(0, 3)));
				base.add(Integer.valueOf(operator.substring(3)));
			}
			if (cellLocation != null) {
				if (cellLocation instanceof CdmaCellLocation) {
					try {
						task.jsonResult.put("Type", "CDMA");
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
						task.jsonResult.put("base", base);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
			task.collectWifiInfo();
			task.jsonArray.put(task.jsonResult);
			AnalyticsManager.getInstance().sendEvent(1, 1, 1,
					task.jsonArray.toString());
			task.context
					.getSharedPreferences("CNZZConf", Context.MODE_PRIVATE)
					.edit()
					.putLong("LastTime",
							Calendar.getInstance().getTimeInMillis())
					.commit();
		}
		JSONArray jsonArray = task.jsonArray;
		if (jsonArray == null) // 还没有取到过位置
			return;
		if (jsonArray.length() != 0) {
			task.locationThread.looper.quit();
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
