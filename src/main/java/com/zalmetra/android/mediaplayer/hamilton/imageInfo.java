/*
 * Shared image settings; image reads resource when it builds its view.
 */
package com.zalmetra.android.mediaplayer.hamilton;

class imageInfo {

 public static String path = "";
 static int resource = 0;
 static int mode = 0;
}
