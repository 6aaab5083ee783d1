/*
 * Stand-in for the facebook service, which is not rebuilt: requests run on a thread of their
 * own, and a photo upload is stored as a file in a local folder.
 */
package com.facebook.android;

import android.content.Context;
import android.os.Bundle;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;

import org.json.JSONObject;

public class AsyncFacebookRunner {

	/** Where uploaded photos are stored. */
	public static final File PHOTOS = new File(System.getProperty("java.io.tmpdir"), "facebook-photos");

	private Facebook fb;

	public AsyncFacebookRunner(Facebook fb) {
		this.fb = fb;
	}

	public void logout(final Context context, final RequestListener listener) {
		new Thread() {
			@Override
			public void run() {
				// The Facebook here clears its session locally and answers "true", without the
				// service call the SDK's logout makes.
				listener.onComplete(fb.logout(context), null);
			}
		}.start();
	}

	public void request(final String graphPath, final Bundle parameters, final String httpMethod,
			final RequestListener listener, final Object state) {
		new Thread() {
			@Override
			public void run() {
				try {
					// graphPath and httpMethod are ignored, and the answer is built locally rather
					// than fetched from the service as in the SDK, so onMalformedURLException is
					// never called.
					listener.onComplete(answer(parameters), state);
				} catch (FileNotFoundException e) {
					listener.onFileNotFoundException(e, state);
				} catch (IOException e) {
					listener.onIOException(e, state);
				}
			}
		}.start();
	}

	private String answer(Bundle parameters) throws IOException {
		String token = parameters.getString("access_token");
		if (token == null || !token.equals(fb.getAccessToken()) || !fb.isSessionValid())
			return error("OAuthException", "Invalid access token");
		String method = parameters.getString("method");
		if (!"photos.upload".equals(method))
			return error("MethodException", "Unknown method: " + method);
		byte[] picture = parameters.getByteArray("picture");
		if (picture == null)
			return error("UploadException", "No picture in the upload");

		PHOTOS.mkdirs();
		File photo = File.createTempFile("photo", ".jpg", PHOTOS);
		FileOutputStream fos = new FileOutputStream(photo);
		try {
			fos.write(picture);
		} finally {
			fos.close();
		}
		String caption = parameters.getString("caption");
		return "{\"src\":" + JSONObject.quote(photo.getPath())
				+ (caption == null ? "" : ",\"caption\":" + JSONObject.quote(caption)) + "}";
	}

	private static String error(String type, String message) {
		return "{\"error\":{\"type\":" + JSONObject.quote(type) + ",\"message\":"
				+ JSONObject.quote(message) + "}}";
	}

	public static interface RequestListener {
		public void onComplete(String response, Object state);
		public void onIOException(IOException e, Object state);
		public void onFileNotFoundException(FileNotFoundException e, Object state);
		public void onMalformedURLException(MalformedURLException e, Object state);
		public void onFacebookError(FacebookError e, Object state);
	}
}
