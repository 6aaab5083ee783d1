/*
 * Stand-in for the facebook sign-in service, which is not rebuilt: signing in grants a local
 * session, with a token of its own, without a network.
 */
package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.UUID;

public class Facebook {

	/** How long a session lasts, in milliseconds. */
	public static final long SESSION_LENGTH = 24 * 60 * 60 * 1000L;

	private String mAccessToken = null;
	private long mAccessExpires = 0;

	/**
	 * appId is ignored, where the SDK's constructor throws IllegalArgumentException for a null
	 * one.
	 */
	public Facebook(String appId) {
	}

	public void authorize(Activity activity, DialogListener listener) {
		mAccessToken = UUID.randomUUID().toString();
		mAccessExpires = System.currentTimeMillis() + SESSION_LENGTH;
		Bundle values = new Bundle();
		values.putString("access_token", mAccessToken);
		listener.onComplete(values);
	}

	/** The sign-in completes inside authorize, so no activity result is awaited. */
	public void authorizeCallback(int requestCode, int resultCode, Intent data) {
	}

	public String logout(Context context) {
		mAccessToken = null;
		mAccessExpires = 0;
		return "true";
	}

	public boolean isSessionValid() {
		// Expiry 0 counts as expired here; the SDK treats 0 as never expiring.
		return mAccessToken != null && System.currentTimeMillis() < mAccessExpires;
	}

	public String getAccessToken() {
		return mAccessToken;
	}

	public void setAccessToken(String token) {
		mAccessToken = token;
	}

	public long getAccessExpires() {
		return mAccessExpires;
	}

	public void setAccessExpires(long time) {
		mAccessExpires = time;
	}

	public static interface DialogListener {
		public void onComplete(Bundle values);
		public void onFacebookError(FacebookError e);
		public void onError(DialogError e);
		public void onCancel();
	}
}
