// Stand-in for the device map library com.google.android.maps (a renderer and device service:
// no tiles are drawn). The map view keeps its controller, overlays and display settings.
package com.google.android.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
	private final MapController mController = new MapController();
	private final List<Overlay> mOverlays = new ArrayList<Overlay>();
	private boolean mBuiltInZoomControls;
	private boolean mSatellite;
	private boolean mTraffic;

	public MapView(Context context)
	{
		// Any context is accepted; the library's MapView throws unless created inside a
		// MapActivity.
		super(context);
	}

	public MapView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public MapController getController()
	{
		return mController;
	}

	public List<Overlay> getOverlays()
	{
		return mOverlays;
	}

	public void setBuiltInZoomControls(boolean on)
	{
		mBuiltInZoomControls = on;
	}

	public void setSatellite(boolean on)
	{
		mSatellite = on;
	}

	public void setTraffic(boolean on)
	{
		mTraffic = on;
	}
}
