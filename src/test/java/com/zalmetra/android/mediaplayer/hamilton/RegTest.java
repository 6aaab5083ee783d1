package com.zalmetra.android.mediaplayer.hamilton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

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

	static reg fill(String name, String email, String country, boolean terms) {
		reg screen = Robolectric.buildActivity(reg.class).setup().get();
		screen.nameField.setText(name);
		screen.emailField.setText(email);
		screen.countryField.setText(country);
		screen.responseCheckboxField.setChecked(terms);
		return screen;
	}

	@Test
	public void submitRegistersThenUpdatesAndARegisteredUserGoesStraightToTab() {
		reg screen = fill("Ann Lee", "ann@example.org", "Ireland", true);
		screen.findViewById(R.id.Submit).performClick();
		assertEquals("Thank you for registering", latestMessage());
		Map<String, String> stored = server.registration("ann@example.org");
		assertEquals("Ann Lee", stored.get("name"));
		assertEquals("Mill Mile", stored.get("app"));
		SharedPreferences prefs = screen.getSharedPreferences("register", 0);
		assertTrue(prefs.getBoolean("alreadyRegistered", false));
		assertEquals("Ireland", prefs.getString("country", ""));

		// a registered user opening reg goes straight to tab
		reg again = Robolectric.buildActivity(reg.class).setup().get();
		assertEquals(tab.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
		assertTrue(again.isFinishing());

		// a second Submit sends an update under the stored username
		again.emailField.setText("ann@new.example.org");
		again.countryField.setText("France");
		again.responseCheckboxField.setChecked(true);
		again.findViewById(R.id.Submit).performClick();
		assertEquals("France", server.registration("ann@example.org").get("country"));
		assertEquals("ann@new.example.org", server.registration("ann@example.org").get("email"));
		assertEquals("ann@example.org", prefs.getString("username", ""));
	}

	@Test
	public void termsUntickedOrNoServerRegisterNothing() {
		reg screen = fill("Bo", "bo@example.org", "Chile", false);
		screen.findViewById(R.id.Submit).performClick();
		assertEquals("You need to agree to the terms in order to register.", latestMessage());
		assertNull(server.registration("bo@example.org"));

		server.stop();
		screen.responseCheckboxField.setChecked(true);
		screen.findViewById(R.id.Submit).performClick();
		assertEquals("No Internet link or server down", latestMessage());
		assertTrue(!screen.getSharedPreferences("register", 0).getBoolean("alreadyRegistered", false));
	}
}
