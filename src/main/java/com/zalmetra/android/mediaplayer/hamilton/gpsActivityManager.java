package com.zalmetra.android.mediaplayer.hamilton;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Activity group of the GPS tab; it starts with the map (gmap).
 */
public class gpsActivityManager extends ActivityGroup {

	static gpsActivityManager group;
	static View cView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		group = this;

		Intent myIntent = new Intent(this, gmap.class);
		myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		cView = getLocalActivityManager().startActivity("gmap", myIntent).getDecorView();
		setContentView(cView);
	}
}
