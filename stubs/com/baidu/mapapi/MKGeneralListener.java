package com.baidu.mapapi;

/**
 * Stand-in for the Baidu map SDK's MKGeneralListener (the SDK can't be had here):
 * the callbacks BMapManager.init hands its network and key-check results to.
 */
public interface MKGeneralListener {
	void onGetNetworkState(int state);

	void onGetPermissionState(int state);
}
