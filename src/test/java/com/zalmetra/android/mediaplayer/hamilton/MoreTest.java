/*
 * Covers the "more" tab and the start-up dialog chain. The first test follows each row of the more
 * list through the intent it starts. Page rows open in web with a newWebViewClient, two rows open
 * reg, and the last row opens the acknowledgements image. The second test drives
 * SkeletonActivity's chain of dialogs by hand. answer replays a dialog's result into
 * start.onActivityResult under a request code and returns the next activity started for result.
 * open checks that activity's class and builds it from the intent.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

	@Test
	public void eachRowOfTheMoreListOpensWhatItNames() throws Exception {
		more screen = Robolectric.buildActivity(more.class).setup().get();
		ListView list = screen.getListView();
		// a header row recycled for another position looks like that row
		TextView recycled = (TextView) list.getAdapter().getView(1, list.getAdapter().getView(0, null, list), list).findViewById(R.id.infotextview);
		TextView fresh = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.infotextview);
		// The recycled view must lose the header's background and take the gravity of a fresh row
		// 1, so the adapter resets both.
		assertNull(recycled.getBackground());
		assertEquals(fresh.getGravity(), recycled.getGravity());
		ItemListTest.type(list, "Paterson");
		// Typing into the list still leaves one row for each InfoListText entry.
		assertEquals(more.InfoListText.length, list.getCount());
		// Entries line up with row positions. Null marks the rows that open reg, and row 0, the
		// header, is never tapped.
		String[] pages = { null, "file:///android_asset/About This App.html", "file:///android_asset/HowToGetHere.htm", null,
				"http://www.njtransit.com", "http://www.nps.gov/PAGR", "http://www.patersonmuseum.com" };
		for (int row = 1; row < pages.length; row++) {
			shadowOf(list).performItemClick(row);
			Intent next = shadowOf(screen).getNextStartedActivity();
			if (pages[row] == null) {
				assertEquals(reg.class.getName(), next.getComponent().getClassName());
				continue;
			}
			// The started intent is fed to a new web activity, because Robolectric does not launch
			// it.
			WebView view = (WebView) Robolectric.buildActivity(web.class, next).setup().get().findViewById(R.id.webview);
			assertEquals(pages[row], shadowOf(view).getLastLoadedUrl());
			assertTrue(shadowOf(view).getWebViewClient() instanceof newWebViewClient);
			// When webInfo.local is 1 the page is a bundled asset, and open throws if that file is
			// not in the assets.
			if (webInfo.local == 1)
				screen.getAssets().open(webInfo.path).close();
		}
		// Row 7 follows the seven positions covered by pages.
		shadowOf(list).performItemClick(7);
		Intent next = shadowOf(screen).getNextStartedActivity();
		image ack = Robolectric.buildActivity(image.class, next).setup().get();
		ImageView picture = (ImageView) ack.mLinearLayout.getChildAt(0);
		assertEquals(R.drawable.acknowledgements, shadowOf(picture.getDrawable()).getCreatedFromResId());
	}

	// what the activity started for its result answers, given back to the launcher
	static IntentForResult answer(SkeletonActivity start, Activity dialog, int code) {
		// start receives the dialog's own result code and intent, as it would from a real finish.
		start.onActivityResult(code, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
		return shadowOf(start).getNextStartedActivityForResult();
	}

	static Activity open(IntentForResult next, Class<? extends Activity> expected) {
		assertEquals(expected.getName(), next.intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, next.intent).setup().get();
	}

	@Test
	public void dialogChainGoesForwardOnOkAndOneStepBackOnCancel() {
		SkeletonActivity start = Robolectric.buildActivity(SkeletonActivity.class).setup().get();
		AudioGuideStart welcome = Robolectric.buildActivity(AudioGuideStart.class).setup().get();
		// The first child of welcome's layout answers "OK".
		welcome.mLinearLayout.getChildAt(0).performClick();
		assertEquals("OK", shadowOf(welcome).getResultIntent().getAction());

		// Each answer returns under its own request code: 0 for the welcome, 1 for tours, 2 for
		// languages, 3 for the second welcome and 4 for the keypad.
		tours tourDialog = (tours) open(answer(start, welcome, 0), tours.class);
		tourDialog.onBackPressed();
		// Back on tours makes start reopen the welcome, one step back.
		open(answer(start, tourDialog, 1), AudioGuideStart.class);

		tourDialog = (tours) open(answer(start, welcome, 0), tours.class);
		tourDialog.mLinearLayout.getChildAt(1).performClick();
		// Child 1 of the tours layout answers "TOUR 2".
		assertEquals("TOUR 2", shadowOf(tourDialog).getResultIntent().getAction());
		languages lanDialog = (languages) open(answer(start, tourDialog, 1), languages.class);
		// tour 2 has two languages: the title and a button each
		assertEquals(3, lanDialog.mLinearLayout.getChildCount());
		lanDialog.onBackPressed();
		// Back on languages reopens tours.
		open(answer(start, lanDialog, 2), tours.class);

		lanDialog.mLinearLayout.getChildAt(2).performClick();
		assertEquals("LAN 2", shadowOf(lanDialog).getResultIntent().getAction());
		AudioGuideWelcome second = (AudioGuideWelcome) open(answer(start, lanDialog, 2), AudioGuideWelcome.class);
		ImageView picture = (ImageView) second.mLinearLayout.getChildAt(0);
		assertEquals(R.drawable.audioguidestart, shadowOf(picture.getDrawable()).getCreatedFromResId());
		second.mLinearLayout.getChildAt(0).performClick();
		open(answer(start, second, 3), kbd.class);
		// A cancelled keypad reopens the second welcome.
		start.onActivityResult(4, Activity.RESULT_CANCELED, null);
		open(shadowOf(start).getNextStartedActivityForResult(), AudioGuideWelcome.class);

		// the keypad's answer names the item after four characters
		start.onActivityResult(4, Activity.RESULT_OK, new Intent().setAction("ITEM3"));
		// The player is started for result from start itself.
		assertEquals(audio.class.getName(), shadowOf(start).getNextStartedActivityForResult().intent.getComponent().getClassName());
		assertEquals("english3", audioInfo.pathAudio);
	}
}
