/*
 * Shared image resource ids, up to twenty, plus how many are set.
 */
package com.zalmetra.android.mediaplayer.hamilton;

class gridInfo {
	static int numberOfResources = 0;
	static int[] resourceId = new int[20];
}
