/*
 * Drives the GPS map screen: startMap sets up the launcher and then the gps activity group, and
 * takes the map activity the group holds under "gmap". Tests then tap a marker overlay or feed GPS
 * fixes through fix. offered runs the main looper before reading the latest alert dialog, so the
 * offer the map shows can be checked, along with the player it starts.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GmapTest {

	static gmap startMap() {
		// The launcher runs first because StartTest shows it sets Content.context, and the group's
		// screens are built after that.
		Robolectric.buildActivity(SkeletonActivity.class).setup();
		Robolectric.buildActivity(gpsActivityManager.class).setup();
		return (gmap) gpsActivityManager.group.getLocalActivityManager().getActivity("gmap");
	}

	static AlertDialog offered() {
		shadowOf(Looper.getMainLooper()).idle();
		// Returns null while no dialog has been shown, which the far-fix check relies on.
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	static void fix(gmap map, double latitude, double longitude) {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		// the map asks for a fix at most every second
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// The time stamps are taken after the clock has moved on, so the fix carries the current
		// time rather than one two seconds old.
		location.setTime(System.currentTimeMillis());
		location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		// The fix goes through the shadow of the map's own locationManager, so only listeners
		// registered there receive it.
		shadowOf(map.locationManager).simulateLocation(location);
	}

	@Test
	public void tappedMarkerOffersItsItemAndPlayOpensThePlayer() {
		gmap map = startMap();
		// Tapping marker 0 of overlay3 offers item 3, as the title check shows.
		map.overlay3.onTap(0);
		AlertDialog dialog = offered();
		assertEquals(Content.titles[3], shadowOf(dialog).getMessage().toString());
		assertEquals("No, thanks", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		// Play is the positive button, and the player start is queued, so the looper is idled
		// before the started activity is read.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(audio.class.getName(), shadowOf(map).getNextStartedActivity().getComponent().getClassName());
		assertEquals("english3", audioInfo.pathAudio);
	}

	@Test
	public void stopListKeepsItsRowsWhenTypedIntoAndATapPlaysTheStop() throws Exception {
		startMap();
		// With tour mode 0 and two map entries, the short list shows items 2 and 3, so row 1 is
		// item 3.
		ShortItemListInfo.tourMode = 0;
		ShortItemListInfo.numberOfItems = 2;
		ShortItemListInfo.map[0] = 2;
		ShortItemListInfo.map[1] = 3;
		ListView list = Robolectric.buildActivity(gpsShortItemList.class).setup().get().getListView();
		ItemListTest.type(list, "m");
		// A typed filter still leaves both rows.
		assertEquals(2, list.getCount());
		shadowOf(list).performItemClick(1);
		assertEquals("english3", audioInfo.pathAudio);
	}

	@Test
	public void fixNearAStopOffersItOnceAndAFarFixOffersNothing() {
		gmap map = startMap();
		fix(map, 40.0, -74.0);
		// A fix far from every stop shows no dialog, so the latest is still null.
		assertNull(offered());

		// 5 m from stop 2 of Content.gpsMapValues
		fix(map, 40.914986 + 0.000045, -74.180353);
		AlertDialog dialog = offered();
		assertEquals(Content.titles[2], shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

		// away and back: not offered again
		fix(map, 40.0, -74.0);
		fix(map, 40.914986, -74.180353);
		// The same dialog object is still the latest, so coming back to stop 2 showed no new
		// offer.
		assertEquals(dialog, offered());
	}
}
