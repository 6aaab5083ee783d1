package com.zalmetra.android.mediaplayer.hamilton;

class ShortItemListInfo {
	static int maxMapSize=100;
	static String title;
	static int[] map = new int[maxMapSize];
	/**
	 * This must not exceed maxMapSize. The adapter copies this many map entries.
	 */
	static int numberOfItems = 10;
	static int returnTo = 0;
	static int tourMode = 0; // 0 video/audio player mode, otherwise image mode
}
