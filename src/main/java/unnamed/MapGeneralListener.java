/*
 * Receives network and permission status callbacks from the Baidu map SDK. Each callback logs its
 * code, and some also show a long toast with the warnstring6 resource through the application
 * instance.
 */
package unnamed;

import android.widget.Toast;

import com.baidu.mapapi.MKGeneralListener;
import com.valvavex.jiaju.client1582500.MyApplication;
import com.valvavex.jiaju.client1582500.R;

public final class MapGeneralListener implements MKGeneralListener {

	@Override
	public final void onGetNetworkState(int state) {
		AppHelper.logDebug("MyGeneralListener", "onGetNetworkState error is " + state);
		Toast.makeText(MyApplication.instance.getApplicationContext(),
				MyApplication.instance.getString(R.string.warnstring6), Toast.LENGTH_LONG).show();
	}

	@Override
	public final void onGetPermissionState(int state) {
		AppHelper.logDebug("MyGeneralListener", "onGetPermissionState error is " + state);
		// Only permission state 0 warns the user and clears the application's ready flag, and
		// other codes are only logged.
		if (state == 0) {
			Toast.makeText(MyApplication.instance.getApplicationContext(),
					MyApplication.instance.getString(R.string.warnstring6), Toast.LENGTH_LONG).show();
			MyApplication.instance.ready = false;
		}
	}
}
