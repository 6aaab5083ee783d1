package com.zalmetra.android.mediaplayer.hamilton;

import java.util.ArrayList;

/**
 * Tells the registered listeners of facebook logins and logouts.
 */
public class SessionEvents {

	private static ArrayList<AuthListener> mAuthListeners = new ArrayList<AuthListener>();
	private static ArrayList<LogoutListener> mLogoutListeners = new ArrayList<LogoutListener>();

	public static void addAuthListener(AuthListener listener) {
		mAuthListeners.add(listener);
	}

	public static void addLogoutListener(LogoutListener listener) {
		mLogoutListeners.add(listener);
	}

	public static void onLoginSuccess() {
		for (AuthListener listener : mAuthListeners)
			listener.onAuthSucceed();
	}

	public static void onLoginError(String error) {
		for (AuthListener listener : mAuthListeners)
			listener.onAuthFail(error);
	}

	public static void onLogoutBegin() {
		for (LogoutListener listener : mLogoutListeners)
			listener.onLogoutBegin();
	}

	public static void onLogoutFinish() {
		for (LogoutListener listener : mLogoutListeners)
			listener.onLogoutFinish();
	}

	public static interface AuthListener {
		public void onAuthSucceed();
		public void onAuthFail(String error);
	}

	public static interface LogoutListener {
		public void onLogoutBegin();
		public void onLogoutFinish();
	}
}
