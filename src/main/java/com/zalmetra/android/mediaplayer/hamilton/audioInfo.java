/*
 * Static, process-wide fields that a caller fills before starting the audio activity: audio and
 * picture resource names, a picture count and eleven point values, with addAudio holding a
 * separate set of the same fields.
 */
package com.zalmetra.android.mediaplayer.hamilton;

class  audioInfo{
	public static String pathAudio="";
	public static String pathPic="";

	
	public static int itemNumber=0;
	public static int moreInfo=0;
	
	public static int add_audio=0;
	public static int add_audio_mode=0;
	public static int audioItemFound=0;
	
	static class  addAudio{
		public static String pathAudio="";
		public static String pathPic="";
		
		
		public static int itemNumber=0;
		static int numberOfPictures=1;
		static int point1=0;
		static int point2=0;
		static int point3=0;
		static int point4=0;
		static int point5=0;
		static int point6=0;
		static int point7=0;
		static int point8=0;
		static int point9=0;
		static int point10=0;
		static int point11=0;
	}
	/**
	 * Values stay until overwritten; for item 107 the caller sets 4 pictures with points 10000,
	 * 15000 and 20000 before launching the audio activity.
	 */
	static int numberOfPictures=1;
	static int point1=0;
	static int point2=0;
	static int point3=0;
	static int point4=0;
	static int point5=0;
	static int point6=0;
	static int point7=0;
	static int point8=0;
	static int point9=0;
	static int point10=0;
	static int point11=0;
}
