/*
 * Follows start-up. The launcher starts site, finishes, and sets Content.context to the
 * application context. site then opens tab either after five seconds or on a tap on its first
 * child.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherOpensSiteWhichOpensTabOnTapOrAfterFiveSeconds() {
		SkeletonActivity start = Robolectric.buildActivity(SkeletonActivity.class).setup().get();
		Intent next = shadowOf(start).getNextStartedActivity();
		assertEquals(site.class.getName(), next.getComponent().getClassName());
		assertTrue(start.isFinishing());
		assertEquals(start.getApplicationContext(), Content.context);

		site splash = Robolectric.buildActivity(site.class, next).setup().get();
		// Four seconds on the main looper's clock are too few, so nothing has started yet.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertNull(shadowOf(splash).getNextStartedActivity());
		// The fifth second reaches the delay, so tab is started and the splash finishes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(tab.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// A second splash built without the launcher's intent checks the tap path before any delay
		// has passed.
		site tapped = Robolectric.buildActivity(site.class).setup().get();
		tapped.mLinearLayout.getChildAt(0).performClick();
		assertEquals(tab.class.getName(), shadowOf(tapped).getNextStartedActivity().getComponent().getClassName());
	}
}
