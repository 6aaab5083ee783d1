// Stand-in for the device map library com.google.android.maps (a renderer and device service:
// no tiles are drawn). Base class of everything a MapView lays over the map.
package com.google.android.maps;

public abstract class Overlay {
}
