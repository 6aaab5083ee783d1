/*
 * Shared statics: two int fields and the raw resource name video plays.
 */
package com.zalmetra.android.mediaplayer.hamilton;

class videoInfo 
{
	public static int videoItemFound 	= 0;
	public static int itemNumber		= 0;
	public static String pathVideo 		= "";
}
