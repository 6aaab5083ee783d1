/*
 * Location overlay that keeps the given context and answers every tap with true without calling
 * the base dispatchTap.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.content.Context;

import com.google.android.maps.MapView;
import com.google.android.maps.MyLocationOverlay;

public class gMyLocationOverlay extends MyLocationOverlay {
	Context mContext;
	
	gMyLocationOverlay(Context context, MapView mapView)
	{
		super(context, mapView);
		
		mContext = context;

	}

	protected boolean dispatchTap()
	{
		return true;
		
	}
	
	
}
