package com.zalmetra.android.mediaplayer.hamilton;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Activity group of the items tab. The screens shown inside it swap cView and set it as the
 * group's content view.
 */
public class ActivityManager extends ActivityGroup {

	static ActivityManager group;
	static View cView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		group = this;

		Intent myIntent = new Intent(this, itemlist.class);
		myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		cView = getLocalActivityManager().startActivity("itemlist", myIntent).getDecorView();
		setContentView(cView);
	}
}
