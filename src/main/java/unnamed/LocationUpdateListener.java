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

/**
 * Builds one GPS event from the provider's last known fix, adds cell and wifi details, and queues
 * it for storage.
 */
final class LocationUpdateListener implements LocationListener {

	private LocationCollector collector;

	LocationUpdateListener(LocationCollector collector) {
		this.collector = collector;
	}

	@Override
	public final void onLocationChanged(Location location) {
		Location lastLocation = null;
		// Reads the provider's last known fix instead of the argument, and only after the
		// collector has started or seen a GPS status event.
		if (collector.started || collector.gpsEventCount != 0) {
			lastLocation = collector.locationManager
					.getLastKnownLocation(collector.provider);
		}
		if (lastLocation != null) {
			// Event layout is [code, "GPS", time in ms, result]; result holds Loc as [longitude,
			// latitude] and, for CDMA cells, Type and base.
			collector.jsonArray = new JSONArray();
			collector.jsonResult = new JSONObject();
			collector.jsonArray.put(EventType.GPS_EVENT.getCode());
			collector.jsonArray.put("GPS");
			collector.jsonArray.put(System.currentTimeMillis());
			double lon = lastLocation.getLongitude();
			double lat = lastLocation.getLatitude();
			ArrayList locs = new ArrayList();
			locs.add(lon);
			locs.add(lat);
			try {
				collector.jsonResult.put("Loc", locs);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			collector.collectCellInfo();
			System.currentTimeMillis();
			CellLocation cellLocation = collector.telephony.getCellLocation();
			ArrayList base = new ArrayList();
			String operator = collector.telephony.getNetworkOperator();
			// operator code is MCC (3 digits) followed by MNC
			if (operator != null && operator.length() > 3) {
				base.add(Integer.valueOf(operator.substring(0, 3)));
				base.add(Integer.valueOf(operator.substring(3)));
			}
			if (cellLocation != null) {
				// Only a CDMA cell adds Type and base to the result.
				if (cellLocation instanceof CdmaCellLocation) {
					try {
						collector.jsonResult.put("Type", "CDMA");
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
						collector.jsonResult.put("base", base);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
			collector.collectWifiInfo();
			collector.jsonArray.put(collector.jsonResult);
			// Queued as what 1, so the handler thread writes it to the event cache.
			AnalyticsManager.getInstance().sendEvent(1, 1, 1,
					collector.jsonArray.toString());
			collector.context
					.getSharedPreferences("CNZZConf", Context.MODE_PRIVATE)
					.edit()
					.putLong("LastTime",
							Calendar.getInstance().getTimeInMillis())
					.commit();
		}
		JSONArray jsonArray = collector.jsonArray;
		if (jsonArray == null) // 还没有取到过位置
			return;
		// A non-empty event ends the loop, so one fix is reported per run.
		if (jsonArray.length() != 0) {
			collector.locationThread.looper.quit();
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
