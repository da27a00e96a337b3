package unnamed;

import android.content.Context;
import android.location.Criteria;
import android.location.GpsStatus;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects GSM cell and Wi-Fi scan data into a JSON result.
 */
final class LocationCollector {
  static LocationCollector instance;
  Context context;
  LocationManager locationManager;
  WifiManager wifiManager;
  TelephonyManager telephony;
  JSONObject jsonResult;
  JSONArray jsonArray;
  LocationThread locationThread;
  Boolean started = false;
  int gpsEventCount = 0;
  Criteria criteria = null;
  String provider = "";
  
  final GpsStatus.Listener gpsListener = new GpsStatusMonitor(this);
  LocationListener locationListener = new LocationUpdateListener(this);
  
  /**
   * Only the context is stored. The managers, telephony and jsonResult must be set before the
   * other methods run.
   */
  LocationCollector(Context context) {
    this.context = context;
  }
  
  /**
   * Needs locationManager set. Removes both listeners created for this instance.
   */
  void stopUpdates() {
    locationManager.removeGpsStatusListener(gpsListener);
    locationManager.removeUpdates(locationListener);
  }
  
  /**
   * Writes only for a GsmCellLocation. A null or other location leaves jsonResult untouched,
   * without even a Type key.
   */
  void collectCellInfo() {
    GsmCellLocation gsmCellLocation;
    String operator;

    System.currentTimeMillis();

    ArrayList cells = new ArrayList();
    ArrayList cellInfo = new ArrayList();
    int mnc = 0;
    int mcc = 0;
    int cid = 0;
    int lac = 0;
    CellLocation entry = telephony.getCellLocation();
    
    if (entry != null && entry instanceof GsmCellLocation) {
      try {
        jsonResult.put("Type", "GSM");
      } catch (JSONException jsonException) {
        jsonException.printStackTrace();
      }
      gsmCellLocation = (GsmCellLocation)entry;
      telephony.getNetworkType();
      operator = telephony.getNetworkOperator();

      
      // The operator string is a three-digit MCC followed by the MNC, e.g. "310260" gives mcc 310
      // and mnc 260. Non-digit text makes Integer.valueOf throw NumberFormatException.
      if (operator != null && operator.length() > 3) {
        mcc = Integer.valueOf(operator.substring(0, 3)).intValue();
        mnc = Integer.valueOf(operator.substring(3)).intValue();
        
        // Without an operator, the serving cell entry holds just lac and cid: two values instead
        // of four.
        cellInfo.add(Integer.valueOf(mcc));
        cellInfo.add(Integer.valueOf(mnc));
      }
      
      lac = gsmCellLocation.getLac();
      cid = gsmCellLocation.getCid();
      cellInfo.add(Integer.valueOf(lac));
      cellInfo.add(Integer.valueOf(cid));
      cells.add(cellInfo);
      
      List neighbors = telephony.getNeighboringCellInfo();
      for (int i = 0; neighbors != null && i < neighbors.size(); i++) {
        NeighboringCellInfo info = (NeighboringCellInfo)neighbors.get(i);
        lac = info.getLac();
        cid = info.getCid();
        
        // Neighbours reporting an unknown or zero lac or cid are skipped. Kept ones reuse the
        // serving cell's mcc and mnc, which are 0 if the operator was missing.
        if ((lac > 0) && (cid > 0)) {
          ArrayList data = new ArrayList();
          
          data.add(Integer.valueOf(mcc));
          data.add(Integer.valueOf(mnc));
          data.add(Integer.valueOf(lac));
          data.add(Integer.valueOf(cid));
          
          cells.add(data);
        }
      }
      
      // JSON failures are only printed, so jsonResult can hold Type without base.
      try {
        jsonResult.put("base", cells);
      } catch (JSONException jsonException) {
        jsonException.printStackTrace();
      }
    }
  }
  
  void collectWifiInfo() {
    List scanResults = null;
    ScanResult entry = null;
    
		System.currentTimeMillis();

    // A null scan list leaves WIFI_MAC unset, while an empty one writes an empty list.
    scanResults = this.wifiManager.getScanResults();
    if (scanResults != null) {
      ArrayList macAddress = new ArrayList();
      
      for (int i=0; i < scanResults.size(); i++) {
        entry = (ScanResult)scanResults.get(i);
        // BSSIDs keep scan order, and duplicates are not removed.
        macAddress.add(new String(entry.BSSID));
      }
      
      try {
        jsonResult.put("WIFI_MAC", macAddress);
      } catch (JSONException jsonException) {
        jsonException.printStackTrace();
      }
    }
  }
}
