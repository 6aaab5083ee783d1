/*
 * Item number last confirmed on the kbd keypad, shared statically.
 */
package com.zalmetra.android.mediaplayer.hamilton;

class kbdInfo {
	public static int itemNumber = 0;
}
