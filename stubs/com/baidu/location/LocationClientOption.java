package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's LocationClientOption (the SDK can't be had here): how LocationClient locates.
 */
public class LocationClientOption {
	boolean openGps = false;
	String coorType = "gcj02";
	int scanSpan = 0;
	int priority = 0;
	boolean disableCache = false;

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}

	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void disableCache(boolean disable) {
		this.disableCache = disable;
	}
}
