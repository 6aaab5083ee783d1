/*
 * Shared statics holding a web path string and an int flag.
 */
package com.zalmetra.android.mediaplayer.hamilton;

class webInfo 
{
	public static String path = "";
	static int local = 0;
}
