// Stand-in for the device map library com.google.android.maps (a renderer and device service:
// no tiles are drawn). Follows the device's own position through the system LocationManager.
package com.google.android.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.ArrayList;

public class MyLocationOverlay extends Overlay {
	private final MapView mMapView;
	private final LocationManager mLocationManager;
	private final ArrayList<Runnable> mFirstFixRunnables = new ArrayList<Runnable>();
	private Location mLastFix;
	private boolean mCompassEnabled;

	private final LocationListener mListener = new LocationListener() {
		public void onLocationChanged(Location location)
		{
			mLastFix = location;
			for (Runnable runnable : mFirstFixRunnables)
				runnable.run();
			mFirstFixRunnables.clear();
			mMapView.invalidate();
		}

		public void onProviderDisabled(String provider) {}

		public void onProviderEnabled(String provider) {}

		public void onStatusChanged(String provider, int status, Bundle extras) {}
	};

	public MyLocationOverlay(Context context, MapView mapView)
	{
		mMapView = mapView;
		mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public void enableMyLocation()
	{
		// The library's enableMyLocation returns whether any provider could be used; this one
		// returns nothing.
		for (String provider : mLocationManager.getProviders(true))
			mLocationManager.requestLocationUpdates(provider, 0, 0, mListener);
	}

	public void disableMyLocation()
	{
		mLocationManager.removeUpdates(mListener);
	}

	public void enableCompass()
	{
		// Only records the flag; no sensor is read and no compass drawn, unlike the library.
		mCompassEnabled = true;
	}

	public void disableCompass()
	{
		mCompassEnabled = false;
	}

	/**
	 * Runs the runnable on the first fix, or at once when there is one already.
	 */
	public boolean runOnFirstFix(Runnable runnable)
	{
		if (mLastFix != null)
		{
			runnable.run();
			return true;
		}
		mFirstFixRunnables.add(runnable);
		return false;
	}

	/**
	 * The last fix, or null before the first.
	 */
	public GeoPoint getMyLocation()
	{
		if (mLastFix == null)
			return null;
		return new GeoPoint((int) (mLastFix.getLatitude() * 1000000.0), (int) (mLastFix.getLongitude() * 1000000.0));
	}

	protected boolean dispatchTap()
	{
		return false;
	}
}
