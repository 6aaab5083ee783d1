/*
 * Checks the tab host and its screens. tab builds six tabs whose content intents each name a
 * screen, with items current, and back on kbd or more returns to items. The items group and the
 * gps group are then built and their views checked, as is map3's list of four strips.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TabHost;

import com.google.android.maps.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabTest {

	static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

	static Intent tabIntent(TabHost host, String tag) {
		// The tab's spec holds its content as an intent, so reading it starts no activity.
		return shadowOf(shadowOf(host).getSpecByTag(tag)).getContentAsIntent();
	}

	@Test
	public void hostHoldsSixTabsWithItemsCurrentAndBackReturnsToIt() {
		TabHost host = Robolectric.buildActivity(tab.class).setup().get().getTabHost();
		String[] tags = { "items", "keypad", "map", "gps", "share", "more" };
		Class<?>[] screens = { ActivityManager.class, kbd.class, map3.class, gpsActivityManager.class, share_fb.class, more.class };
		for (int i = 0; i < tags.length; i++)
			assertEquals(screens[i].getName(), tabIntent(host, tags[i]).getComponent().getClassName());
		assertEquals("items", host.getCurrentTabTag());

		host.setCurrentTab(1);
		// A kbd built apart from the host still switches it back to items on back.
		Robolectric.buildActivity(kbd.class).setup().get().onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
		assertEquals("items", host.getCurrentTabTag());
		host.setCurrentTab(5);
		Robolectric.buildActivity(more.class).setup().get().onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
		assertEquals(0, host.getCurrentTab());
	}

	@Test
	public void groupsShowTheItemListAndTheMap() {
		Robolectric.buildActivity(SkeletonActivity.class).setup();
		ActivityManager items = Robolectric.buildActivity(ActivityManager.class).setup().get();
		// Setting up the group stores it in ActivityManager.group.
		assertSame(items, ActivityManager.group);
		ListView list = (ListView) ActivityManager.cView.findViewById(android.R.id.list);
		assertEquals(Content.titles.length, list.getCount());
		assertSame(itemlist.class, items.getLocalActivityManager().getActivity("itemlist").getClass());

		Robolectric.buildActivity(gpsActivityManager.class).setup();
		MapView map = (MapView) gpsActivityManager.cView.findViewById(R.id.mapview);
		// The map holds one overlay per gps map entry plus one more.
		assertEquals(Content.gpsMapEntries + 1, map.getOverlays().size());
	}

	@Test
	public void imageMapShowsItsFourStrips() {
		map3 map = Robolectric.buildActivity(map3.class).setup().get();
		// map3 stores itself in Content.map when it is set up.
		assertSame(map, Content.map);
		ListView list = map.getListView();
		assertEquals(4, list.getCount());
		int[] strips = { R.drawable.mapscroll1, R.drawable.mapscroll2, R.drawable.mapscroll3, R.drawable.mapscroll4 };
		for (int i = 0; i < 4; i++) {
			android.widget.ImageView strip = (android.widget.ImageView) list.getAdapter().getView(i, null, list).findViewById(R.id.listimageview);
			// The strips appear in order, matched by the drawable resource id each was created
			// from.
			assertEquals(strips[i], shadowOf(strip.getDrawable()).getCreatedFromResId());
		}
	}
}
