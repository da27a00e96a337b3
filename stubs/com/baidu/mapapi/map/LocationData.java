package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's LocationData (the SDK can't be had here):
 * the position MyLocationOverlay shows.
 */
public class LocationData {
	public double latitude;
	public double longitude;
	public float accuracy;
	public float direction;
	public int satellitesNum;
}
