/*
 * Shared image settings; gpsShortItemList sets resource before starting image_s.
 */
package com.zalmetra.android.mediaplayer.hamilton;

class imageInfo_s {
	 public static String path = "";
	 static int resource = 0;
	 static int mode = 0;
}
