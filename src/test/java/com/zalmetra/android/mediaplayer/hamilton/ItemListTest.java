/*
 * Checks the item list tab and the screens that lead to items: the full list with its pictures,
 * the numeric keypad, and search results shown inside the items group. setUp gives Content the
 * application context and resources, then builds the items group, whose current list shown reads
 * through ActivityManager.cView. The helpers type and plays are shared with GmapTest and MoreTest.
 * type sets a list's filter text and waits for it. plays checks both the chosen sound and that the
 * player activity was started.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ItemListTest {

	@Before
	public void setUp() {
		Content.context = RuntimeEnvironment.getApplication();
		Content.resources = Content.context.getResources();
		Robolectric.buildActivity(ActivityManager.class).setup();
	}

	static ListView shown() {
		return (ListView) ActivityManager.cView.findViewById(android.R.id.list);
	}

	/** Types into the list as a hardware keyboard does, and gives a text filter time to publish. */
	static void type(ListView list, String text) throws InterruptedException {
		// The filter publishes its result from a worker thread. The loop therefore sleeps and
		// drains the main looper 30 times, about 300 ms, instead of asserting at once.
		list.setFilterText(text);
		for (int i = 0; i < 30; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	// the player was started for the sound named
	static void plays(String sound) {
		assertEquals(sound, audioInfo.pathAudio);
		// Reading from the application's shadow counts a start made by any activity in the
		// process.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(audio.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void rowsShowTheirPicturesAndATapPlaysTheItem() throws Exception {
		ListView list = shown();
		type(list, "falls");
		int[] pictures = { R.drawable.ilist0, R.drawable.ilist1, R.drawable.ilist2, R.drawable.ilist3, R.drawable.ilist4, R.drawable.ilist5,
				R.drawable.ilist6, R.drawable.ilist7, R.drawable.ilist8, R.drawable.ilist9, R.drawable.ilist10 };
		// Typing does not narrow this list: every row is still there, and each row shows the
		// picture for its position.
		assertEquals(pictures.length, list.getCount());
		for (int i = 0; i < pictures.length; i++) {
			// Each row is built fresh with no recycled view, and its picture is matched by the
			// drawable resource id it was created from.
			ImageView row = (ImageView) list.getAdapter().getView(i, null, list).findViewById(R.id.listimageview);
			assertEquals(pictures[i], shadowOf(row.getDrawable()).getCreatedFromResId());
		}
		// Row 3 plays "english3", so a row's position is its item number.
		shadowOf(list).performItemClick(3);
		plays("english3");
	}

	@Test
	public void keypadBuildsUpToFourDigitsClearsAndPlaysTheTypedItem() {
		Activity keypad = Robolectric.buildActivity(kbd.class).setup().get();
		TextView shown = (TextView) keypad.findViewById(R.id.text_kbd);
		for (int key : new int[] { R.id.one, R.id.two, R.id.three, R.id.four, R.id.five })
			keypad.findViewById(key).performClick();
		assertEquals("2345", shown.getText().toString());
		keypad.findViewById(R.id.OK).performClick();
		// The four digits name no item, so the player starts with the "itemnotfound" sound.
		plays("itemnotfound");
		keypad.findViewById(R.id.CLR).performClick();
		// CLR resets the display to "0", and a single 3 then plays item 3.
		assertEquals("0", shown.getText().toString());
		keypad.findViewById(R.id.three).performClick();
		keypad.findViewById(R.id.OK).performClick();
		plays("english3");
	}

	static void search(String query) {
		// The query travels in an ACTION_SEARCH intent under SearchManager.QUERY, the form the
		// system search sends.
		Intent intent = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query);
		Robolectric.buildActivity(searchActivity.class, intent).setup();
	}

	static void listsFallsTitles(String title) {
		// Checks that the results screen has replaced the item list in the group: the list shown
		// is ShortItemList's, its title names the query, and its two rows are titles 2 and 3.
		ShortItemList found = (ShortItemList) ActivityManager.group.getLocalActivityManager().getActivity("ShortItemList");
		assertSame(found.getListView(), shown());
		assertEquals(title, ((TextView) found.findViewById(R.id.categorytitle)).getText().toString());
		assertEquals(2, shown().getCount());
		for (int i = 0; i < 2; i++) {
			TextView row = (TextView) shown().getAdapter().getView(i, null, shown()).findViewById(R.id.listtextview);
			assertEquals(Content.titles[2 + i], row.getText().toString());
		}
	}

	@Test
	public void searchListsMatchesPlaysOneAndReturnsToTheItemList() throws Exception {
		// Tour mode is set before searching because the results screen reads ShortItemListInfo.
		ShortItemListInfo.tourMode = 0;
		search("falls");
		listsFallsTitles("Search: falls");

		search("castle");
		assertEquals("No results found", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// A query with no match leaves the full item list shown behind the dialog.
		assertSame(((itemlist) ActivityManager.group.getLocalActivityManager().getActivity("itemlist")).getListView(), shown());

		// Extra spaces are trimmed and collapsed, so the title reads "Search: great falls".
		search("  great   falls  ");
		type(shown(), "great");
		listsFallsTitles("Search: great falls");
		shadowOf(shown()).performItemClick(0);
		// Row 0 of the results is item 2.
		plays("english2");
		ShortItemList found = (ShortItemList) ActivityManager.group.getLocalActivityManager().getActivity("ShortItemList");
		// Back from the results puts the full item list, with every title, back in the group.
		found.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertSame(((itemlist) ActivityManager.group.getLocalActivityManager().getActivity("itemlist")).getListView(), shown());
		assertEquals(Content.titles.length, shown().getCount());
	}
}
