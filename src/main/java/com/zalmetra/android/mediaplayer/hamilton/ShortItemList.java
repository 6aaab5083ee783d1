/*
 * Shows the short item list inside the ActivityManager group, titled from ShortItemListInfo.title,
 * and handles taps and Back. A tap turns the row position into an item number through the
 * adapter's map and stores it in itemListInfo.itemNumber. While ShortItemListInfo.tourMode is 0,
 * Content fills that item's info and the video or audio player starts; otherwise image_s opens
 * with the item's picture. Back replaces the group's content with Categories or itemlist, chosen
 * by ShortItemListInfo.returnTo.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.TextView;

public class ShortItemList extends ListActivity {

	ShortItemArrayAdapter adapter;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.shortitemlisttitle);
		
		TextView titleTxt = (TextView) findViewById(R.id.categorytitle);
		titleTxt.setText(ShortItemListInfo.title);

		this.setListAdapter(adapter= new ShortItemArrayAdapter(this,Content.titles));
		ListView listView = getListView();
		// Off: rows are drawn and opened by position, which a text filter would shift.
		listView.setTextFilterEnabled(false);

	}

	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);



		// Uses the adapter's own map copy, the same one that drew the rows, so the item opened
		// matches the row tapped.
		itemListInfo.itemNumber = Content.itemIdToItemNumber(adapter.map[position]);
		if (ShortItemListInfo.tourMode==0) {
			if (Content.returnItemType(itemListInfo.itemNumber)==1) {
			// returnItemType 1 picks video and any other value audio; the item's info is filled
			// before the launch so it is in place when the player activity starts.
			Content.FillVideoInfo(itemListInfo.itemNumber);
			LaunchVideoPlayer();
			} else {
			Content.FillAudioInfo(itemListInfo.itemNumber);
			LaunchAudioPlayer();}
		}
		else {
			// For item 12 this looks up "pic12"; the resource id reaches image_s through the
			// static imageInfo_s.resource, not through the intent.
			imageInfo_s.resource=Content.ReturnResourcePicId("pic"+String.format("%d",itemListInfo.itemNumber));
			Intent intent = new Intent(getApplicationContext(),image_s.class);
			startActivity(intent); 
		}
		
		
	}
	@Override
	protected void onPause() {
	  super.onPause();      
	}

	@Override
	protected void onResume() {

	  super.onResume();
	  // Rows are redrawn on every resume, so changes to Content.bookmarks show, because getView
	  // reads the bookmarks each time it builds a row.
	  adapter.notifyDataSetChanged();

	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (ShortItemListInfo.returnTo == 1)) {
			Intent intent = new Intent(getApplicationContext(),Categories.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    	
		  	// Starts Categories in the group's LocalActivityManager and takes its window's decor
		  	// view to place in the group.
		  	View view = ActivityManager.group.getLocalActivityManager()
		  	.startActivity("Categories",
	              intent)
	  		.getDecorView();
		  	 

			Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);					  	

			// The current view fades out before cView is replaced, and the new view then fades in.
			ActivityManager.cView.startAnimation(a);
			ActivityManager.cView = view;
			ActivityManager.group.setContentView(ActivityManager.cView);
			
			Animation aIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
			view.startAnimation(aIn);
			
			result=true;
		}
		else if ((keyCode == KeyEvent.KEYCODE_BACK) && (ShortItemListInfo.returnTo == 0)) {
			Intent intent = new Intent(getApplicationContext(),itemlist.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	
			
		  	// Same view swap as the branch above, with itemlist as the target.
		  	View view = ActivityManager.group.getLocalActivityManager().startActivity("itemlist",intent).getDecorView();
		  	
			Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);					  	

			ActivityManager.cView.startAnimation(a);
			ActivityManager.cView = view;
			ActivityManager.group.setContentView(ActivityManager.cView);
			
			Animation aIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
			view.startAnimation(aIn);
			
			result=true;
			
		}


		else {
			// Other keys, and Back when returnTo is neither 0 nor 1, get the default handling.
			result=super.onKeyDown(keyCode, event);
		}
		return result;
	}
	private void LaunchAudioPlayer() {
		Intent intent = new Intent(getApplicationContext(),audio.class);	
		
		startActivity(intent); 
	}
	private void LaunchVideoPlayer() {
		Intent intent = new Intent(getApplicationContext(),video.class);					
		startActivity(intent); 
	}
}
