/*
 * Item number last picked in a list screen, shared statically.
 */
package com.zalmetra.android.mediaplayer.hamilton;

class itemListInfo {
  public static int itemNumber = 0;
}
