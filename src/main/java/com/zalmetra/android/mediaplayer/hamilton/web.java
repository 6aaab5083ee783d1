package com.zalmetra.android.mediaplayer.hamilton;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows webInfo.path: a page from the app's assets when webInfo.local is 1, else a web address.
 */
public class web extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);

		WebView webView = (WebView) findViewById(R.id.webview);
		// links open in this view, not in the browser
		webView.setWebViewClient(new newWebViewClient());
		if(webInfo.local == 1)
			webView.loadUrl("file:///android_asset/" + webInfo.path);
		else
			webView.loadUrl(webInfo.path);
	}
}
