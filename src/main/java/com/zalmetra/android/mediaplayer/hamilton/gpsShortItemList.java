/*
 * Lists the items held in ShortItemListInfo under its title and opens the tapped one. In tour mode
 * 0, a tap fills Content's audio or video info and starts the matching player; in any other mode
 * it stores the item's picture resource in imageInfo_s and starts image_s. Back swaps the gmap
 * screen into the hosting activity group with a fade.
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

public class gpsShortItemList extends ListActivity {
	gpsShortItemArrayAdapter adapter;
	/** Called when the activity is first created. */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shortitemlisttitle);
        
        TextView textView = (TextView) findViewById(R.id.categorytitle);
    	
        textView.setText(ShortItemListInfo.title);
        // The adapter copies ShortItemListInfo.map here, so row positions keep pointing at the
        // same items while this instance lives.
        adapter = new gpsShortItemArrayAdapter(this, Content.titles);
        setListAdapter(adapter);
        // Off: rows are drawn and opened by position, which a text filter would shift.
        getListView().setTextFilterEnabled(false);
    }
	protected void onListItemClick(ListView l, View v, int position, long id) {
	    super.onListItemClick(l, v, position, id);
	    
	    // The row position goes through the adapter's map to an item id, then to the item number
	    // that every later step uses.
	    itemListInfo.itemNumber = Content.itemIdToItemNumber(adapter.map[position]);
	    if(ShortItemListInfo.tourMode==0)
	    {
		    // Type 1 goes to video; any other type goes to audio, with its info filled before the
		    // player starts.
		    if(Content.returnItemType(itemListInfo.itemNumber) == 1)
			{
		    	Content.FillVideoInfo(itemListInfo.itemNumber);
		    	LaunchVideoPlayer();
			}
			else
			{
		    	Content.FillAudioInfo(itemListInfo.itemNumber);
		    	LaunchAudioPlayer();
			}
	    }
	    else
	    {
	    	  // The resource is stored before image_s starts, because that screen reads
	    	  // imageInfo_s.resource in onCreate; for example, number 5 looks up "pic5".
	    	  imageInfo_s.resource = Content.ReturnResourcePicId("pic"+String.format("%d",itemListInfo.itemNumber));
	    	  Intent myIntent = new Intent(getApplicationContext(), image_s.class);
	    	  startActivity(myIntent);
	    }
	}
	@Override
    protected void onPause() {
    	super.onPause();
    }
    @Override
    protected void onResume() {
    	// Rows are redrawn on return, so the bookmark marks match the current Content.bookmarks
    	// values.
    	super.onResume();
    	// Refresh the list    	
		adapter.notifyDataSetChanged();
    }	
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
    	if (keyCode == KeyEvent.KEYCODE_BACK) {
    		Intent myIntent = new Intent(getApplicationContext(), gmap.class);
    	    myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	    // Starts gmap in the group's local activity manager, clearing the activities above it,
    	    // and takes its window's decor view.
    	    View v = gpsActivityManager.group.getLocalActivityManager()
	        .startActivity("gmap",myIntent)
	        .getDecorView();  
    	    
    		Animation animation_out = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fadeout);
    		// The old view is faded before cView is reassigned, because the reference to it is
    		// lost after the next line.
    		gpsActivityManager.cView.startAnimation(animation_out);
    		gpsActivityManager.cView = v;
    		gpsActivityManager.group.setContentView(gpsActivityManager.cView);
    		Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fadein);
    		v.startAnimation(animation);
	        
	        // Returning true consumes Back, so the default finish does not run.
	        return true;
		    }
		else
		    return super.onKeyDown(keyCode, msg);
    } 
    private void LaunchAudioPlayer() {
		Intent myIntent = new Intent(getApplicationContext(), audio.class);
		startActivity(myIntent);
    }
    private void LaunchVideoPlayer() {
		Intent myIntent = new Intent(getApplicationContext(), video.class);
		startActivity(myIntent);
    }
}
