package com.zalmetra.android.mediaplayer.hamilton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {

	// what the MediaPlayer was last given to play
	static DataSource played;

	@Before
	public void setUp() {
		Content.context = RuntimeEnvironment.getApplication();
		Content.resources = Content.context.getResources();
		Content.bookmarks[9] = 0;
		audioInfo.add_audio_mode = 0;
		// the test is the host here: every sound lasts 100 s
		ShadowMediaPlayer.setMediaInfoProvider(ds -> {
			played = ds;
			return new ShadowMediaPlayer.MediaInfo(100000, 0);
		});
	}

	static Intent next() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static int picture(Activity a, int id) {
		return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	static int progress(Activity a) {
		return ((SeekBar) a.findViewById(R.id.p_bar)).getProgress();
	}

	@Test
	public void item9PlaysWithSlideshowBookmarkMoreInfoAndAdditionalSound() {
		Robolectric.buildActivity(ActivityManager.class).setup();
		ListView list = (ListView) ActivityManager.cView.findViewById(android.R.id.list);
		shadowOf(list).performItemClick(9);
		Intent play9 = next();
		ActivityController<audio> first = Robolectric.buildActivity(audio.class, play9).setup();
		audio player = first.get();
		assertEquals("Paterson Museum", ((TextView) player.findViewById(R.id.item_title)).getText().toString());
		assertEquals(R.drawable.stop9_1, picture(player, R.id.slideshow));
		idle(63500);
		assertEquals(R.drawable.stop9_2, picture(player, R.id.slideshow));

		// play_button pauses and resumes
		player.findViewById(R.id.play_button).performClick();
		idle(500);
		int paused = progress(player);
		idle(2000);
		assertEquals(paused, progress(player));
		player.findViewById(R.id.play_button).performClick();
		idle(1000);
		assertTrue(progress(player) > paused);

		// leaving keeps the position
		first.pause();
		int kept = Content.bookmarks[9];
		assertTrue(kept > paused);

		player.findViewById(R.id.moreinfo).performClick();
		ActivityController<moreinfo> info = Robolectric.buildActivity(moreinfo.class, next()).setup();
		assertEquals("Paterson Museum", ((TextView) info.get().findViewById(R.id.moreinfotitle)).getText().toString());
		info.get().findViewById(R.id.moreAudio).performClick();
		assertEquals(1, audioInfo.add_audio_mode);
		ActivityController<audio> extra = Robolectric.buildActivity(audio.class, next()).setup();
		assertEquals(DataSource.toDataSource(Content.context, Uri.parse("android.resource://com.zalmetra.android.mediaplayer.hamilton/raw/english10009")), played);
		assertEquals(R.drawable.stop10009_1, picture(extra.get(), R.id.slideshow));
		// the additional player offers no more info; after Back, Images shows the item's own pictures
		assertEquals(View.GONE, extra.get().findViewById(R.id.moreinfo).getVisibility());
		extra.pause().destroy();
		info.get().findViewById(R.id.images).performClick();
		grid images = Robolectric.buildActivity(grid.class, next()).setup().get();
		GridView cells = (GridView) images.findViewById(R.id.gridview);
		assertEquals(2, cells.getCount());
		cells.performItemClick(null, 1, 1);
		gridimage big = Robolectric.buildActivity(gridimage.class, next()).setup().get();
		assertEquals(R.drawable.stop9_2, shadowOf(((ImageView) big.mLinearLayout.getChildAt(0)).getDrawable()).getCreatedFromResId());
		info.pause().destroy();

		// the item plays on from its bookmark, and at its end finishes with OK and bookmark 0
		audio again = Robolectric.buildActivity(audio.class, play9).setup().get();
		idle(250);
		assertTrue(Math.abs(kept + 250 - progress(again)) < 100);
		idle(100000 - kept + 500);
		assertTrue(again.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
		assertEquals("OK", shadowOf(again).getResultIntent().getAction());
		assertEquals(0, Content.bookmarks[9]);
	}
}
