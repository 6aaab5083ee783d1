package com.zalmetra.android.mediaplayer.hamilton;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost;

import registrationserver.RegistrationServer;

/**
 * The app's start, as README runs it: the launcher under Robolectric, followed through site to tab,
 * printing what each screen shows. The registration server stand-in runs on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		RegistrationServer server = new RegistrationServer(0);
		Content.registerServer = "http://127.0.0.1:" + server.port() + "/";
		System.out.println("registration server: " + Content.registerServer);

		Activity launcher = Robolectric.buildActivity(SkeletonActivity.class).setup().get();
		Intent next = shadowOf(launcher).getNextStartedActivity();
		System.out.println("SkeletonActivity -> " + next.getComponent().getShortClassName());

		site splash = Robolectric.buildActivity(site.class, next).setup().get();
		System.out.println("site: splash picture; tap");
		splash.mLinearLayout.getChildAt(0).performClick();
		next = shadowOf(splash).getNextStartedActivity();
		System.out.println("site -> " + next.getComponent().getShortClassName());

		tab host = Robolectric.buildActivity(tab.class, next).setup().get();
		TabHost tabHost = host.getTabHost();
		System.out.println("tab: current tab " + tabHost.getCurrentTabTag());
		ShadowTabHost shadowTabs = shadowOf(tabHost);
		for (String tag : new String[] { "items", "keypad", "map", "gps", "share", "more" }) {
			Intent content = shadowOf(shadowTabs.getSpecByTag(tag)).getContentAsIntent();
			System.out.println("  tab " + tag + " -> " + content.getComponent().getShortClassName());
		}

		Intent items = shadowOf(shadowTabs.getSpecByTag("items")).getContentAsIntent();
		Robolectric.buildActivity(ActivityManager.class, items).setup();
		ListView list = (ListView) ActivityManager.cView.findViewById(android.R.id.list);
		System.out.println("items: " + list.getCount() + " rows");
		for (int i = 0; i < list.getCount(); i++)
			System.out.println("  " + i + " " + list.getItemAtPosition(i));

		Intent keypad = shadowOf(shadowTabs.getSpecByTag("keypad")).getContentAsIntent();
		Activity kbdScreen = Robolectric.buildActivity(kbd.class, keypad).setup().get();
		System.out.println("keypad shows: " + texts(kbdScreen.getWindow().getDecorView()));

		Intent moreTab = shadowOf(shadowTabs.getSpecByTag("more")).getContentAsIntent();
		ListView moreList = Robolectric.buildActivity(more.class, moreTab).setup().get().getListView();
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < moreList.getCount(); i++)
			rows.append(i == 0 ? "" : ", ").append(moreList.getItemAtPosition(i));
		System.out.println("more: " + rows);
		server.stop();
	}

	private static String texts(View view) {
		if (view instanceof TextView)
			return ((TextView) view).getText() + " ";
		StringBuilder sb = new StringBuilder();
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				sb.append(texts(((ViewGroup) view).getChildAt(i)));
		return sb.toString();
	}
}
