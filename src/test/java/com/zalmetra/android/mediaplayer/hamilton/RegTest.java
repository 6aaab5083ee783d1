/*
 * Tests the registration screen against a local RegistrationServer. A new server starts before
 * each test and stops after it, and Content.registerServer points reg's requests at it. fill
 * builds reg and sets its four fields. submit taps Submit and waits for the answer dialog. The
 * tests then check the server's stored record and the "register" shared preferences.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import registrationserver.RegistrationServer;

@RunWith(RobolectricTestRunner.class)
public class RegTest {

	RegistrationServer server;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, which port() reports.
		server = new RegistrationServer(0);
		Content.registerServer = "http://127.0.0.1:" + server.port() + "/";
	}

	@After
	public void stopServer() {
		server.stop();
	}

	static String latestMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/** Taps Submit with the terms ticked: the request runs off the main thread, so its answer shows later. */
	static String submit(reg screen) throws InterruptedException {
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		screen.findViewById(R.id.Submit).performClick();
		// Right after the tap no new dialog exists yet, which shows the request runs off the main
		// thread.
		assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
		// Polls up to 500 times at 10 ms, about five seconds, draining the main looper so the
		// answer's dialog can be posted.
		for (int i = 0; i < 500 && ShadowAlertDialog.getLatestAlertDialog() == before; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return latestMessage();
	}

	static reg fill(String name, String email, String country, boolean terms) {
		reg screen = Robolectric.buildActivity(reg.class).setup().get();
		screen.nameField.setText(name);
		screen.emailField.setText(email);
		screen.countryField.setText(country);
		screen.responseCheckboxField.setChecked(terms);
		return screen;
	}

	@Test
	public void submitRegistersThenUpdatesAndARegisteredUserGoesStraightToTab() throws Exception {
		reg screen = fill("Ann Lee", "ann@example.org", "Ireland", true);
		assertEquals("Thank you for registering", submit(screen));
		// The server keys a registration by the email first sent, and "app" holds the app name reg
		// sends.
		Map<String, String> stored = server.registration("ann@example.org");
		assertEquals("Ann Lee", stored.get("name"));
		assertEquals("Mill Mile", stored.get("app"));
		SharedPreferences prefs = screen.getSharedPreferences("register", 0);
		assertTrue(prefs.getBoolean("alreadyRegistered", false));
		assertEquals("Ireland", prefs.getString("country", ""));

		// a registered user opening reg goes straight to tab
		reg again = Robolectric.buildActivity(reg.class).setup().get();
		// A stored alreadyRegistered flag makes reg start tab and finish at once.
		assertEquals(tab.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
		assertTrue(again.isFinishing());

		// a second Submit sends an update under the stored username
		again.emailField.setText("ann@new.example.org");
		again.countryField.setText("France");
		again.responseCheckboxField.setChecked(true);
		assertEquals("Thank you for registering", submit(again));
		assertEquals("France", server.registration("ann@example.org").get("country"));
		assertEquals("ann@new.example.org", server.registration("ann@example.org").get("email"));
		assertEquals("ann@example.org", prefs.getString("username", ""));
	}

	@Test
	public void termsUntickedNoServerOrAnErrorAnswerRegisterNothing() throws Exception {
		reg screen = fill("Bo", "bo@example.org", "Chile", false);
		screen.findViewById(R.id.Submit).performClick();
		// This check runs before any request, so its dialog shows at once without waiting.
		assertEquals("You need to agree to the terms in order to register.", latestMessage());
		assertNull(server.registration("bo@example.org"));

		// With the server stopped the request fails, reg shows the same message as for a server
		// error, and nothing is stored.
		server.stop();
		screen.responseCheckboxField.setChecked(true);
		assertEquals("No Internet link or server down", submit(screen));
		SharedPreferences prefs = screen.getSharedPreferences("register", 0);
		assertTrue(!prefs.getBoolean("alreadyRegistered", false));

		// a server that has lost the stored username answers the update with an error
		startServer();
		prefs.edit().putBoolean("alreadyRegistered", true).putString("username", "bo@example.org").commit();
		assertEquals("No Internet link or server down", submit(screen));
		assertEquals("", prefs.getString("name", ""));
	}
}
