package com.zalmetra.android.mediaplayer.hamilton;

import android.content.Context;
import android.content.res.Resources;

// This class is group together content providing for the following classes
public class Content {

	static Context context;
	static Resources resources;
	static map3 map;

	// the min and the max item number specifies the range the
	// program works with and also the number of necessary items
	static final int maxItemNumber = 11;
	/**
	 * Both bounds are inclusive in legalItemNumber, so the accepted numbers are 0 to 11.
	 */
	static final int minItemNumber = 0;

	// this map stores the strings for the titles of the individual items
	static final String titles[] = {"Introduction","Overlook","Great Falls Viewing Lawn","Great Falls Bridge","Mary Ellen Kramer Park","Upper Raceway Park","Rogers Locomotive Works","Rosen Mill","Middle Raceway","Paterson Museum","The City Beyond"};

	// this map stores the last played position for every item
	static int bookmarks[] = new int[titles.length];

	// maximal number of maps
	static int numberOfMaps = 1; 
	
	// currently shown map
	static int currentMap = 0;

	// number of entries for each map - each entry in mapValues is the location number followed by x,y relative to the map
	static int mapEntries[] = { 11 };
	/**
	 * Values come in triples of location, x and y. With mapEntries[0] = 11 that makes 33 floats,
	 * and the two must agree.
	 */
	static float mapValues[][] = { {0,  119,100,  1,  191,153,  2,  231,133,
												3,  272,153,  4,  341,99,   5,  231,411,
												6,  119,100,  7,  191,153,  8,  231,133,
												9,  272,153, 10,  341,99} };  
	
	// x and y scale for each map
	static float mapxscale[] = { 1.0f,1.0f,1.0f,1.0f };
	/**
	 * Scale and shift are indexed by map number, one slot per map.
	 */
	static float mapyscale[] = { 1.0f,1.0f,1.0f,1.0f };

	// x and y shift for each map
	static float mapxshift[] = { 0.0f,0.0f,0.0f,0.0f };
	static float mapyshift[] = { 0.0f,0.0f,0.0f,0.0f };

	// the gps mode toggles the map in auto centering mode
	static int autoGpsMode = 1;
	static int autoGpsModeDistance = 10;

	// this values are used for  the pin position and the center position
	static int start_latitudeE6 =  40915118;
	static int start_longitudeE6 = -74179977;
	static int start_zoomlevel = 12;

	// number of gps entries - each entry is the item number followed by latitudeE6, longitudeE6
	static int gpsMapEntries = 11;
	/**
	 * Triples of item number, latitudeE6 and longitudeE6. Eleven entries give 33 ints, matching
	 * gpsMapEntries.
	 */
	static int gpsMapValues[] = {  0,  40915118,-74179977,
												1,  40915116,-74180270,
												2,  40914986,-74180353,
												3,  40915947,-74181321,
												4,  40916448,-74180996,
												5,  40914579,-74180331,
												6,  40913626,-74181350,
												7,  40914011,-74179425,
												8,  40914271,-74179682,
												9,  40913796,-74178588, 
												10, 40913529,-74179017 };
	
	// address of the registration server that reg sends to
	static String registerServer = "http://registration-server.example/";
	static String registerAppName = "Mill Mile";
	static String registerAppPlatform = "Android";
	static String registerAppLanguage = "English";

	/**
	 * Always returns 0, so every item counts as audio and the video test in legalItemNumber never
	 * applies.
	 */
	public static int returnItemType(int number)
	{
		return 0;
	}
	
	// convert item positions to their number
	public static int itemPosToItemNumber(int pos)
	{
		return itemIdToItemNumber(itemPosToItemId(pos));
	}

	// convert item positions to their id number
	public static int itemPosToItemId(int pos)
	{
		// we are just looking up the table number 0 is id 0 and so on...
		return pos;
	}

	// convert item id numbers to their item numbers
	public static int itemIdToItemNumber(int id)
	{
		return id;				
	}

	// convert item numbers to their item id numbers
	public static int itemNumberToItemId(int number)
	{
		return number;				
	}

	// function for returning a resource id from a string (e.g. for returning 
	// the name lightgreen from the resources...)
	public static int ReturnResourceId(String text)
	{
		// getIdentifier returns 0 when no resource of that name exists, and FillAudioInfo relies
		// on this. resources must be set before the first call.
		return resources.getIdentifier(text, "raw", "com.zalmetra.android.mediaplayer.hamilton");
	}

	public static int ReturnResourcePicId(String text)
	{
		return resources.getIdentifier(text, "drawable", "com.zalmetra.android.mediaplayer.hamilton");
	}

	// this content class provides a number of audiofiles that have to be correctly
	// defined by the programmer in a static way.

	// content class is used for providing audio and video information
	
	// pathAudio is the link to the audio, pathPic is the link to the 
	// corresponding pictures, itemNumber is the corresponding item number,
	// numberOfPictures is self explaining, point defines the jumping point
	// to provide the manual steping functionality when the more button is
	// pressed. moreInfo parameter allows this functionality 
	
	static void FillAudioInfo(int number)
	{
		// Names are built from the number. For example, 9 gives "english9" and "stop9", and its
		// additional audio 10009 gives "english10009".
		audioInfo.pathAudio = String.format("english%d", number);
		audioInfo.pathPic = String.format("stop%d", number);
		audioInfo.itemNumber = number;
		audioInfo.numberOfPictures = 1;
		audioInfo.moreInfo = 0;
		audioInfo.audioItemFound = 1;
		audioInfo.add_audio = 0;
		audioInfo.addAudio.numberOfPictures = 1;
		audioInfo.addAudio.itemNumber = audioInfo.itemNumber + 10000;
		audioInfo.addAudio.pathAudio = String.format("english%d", audioInfo.addAudio.itemNumber);
		audioInfo.addAudio.pathPic = String.format("stop%d", audioInfo.addAudio.itemNumber);

		// A number out of 0..11, or one without a raw resource, falls back to the placeholder, and
		// audioItemFound becomes 0.
		if( (audioInfo.itemNumber <minItemNumber) || (audioInfo.itemNumber >maxItemNumber) || (ReturnResourceId(audioInfo.pathAudio)==0))
		{
			audioInfo.pathAudio = "itemnotfound";
			audioInfo.pathPic = "itemnotfound";
			audioInfo.audioItemFound = 0;
			audioInfo.numberOfPictures = 1;
		}

		// Item 9 is the only one with two pictures and the more-info jump points.
		if(audioInfo.itemNumber ==9)
		{ audioInfo.moreInfo = 1;
			audioInfo.numberOfPictures = 2; audioInfo.point1 = 63000; audioInfo.point2 = 64000; }

		// +10000 marks the additional audio
		if(audioInfo.itemNumber ==9)
		{
			// addAudio is filled for every number, but only item 9 turns it on with add_audio.
			audioInfo.add_audio = 1;
			audioInfo.addAudio.numberOfPictures = 1;
			audioInfo.addAudio.itemNumber = audioInfo.itemNumber + 10000;
			audioInfo.addAudio.pathAudio = String.format("english%d", audioInfo.addAudio.itemNumber);
			audioInfo.addAudio.pathPic = String.format("stop%d", audioInfo.addAudio.itemNumber);			
		}
	}

	static void FillVideoInfo(int number)
	{
		videoInfo.pathVideo = "video";
		videoInfo.videoItemFound = 1;

		// The number argument is not used. The range test reads videoInfo.itemNumber as it was
		// left by earlier code.
		if( (videoInfo.itemNumber <minItemNumber) || (videoInfo.itemNumber >maxItemNumber) || (ReturnResourceId(videoInfo.pathVideo)==0))
		{
			videoInfo.pathVideo = "itemnotfound";
			videoInfo.videoItemFound = 0;
		}
	}

	// returns 1 if the item number is in range and its item was found, 0 otherwise
	public static int legalItemNumber(int number)
	{
		// The found tests read audioInfo and videoInfo as left by the last Fill call, not for this
		// number. Call FillAudioInfo(number) first.
		if( (number>=minItemNumber)&&(number<=maxItemNumber)&&
			(!((returnItemType(number)==0)&&(audioInfo.audioItemFound==0))) &&
			(!((returnItemType(number)==1)&&(videoInfo.videoItemFound==0)))
		  )
			return 1;
		else
			return 0;
	}
}
