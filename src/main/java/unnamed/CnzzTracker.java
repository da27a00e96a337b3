package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CnzzTracker
{
  long eventSendTime;
  long profileSendTime;
  String lastVersion;
  String lastPhoneNumber;
  int uid;

  public CnzzTracker()
  {
    SharedPreferences localSharedPreferences = SessionState.context.getSharedPreferences("CNZZConf", 0);
    this.uid = localSharedPreferences.getInt("UID", 0);
    this.profileSendTime = localSharedPreferences.getLong("SendProfileTime", 0L);
    this.eventSendTime = localSharedPreferences.getLong("SendEventTime", 0L);
    this.lastVersion = localSharedPreferences.getString("LastVersion", "");
    this.lastPhoneNumber = localSharedPreferences.getString("LastPhoneNumber", "");
  }

  public static void trackActivityCreate(Activity paramActivity)
  {
    if (paramActivity != null)
      trackActivityEvent(paramActivity, EventType.ACT_CREATE);
  }

  static void trackActivityEvent(Activity paramActivity, EventType paramEventType)
  {
    if (paramActivity == null)
    {
      Log.e("CNZZ", "Activity is null?");
      return;
    }
    long l = System.currentTimeMillis();
    JSONArray localJSONArray = new JSONArray();
    localJSONArray.put(paramEventType.getCode());
    localJSONArray.put(paramActivity.getLocalClassName());
    localJSONArray.put(l);
    JSONObject localJSONObject = new JSONObject();
    try
    {
      switch (paramEventType)
      {
        case ACT_RESUME:
          localJSONObject.put("Ori", AnalyticsDeviceInfo.getOrientation(paramActivity));
          localJSONObject.put("Net", AnalyticsDeviceInfo.getNetworkType(paramActivity));
          synchronized (SessionState.class)
          {
            SessionState.lastActivityTime = 0L;
          }
          break;
        case ACT_PAUSE:
          localJSONObject.put("Tra", AnalyticsDeviceInfo.getTraffic());
          synchronized (SessionState.class)
          {
            SessionState.lastActivityTime = l;
          }
          break;
        default:
          break;
      }
    }
    catch (JSONException localJSONException)
    {
    }
    localJSONArray.put(localJSONObject);
    AnalyticsManager.getInstance().sendEvent(1, 1, 1, localJSONArray.toString());
  }

  public static void trackActivityResume(Activity paramActivity)
  {
    if (paramActivity != null)
    {
      trackActivityEvent(paramActivity, EventType.ACT_RESUME);
      boolean bool2;
      if (SessionState.context.getPackageManager().checkPermission("android.permission.ACCESS_FINE_LOCATION", SessionState.context.getPackageName()) == PackageManager.PERMISSION_DENIED)
      {
        bool2 = false;
      }
      else
      {
        long l = paramActivity.getSharedPreferences("CNZZConf", 0).getLong("LastTime", 0L);
        if (l == 0L)
        {
          bool2 = true;
        }
        else
        {
          long l1 = Calendar.getInstance().getTimeInMillis() - l;
          Log.d("CNZZ", "totalTime: " + l1);
          String intervalMessage = "GPS interval time : " + l1;
          // a new fix is requested once the last one is older than four hours
          bool2 = l1 > 14400000L;
        }
      }
      if (bool2)
      {
        if (LocationCollector.instance != null)
        {
          LocationCollector running = LocationCollector.instance;
          if ((running.listener != null) && (running.listener.looper != null))
          {
            LocationCollector current = LocationCollector.instance;
            if (current.locationManager.getBestProvider(current.criteria, true) == null)
            {
              LocationCollector stopping = LocationCollector.instance;
              stopping.stopUpdates();
              if (stopping.listener.looper != null)
              {
                stopping.listener.looper.quit();
                stopping.listener.looper = null;
              }
              return;
            }
            return;
          }
        }
        LocationCollector collector = new LocationCollector(paramActivity);
        LocationCollector.instance = collector;
        collector.listener = new LocationThread(collector);
        collector.listener.start();
      }
    }
  }

  public static void trackActivityPause(Activity paramActivity)
  {
    if (paramActivity != null)
      trackActivityEvent(paramActivity, EventType.ACT_PAUSE);
  }
}
