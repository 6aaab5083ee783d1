/*
 * Shared statics holding a text path string and an int flag.
 */
package com.zalmetra.android.mediaplayer.hamilton;

class textInfo 
{
	public static String path = "";
	static int unicode = 0;
}
