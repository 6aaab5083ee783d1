package com.zalmetra.android.mediaplayer.hamilton;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.android.Facebook;

/**
 * Keeps the facebook session token and its expiry in preferences, so a session outlives the screen.
 */
public class SessionStore {

	private static final String PREFS = "facebook-session";
	private static final String TOKEN = "access_token";
	private static final String EXPIRES = "expires";

	public static void save(Facebook session, Context context) {
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
		editor.putString(TOKEN, session.getAccessToken());
		editor.putLong(EXPIRES, session.getAccessExpires());
		editor.commit();
	}

	public static void restore(Facebook session, Context context) {
		SharedPreferences settings = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		session.setAccessToken(settings.getString(TOKEN, null));
		session.setAccessExpires(settings.getLong(EXPIRES, 0));
	}

	public static void clear(Context context) {
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
		editor.clear();
		editor.commit();
	}
}
