package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's BDLocationListener (the SDK can't be had here):
 * where LocationClient hands each fix.
 */
public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);

	void onReceivePoi(BDLocation location);
}
