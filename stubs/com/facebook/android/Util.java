/*
 * Stand-in for the facebook service, which is not rebuilt: helpers for its callers.
 */
package com.facebook.android;

import android.app.AlertDialog;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class Util {

	public static void showAlert(Context context, String title, String text) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(text).create().show();
	}

	/** Reads an answer of the service; one holding "error" throws FacebookError with its message. */
	public static JSONObject parseJson(String response) throws JSONException, FacebookError {
		// A bare "true" answer throws JSONException here; the SDK accepts it.
		JSONObject json = new JSONObject(response);
		if (json.has("error"))
			throw new FacebookError(json.getJSONObject("error").getString("message"));
		return json;
	}
}
