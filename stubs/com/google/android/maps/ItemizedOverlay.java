// Stand-in for the device map library com.google.android.maps (a renderer and device service:
// no tiles are drawn). A layer of markers that a subclass hands in through size and createItem.
package com.google.android.maps;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
	private final Drawable mDefaultMarker;
	private final ArrayList<Item> mItems = new ArrayList<Item>();

	public ItemizedOverlay(Drawable defaultMarker)
	{
		mDefaultMarker = defaultMarker;
	}

	/**
	 * Puts the marker's anchor at the centre of its bottom edge.
	 */
	protected static Drawable boundCenterBottom(Drawable balloon)
	{
		int width = balloon.getIntrinsicWidth();
		int height = balloon.getIntrinsicHeight();
		balloon.setBounds(-width / 2, -height, width - width / 2, 0);
		return balloon;
	}

	/**
	 * Re-reads every item from the subclass.
	 */
	protected final void populate()
	{
		mItems.clear();
		for (int i = 0; i < size(); i++)
			mItems.add(createItem(i));
	}

	protected abstract Item createItem(int i);

	public abstract int size();

	/**
	 * Called for a tapped marker. Returns true when the tap is handled.
	 */
	protected boolean onTap(int index)
	{
		// Nothing in these stubs calls this, as MapView here dispatches no taps.
		return false;
	}
}
