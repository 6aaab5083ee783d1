/*
 * Shadows the platform's sandbox check so it always answers false, and every intent a
 * LocalActivityManager starts is handled as an ordinary activity intent.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

// LocalActivityManager (every ActivityGroup) asks this at sdk 35, and Robolectric can't answer it
@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
public class ShadowSdkSandboxActivityAuthority {
	@Implementation
	protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
		return false;
	}
}
