package com.zalmetra.android.mediaplayer.hamilton;

import android.util.Log;

import com.facebook.android.AsyncFacebookRunner.RequestListener;
import com.facebook.android.FacebookError;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

/**
 * A facebook request listener that logs every failure; onComplete is left to the subclass.
 */
public abstract class BaseRequestListener implements RequestListener {

	public void onFacebookError(FacebookError e, final Object state) {
		Log.e("facebook", "Facebook Error: " + e.getMessage());
	}

	public void onFileNotFoundException(FileNotFoundException e, final Object state) {
		Log.e("facebook", "File Not Found: " + e.getMessage());
	}

	public void onIOException(IOException e, final Object state) {
		Log.e("facebook", "IO Error: " + e.getMessage());
	}

	public void onMalformedURLException(MalformedURLException e, final Object state) {
		Log.e("facebook", "Malformed URL: " + e.getMessage());
	}
}
