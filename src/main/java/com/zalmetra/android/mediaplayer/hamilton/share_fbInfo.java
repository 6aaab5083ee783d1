/*
 * Shared statics: the title share_fb appends to mail, and its consent-dialog flag.
 */
package com.zalmetra.android.mediaplayer.hamilton;

class share_fbInfo 
{
	public static String  title = "";
	public static int	  dialog = 0;
}
