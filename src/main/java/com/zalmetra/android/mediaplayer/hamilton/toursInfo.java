/*
 * Shared statics: tour names and count for tours, plus the chosen tour key.
 */
package com.zalmetra.android.mediaplayer.hamilton;

class toursInfo 
{
	public static int numberOfTours = 0;
	public static String tour1Name = "";
	public static String tour2Name = "";
	public static String tour = "";
}
