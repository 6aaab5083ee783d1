/*
 * When a link is followed, loads the URL into the same WebView and returns true, which marks the
 * load as handled here.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class newWebViewClient extends WebViewClient
{	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		view.loadUrl(url);
		return true;
	}
}
