package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's BDLocation (the SDK can't be had here): one fix, made by the stand-in
 * LocationClient from Android's last known location (coordinates left as the device gives them).
 */
public class BDLocation {
	public static final int TypeGpsLocation = 61;
	public static final int TypeNetWorkLocation = 161;

	private double latitude;
	private double longitude;
	private float radius;
	private float derect;
	private int locType;
	private String time;

	public BDLocation(double latitude, double longitude, float radius, float derect, int locType, String time) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.radius = radius;
		this.derect = derect;
		this.locType = locType;
		this.time = time;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	/** Accuracy in metres. */
	public float getRadius() {
		return radius;
	}

	/** Bearing in degrees (the SDK's own spelling). */
	public float getDerect() {
		return derect;
	}

	public int getLocType() {
		return locType;
	}

	public String getTime() {
		return time;
	}
}
