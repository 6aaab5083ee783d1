// Stand-in for the device map library com.google.android.maps (a renderer and device service:
// no tiles are drawn). The activity that hosts a MapView.
package com.google.android.maps;

import android.app.Activity;

public abstract class MapActivity extends Activity {
	protected abstract boolean isRouteDisplayed();
}
