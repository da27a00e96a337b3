/*
 * Receives location updates for the main activity, stores each fix in the activity and in
 * ApiHelper as a latitude,longitude string, and uses an update or a disabled provider to start the
 * content load task on a new thread. The load starts only while the activity has no response and
 * no load has started. Network-provider updates are unsubscribed once received, and status changes
 * are only logged.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

import com.valvavex.jiaju.client1582500.main;

public final class GpsLocationListener implements LocationListener
{
    private main activity;

    public GpsLocationListener(main activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onLocationChanged(Location location)
    {
        main.setLocation(activity, location);
        // Built from the location just stored, e.g. latitude 31.2 and longitude 121.5 give
        // "31.2,121.5".
        ApiHelper.location = main.getLocation(activity).getLatitude() + "," + main.getLocation(activity).getLongitude();
        if (this.activity.response == null) 
        {
            AppHelper.printDebug("locationManager.removeUpdates");
            // Updates are removed only when this fix came from the network provider; a fix from
            // any other provider leaves the listener registered.
            if(LocationManager.NETWORK_PROVIDER.equals(location.getProvider()))
            {
        	main.getLocationManager(activity).removeUpdates(this);
            }
            if (!main.isLoadStarted(activity))
            {
        	AppHelper.printDebug("loadContent 3");
        	main.setLoading(activity, true);
                new Thread(main.getLoadTask(activity)).start();
            }
        }
    }

    @Override
    public final void onProviderDisabled(String provider)
    {
	// If a provider is switched off, the load starts without a location, under the same
	// no-response, not-started condition as onLocationChanged.
	if (this.activity.response == null && !main.isLoadStarted(activity))
        {
	    main.setLoading(activity, true);
            new Thread(main.getLoadTask(activity)).start();
        }

    }

    @Override
    public final void onProviderEnabled(String provider)
    {
        
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras)
    {
        switch (status)
        {
        case LocationProvider.OUT_OF_SERVICE:
            AppHelper.logInfo("GPS", "当前GPS状态为服务区外状态");
            break;
        case LocationProvider.TEMPORARILY_UNAVAILABLE:
            AppHelper.logInfo("GPS", "当前GPS状态为暂停服务状态");
            break;
        case LocationProvider.AVAILABLE:
            AppHelper.logInfo("GPS", "当前GPS状态为可见状态");
            break;
        }
    }
   
}
