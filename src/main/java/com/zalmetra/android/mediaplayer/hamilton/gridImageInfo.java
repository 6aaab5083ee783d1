/*
 * Holds the gridInfo.resourceId index that gridimage shows, starting at zero.
 */
package com.zalmetra.android.mediaplayer.hamilton;

class gridImageInfo {
	static int currentResource = 0;
}
