/*
 * Records activity lifecycle events for analytics and decides when to start location collection.
 * Each tracked create, resume or pause becomes a JSON array of event code, activity class name,
 * timestamp and an extras object, which is handed to AnalyticsManager. Resume clears
 * SessionState.lastActivityTime to zero and pause sets it to the pause time, both under a lock on
 * the SessionState class. Resume also starts a LocationCollector on its own thread when
 * fine-location permission is granted and the stored LastTime is missing or more than four hours
 * old. The constructor reads saved send times, version, phone number and uid from the CNZZConf
 * preferences.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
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

  /**
   * SessionState.context must be set before construction; keys that are absent give 0 or an empty
   * string.
   */
  public CnzzTracker()
  {
    SharedPreferences prefs = SessionState.context.getSharedPreferences("CNZZConf", Context.MODE_PRIVATE);
    this.uid = prefs.getInt("UID", 0);
    this.profileSendTime = prefs.getLong("SendProfileTime", 0L);
    this.eventSendTime = prefs.getLong("SendEventTime", 0L);
    this.lastVersion = prefs.getString("LastVersion", "");
    this.lastPhoneNumber = prefs.getString("LastPhoneNumber", "");
  }

  public static void trackActivityCreate(Activity activity)
  {
    if (activity != null)
      trackActivityEvent(activity, EventType.ACT_CREATE);
  }

  /**
   * Builds the event as [code, local class name, time in ms, extras] and sends it with the fixed
   * arguments 1, 1, 1. A JSONException while filling extras is swallowed, and the extras are sent
   * as far as they were filled.
   */
  static void trackActivityEvent(Activity activity, EventType eventType)
  {
    if (activity == null)
    {
      Log.e("CNZZ", "Activity is null?");
      return;
    }
    long now = System.currentTimeMillis();
    JSONArray event = new JSONArray();
    event.put(eventType.getCode());
    event.put(activity.getLocalClassName());
    event.put(now);
    JSONObject extras = new JSONObject();
    try
    {
      switch (eventType)
      {
        case ACT_RESUME:
          extras.put("Ori", AnalyticsDeviceInfo.getOrientation(activity));
          extras.put("Net", AnalyticsDeviceInfo.getNetworkType(activity));
          // Taking the SessionState class lock means any reader that locks the same class sees
          // either the old or the new value.
          synchronized (SessionState.class)
          {
            SessionState.lastActivityTime = 0L;
          }
          break;
        case ACT_PAUSE:
          extras.put("Tra", AnalyticsDeviceInfo.getTraffic());
          synchronized (SessionState.class)
          {
            SessionState.lastActivityTime = now;
          }
          break;
        default:
          break;
      }
    }
    catch (JSONException e)
    {
    }
    event.put(extras);
    AnalyticsManager.getInstance().sendEvent(1, 1, 1, event.toString());
  }

  /**
   * Logs the resume first, then decides whether a fresh location fix is needed.
   */
  public static void trackActivityResume(Activity activity)
  {
    if (activity != null)
    {
      trackActivityEvent(activity, EventType.ACT_RESUME);
      boolean requestLocation;
      // Without fine-location permission, no location is requested at all.
      if (SessionState.context.getPackageManager().checkPermission("android.permission.ACCESS_FINE_LOCATION", SessionState.context.getPackageName()) == PackageManager.PERMISSION_DENIED)
      {
        requestLocation = false;
      }
      else
      {
        long lastTime = activity.getSharedPreferences("CNZZConf", Context.MODE_PRIVATE).getLong("LastTime", 0L);
        // A stored LastTime of 0 means none was saved, so a fix is requested.
        if (lastTime == 0L)
        {
          requestLocation = true;
        }
        else
        {
          // Example: an elapsed time of 18,000,000 ms (five hours) exceeds 14,400,000 and requests
          // a fix; exactly 14,400,000 does not.
          long elapsed = Calendar.getInstance().getTimeInMillis() - lastTime;
          Log.d("CNZZ", "totalTime: " + elapsed);
          // a new fix is requested once the last one is older than four hours
          requestLocation = elapsed > 14400000L;
        }
      }
      if (requestLocation)
      {
        // An existing collector whose thread has a live looper blocks a new one. If no enabled
        // provider matches its criteria, it is stopped and its looper is quit; either way the
        // method returns.
        if (LocationCollector.instance != null)
        {
          LocationCollector running = LocationCollector.instance;
          if ((running.locationThread != null) && (running.locationThread.looper != null))
          {
            LocationCollector current = LocationCollector.instance;
            if (current.locationManager.getBestProvider(current.criteria, true) == null)
            {
              LocationCollector stopping = LocationCollector.instance;
              stopping.stopUpdates();
              if (stopping.locationThread.looper != null)
              {
                stopping.locationThread.looper.quit();
                stopping.locationThread.looper = null;
              }
              return;
            }
            return;
          }
        }
        // Otherwise a new collector replaces the static instance and is given a newly started
        // LocationThread.
        LocationCollector collector = new LocationCollector(activity);
        LocationCollector.instance = collector;
        collector.locationThread = new LocationThread(collector);
        collector.locationThread.start();
      }
    }
  }

  /**
   * Logs the pause, which also records the pause time in SessionState.
   */
  public static void trackActivityPause(Activity activity)
  {
    if (activity != null)
      trackActivityEvent(activity, EventType.ACT_PAUSE);
  }
}
