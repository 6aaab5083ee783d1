/*
 * Static caption and flags; the upload happens only when modePicture is 1.
 */
package com.zalmetra.android.mediaplayer.hamilton;

class facebookInfo {
	public static String comment="";
	
	static int modeComment=0;
	static int modePicture=0;
}
