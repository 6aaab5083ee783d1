// Stand-in for the device map library com.google.android.maps (a renderer and device service:
// no tiles are drawn). Keeps the map's centre and zoom level.
package com.google.android.maps;

public class MapController {
	private GeoPoint mCenter;
	private int mZoom;

	public void setCenter(GeoPoint point)
	{
		mCenter = point;
	}

	public int setZoom(int zoomLevel)
	{
		mZoom = zoomLevel;
		return mZoom;
	}

	public void animateTo(GeoPoint point)
	{
		// Jumps at once, where the library animates.
		mCenter = point;
	}
}
