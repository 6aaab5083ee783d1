// Stand-in for the device map library com.google.android.maps (a renderer and device service:
// no tiles are drawn). One marker: its position, title and snippet.
package com.google.android.maps;

public class OverlayItem {
	private final GeoPoint mPoint;
	private final String mTitle;
	private final String mSnippet;

	public OverlayItem(GeoPoint point, String title, String snippet)
	{
		mPoint = point;
		mTitle = title;
		mSnippet = snippet;
	}

	public GeoPoint getPoint()
	{
		return mPoint;
	}

	public String getTitle()
	{
		return mTitle;
	}

	public String getSnippet()
	{
		return mSnippet;
	}
}
