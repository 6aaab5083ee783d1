package com.zalmetra.android.mediaplayer.hamilton;

/**
 * Static language settings read by languages.
 */
class languagesInfo 
{
	public static int numberOfLanguages = 0;
	public static String lan1Name = "";
	public static String lan2Name = "";
}
