/*
 * Map overlay that keeps OverlayItems in a list and hands them to the base class through
 * createItem and size, calling populate after each change so drawing and hit-testing see the
 * current list. A tap takes the number after the first five characters of the item's title, asks
 * in a dialog whether to play it, and on Play fills the static player info in Content and starts
 * the audio or video activity. LaunchItemSubset instead fills ShortItemListInfo for one of eight
 * categories and swaps the view hosted by gpsActivityManager's group, with a fade.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;

public class gItemizedOverlay extends ItemizedOverlay {
	private ArrayList<OverlayItem> mOverlays = new ArrayList<OverlayItem>();
	Context mContext;
	
	/**
	 * Titles for LaunchItemSubset, indexed by its case numbers 0 to 7.
	 */
	static final String[] CategoriesListText = new String[]{		
        "Cobb +Co",//0
        "TRAG",//1
        "DownsSteam",//2
        "Main Roads",//3
        "MAAF",//4
        "Highfields",//5
        "Millmerran",//6
        "Library"//7
    };
	
	
	/**
	 * mContext stays null with this constructor, yet PlayItem and both launch methods read it, so
	 * taps need the constructor that takes a context.
	 */
	public gItemizedOverlay(Drawable defaultMarker)
	{
		super(boundCenterBottom(defaultMarker));
		mOverlays = new ArrayList<OverlayItem>();
		populate();
	}//loads the specified defaultMarker with the ItemizedOverlay-style that makes the marker-attached-point in the center, bottom

	public gItemizedOverlay(Drawable defaultMarker, Context context)
	{
		super(boundCenterBottom(defaultMarker));
		mContext = context;
		mOverlays = new ArrayList<OverlayItem>();
		populate();
	}
		
	public void addOverlay(OverlayItem overlay){
		mOverlays.add(overlay);
		// populate runs after every add so the new item is drawn and can be tapped.
		populate();
	}//Adds an item to the collection
	
	protected OverlayItem createItem(int i) 
	{
		// Called by the base class during populate for each index from 0 to size() minus 1.
		return mOverlays.get(i);
	}//Returns an item in the collection

	/**
	 * Negative positions are ignored but populate still runs; a position at or past the end makes
	 * ArrayList.remove throw IndexOutOfBoundsException.
	 */
	public void removeItem(int position){//Public so that it can be called from outside the class
		if (position >= 0)
		{
			mOverlays.remove(position);
		}
		populate();
	}
	
	public int size() {
		
		return mOverlays.size();
	}
	
	protected boolean onTap(int index) 
	{
		// Title must be five characters followed by a decimal number: "Item 12" gives "12" and
		// item 12; anything else after those five characters throws NumberFormatException.
		String itemNumStr = mOverlays.get(index).getTitle().substring(5);
		final int itemNum = Integer.parseInt(itemNumStr);
		PlayItem(itemNum);
		return true;
	}
	void PlayItem(final int itemNumber) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		// setCancelable(false) means only Play or No, thanks closes the dialog; the message comes
		// from Content.titles at the index itemNumberToItemId returns.
		builder.setMessage(Content.titles[Content.itemNumberToItemId(itemNumber)])
		       .setCancelable(false)
		       .setPositiveButton("Play", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		        	   dialog.cancel();
		        	   LaunchPlayer(itemNumber);
		           }
		       })
		       .setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {

		                dialog.cancel();
		           }
		       });
		AlertDialog alert = builder.create();
		alert.show();

	}
	void LaunchPlayer(final int itemNumber) {
		// A type of 1 selects the video player and anything else the audio player; the Fill call
		// runs first, and the intent itself carries no extras.
		if(Content.returnItemType(itemNumber)==1){
			Content.FillVideoInfo(itemNumber);
			LaunchVideoPlayer();
		
		}else{
			Content.FillAudioInfo(itemNumber);
			LaunchAudioPlayer();
		}
	}
	private void LaunchAudioPlayer(){
		Intent intent = new Intent(mContext.getApplicationContext(), audio.class);
		mContext.startActivity(intent);
	}
	
	private void LaunchVideoPlayer(){
		Intent intent = new Intent(mContext.getApplicationContext(), video.class);
		mContext.startActivity(intent);
	}
	
	private void LaunchItemSubset(int itemNumber) {
		// returnTo is set to 1 before the switch, so it holds for every category, including the
		// default.
		ShortItemListInfo.returnTo=1;
		switch(itemNumber)
		{
			case 0:
			{
				// Each case sets the count and that many map entries holding a contiguous id
				// range: category 0 maps to ids 2 to 7, category 1 to 8 to 14. Slots past the
				// count keep earlier values.
				ShortItemListInfo.numberOfItems=6;
				ShortItemListInfo.map[0]=2;
				ShortItemListInfo.map[1]=3;
				ShortItemListInfo.map[2]=4;
				ShortItemListInfo.map[3]=5;
				ShortItemListInfo.map[4]=6;
				ShortItemListInfo.map[5]=7;
				ShortItemListInfo.title=CategoriesListText[0];

				ShortItemListInfo.tourMode=0;
			}
			break;
			case 1:
			{
				ShortItemListInfo.numberOfItems=7;
				ShortItemListInfo.map[0]=8;
				ShortItemListInfo.map[1]=9;
				ShortItemListInfo.map[2]=10;
				ShortItemListInfo.map[3]=11;
				ShortItemListInfo.map[4]=12;
				ShortItemListInfo.map[5]=13;
				ShortItemListInfo.map[6]=14;
				ShortItemListInfo.title=CategoriesListText[1];

				ShortItemListInfo.tourMode=0;
			}
			break;
			case 2:
			{
				ShortItemListInfo.numberOfItems=7;
				ShortItemListInfo.map[0]=15;
				ShortItemListInfo.map[1]=16;
				ShortItemListInfo.map[2]=17;
				ShortItemListInfo.map[3]=18;
				ShortItemListInfo.map[4]=19;
				ShortItemListInfo.map[5]=20;
				ShortItemListInfo.map[6]=21;
				ShortItemListInfo.title=CategoriesListText[2];

				ShortItemListInfo.tourMode=0;
			}
			break;
			case 3:
			{
				ShortItemListInfo.numberOfItems=7;
				ShortItemListInfo.map[0]=22;
				ShortItemListInfo.map[1]=23;
				ShortItemListInfo.map[2]=24;
				ShortItemListInfo.map[3]=25;
				ShortItemListInfo.map[4]=26;
				ShortItemListInfo.map[5]=27;
				ShortItemListInfo.map[6]=28;
				ShortItemListInfo.title=CategoriesListText[3];


				ShortItemListInfo.tourMode=0;
			}
			break;
			case 4:
			{
				ShortItemListInfo.numberOfItems=7;
				ShortItemListInfo.map[0]=29;
				ShortItemListInfo.map[1]=30;
				ShortItemListInfo.map[2]=31;
				ShortItemListInfo.map[3]=32;
				ShortItemListInfo.map[4]=33;
				ShortItemListInfo.map[5]=34;
				ShortItemListInfo.map[6]=35;
				ShortItemListInfo.title=CategoriesListText[4];

				
				ShortItemListInfo.tourMode=0;
			}
			break;
			case 5:
			{
				ShortItemListInfo.numberOfItems=7;
				ShortItemListInfo.map[0]=36;
				ShortItemListInfo.map[1]=37;
				ShortItemListInfo.map[2]=38;
				ShortItemListInfo.map[3]=39;
				ShortItemListInfo.map[4]=40;
				ShortItemListInfo.map[5]=41;
				ShortItemListInfo.map[6]=42;
				ShortItemListInfo.title=CategoriesListText[5];

				ShortItemListInfo.tourMode=0;
			}
			break;
			case 6:
			{
				ShortItemListInfo.numberOfItems=6;
				ShortItemListInfo.map[0]=43;
				ShortItemListInfo.map[1]=44;
				ShortItemListInfo.map[2]=45;
				ShortItemListInfo.map[3]=46;
				ShortItemListInfo.map[4]=47;
				ShortItemListInfo.map[5]=48;
				ShortItemListInfo.title=CategoriesListText[6];


				ShortItemListInfo.tourMode=0;
			}
			break;
			case 7:
			{
				ShortItemListInfo.numberOfItems=6;
				ShortItemListInfo.map[0]=49;
				ShortItemListInfo.map[1]=50;
				ShortItemListInfo.map[2]=51;
				ShortItemListInfo.map[3]=52;
				ShortItemListInfo.map[4]=53;
				ShortItemListInfo.map[5]=54;
				ShortItemListInfo.title=CategoriesListText[7];
				
				ShortItemListInfo.tourMode=0;
			}
			break;
			default:
			{
				// An unknown category leaves an empty list: zero items and an empty title.
				ShortItemListInfo.numberOfItems=0;
				ShortItemListInfo.map[0]=0;
				ShortItemListInfo.title="";
				ShortItemListInfo.tourMode=0;
			}
		}
		
	   	Intent intent = new Intent(mContext.getApplicationContext(),gpsShortItemList.class);
	   	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    // The embedded activity is started under the id gpsShortItemList, and its window's decor
	    // view becomes the new content.
	    Window window = gpsActivityManager.group.getLocalActivityManager().startActivity("gpsShortItemList", intent);
	    View view = window.getDecorView();

		// The fade-out starts on the old view before cView is replaced; cView must be updated
		// before setContentView so the group shows the new view, which then fades in.
		Animation animB = AnimationUtils.loadAnimation(mContext.getApplicationContext(), R.anim.fadeout);
        gpsActivityManager.cView.startAnimation(animB);
        gpsActivityManager.cView=view;
        gpsActivityManager.group.setContentView(gpsActivityManager.cView);
        Animation animA = AnimationUtils.loadAnimation(mContext.getApplicationContext(), R.anim.fadein);
        view.startAnimation(animA);
	}
}
