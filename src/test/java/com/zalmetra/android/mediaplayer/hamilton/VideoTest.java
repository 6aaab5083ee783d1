/*
 * Robolectric test of the video activity: once the static Content and videoInfo fields are set up,
 * the activity must point its VideoView at the raw resource named by videoInfo.pathVideo and start
 * it. It must then finish with RESULT_OK and an "OK" intent action in two cases: when playback
 * completes, and when its media controller gets a BACK key.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.VideoView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

	static void assertClosedOk(video player) {
		assertTrue(player.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
		assertEquals("OK", shadowOf(player).getResultIntent().getAction());
	}

	@Test
	public void playsRawVideoAndClosesOkAtTheEndOrOnBack() {
		Content.resources = RuntimeEnvironment.getApplication().getResources();
		Content.context = RuntimeEnvironment.getApplication();
		videoInfo.itemNumber = 0;
		Content.FillVideoInfo(0);
		video player = Robolectric.buildActivity(video.class).setup().get();
		ShadowVideoView view = shadowOf((VideoView) player.findViewById(R.id.surface_view));
		assertEquals("android.resource://com.zalmetra.android.mediaplayer.hamilton/raw/" + videoInfo.pathVideo, view.getVideoURIString());
		// Runs the work queued on the main looper over the next 100 ms, so the activity's queued
		// steps are done before the video state is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(ShadowVideoView.START, view.getCurrentVideoState());
		// Robolectric plays no media, so completion is triggered by calling the registered
		// listener by hand, with a null player.
		view.getOnCompletionListener().onCompletion(null);
		assertClosedOk(player);

		player = Robolectric.buildActivity(video.class).setup().get();
		// Read by reflection: renaming mMediaController breaks this test at run time, not at
		// compile time.
		MediaControllerExtender controls = ReflectionHelpers.getField(player, "mMediaController");
		assertTrue(controls.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertClosedOk(player);
	}
}
