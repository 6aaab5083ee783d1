/*
 * Three shared int values, each zero until some screen sets it.
 */
package com.zalmetra.android.mediaplayer.hamilton;

class itemInfo {
	static int imageResourceId=0;
	static int audioResourceId=0;
	static int moreInfo = 0;
}
