package com.zalmetra.android.mediaplayer.hamilton;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * Tab host of the guide. Tab 0 (items) is the default tab that kbd, more and share_fb return to.
 */
public class tab extends TabActivity {

	static TabHost tabHost;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab);

		tabHost = getTabHost();
		addTab("items", "Items", R.drawable.ic_tab_items, ActivityManager.class);
		addTab("keypad", "Keypad", R.drawable.ic_tab_keypad, kbd.class);
		addTab("map", "Map", R.drawable.ic_tab_map, map3.class);
		addTab("gps", "GPS", R.drawable.ic_tab_gps, gpsActivityManager.class);
		addTab("share", "Share", R.drawable.ic_tab_share, share_fb.class);
		addTab("more", "More", R.drawable.ic_tab_more, more.class);
		tabHost.setCurrentTab(0);
	}

	private void addTab(String tag, String label, int icon, Class<?> screen) {
		Intent intent = new Intent().setClass(this, screen);
		tabHost.addTab(tabHost.newTabSpec(tag)
				.setIndicator(label, getResources().getDrawable(icon))
				.setContent(intent));
	}

	// switch the host back to the items tab
	static void defaultTab() {
		tabHost.setCurrentTab(0);
	}
}
