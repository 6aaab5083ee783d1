/*
 * Lists every title in Content.titles and opens the tapped item in the audio or video player.
 * Screens inside the hosting ActivityManager.group are swapped by starting the next activity in
 * the group's local activity manager, then fading the current view out and the new one in. The
 * bookmark handler gathers bookmarked ids into ShortItemListInfo and shows either ShortItemList
 * or, when there are none, an alert and a fresh itemlist. The Categories and Bookmarks buttons are
 * hidden at creation, so of the three buttons only Search is shown.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

public class itemlist extends ListActivity {

	ImageButton mBookmarks;
	Button mCategories;
	Button mSearch;
	ItemArrayAdapter ila;

	/** Called when the activity is first created. */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.itemlisttitle);
        // ila is kept so that onResume can redraw the rows.
        setListAdapter(ila = new ItemArrayAdapter(this, Content.titles));
        // Off: rows are drawn and opened by position, which a text filter would shift.
        getListView().setTextFilterEnabled(false);
        
        mCategories = (Button)findViewById(R.id.Categories);
        mCategories.setOnClickListener(mCategoriesListener);
        // The listener is attached, but the button is GONE, so it gets no clicks until it is made
        // visible.
        mCategories.setVisibility(View.GONE);
        
        mSearch = (Button)findViewById(R.id.Search);
        mSearch.setOnClickListener(mSearchListener);
        
        mBookmarks = (ImageButton)findViewById(R.id.Bookmarks);
        mBookmarks.setOnClickListener(mBookmarksListener);
        mBookmarks.setVisibility(View.GONE);
    }

    public boolean onKeyDown(int keyCode, KeyEvent msg) {
	  // The hardware search key opens search on the group activity and is consumed.
	  if (keyCode == KeyEvent.KEYCODE_SEARCH)  {
		  ActivityManager.group.onSearchRequested();
		  return true;
	    }
	  else
	    return super.onKeyDown(keyCode, msg);
	}
	
    View.OnClickListener mCategoriesListener = new View.OnClickListener() {
 	   public void onClick(View v) {
     		  Intent myIntent = new Intent(getApplicationContext(), Categories.class);
     		 myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
     	    // CLEAR_TOP drops the activities above Categories, and the decor view of its window
     	    // becomes the group's new content.
     	    View v1 = ActivityManager.group.getLocalActivityManager()
  	        .startActivity("Categories",myIntent)
  	        .getDecorView();  
     	    
     		Animation animation_out = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fadeout);
     		// The old cView is faded out before it is replaced, because the reference is
     		// overwritten next.
     		ActivityManager.cView.startAnimation(animation_out);
     		ActivityManager.cView = v1;
     		ActivityManager.group.setContentView(ActivityManager.cView);
     		Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fadein);
     		v1.startAnimation(animation);
 		 }  
    };
    View.OnClickListener mSearchListener = new View.OnClickListener() {
  	   public void onClick(View v) {
  		 ActivityManager.group.onSearchRequested();
  		 }  
     };
     View.OnClickListener mBookmarksListener = new View.OnClickListener() {
   	   public void onClick(View v) {
   		   // Resets the shared short-list state so that the loop below counts only the current
   		   // bookmarks.
   		   ShortItemListInfo.returnTo=0;
   		  	ShortItemListInfo.title="Bookmarked";
   		  	ShortItemListInfo.numberOfItems=0;
   		  	int mapNumber=0;
   		  	
		  	// Only flags equal to 1 count, and ids are stored in ascending order; for example,
		  	// bookmarks {0,1,0,1} give map[0]=1, map[1]=3 and numberOfItems 2. Entries past the
		  	// count keep older values.
		  	for(int i=0; i<Content.bookmarks.length; i++)
		  	{
		  		if(Content.bookmarks[i] == 1)
		  		{
		  			ShortItemListInfo.map[mapNumber] = i;
		  			mapNumber++;
		  			ShortItemListInfo.numberOfItems++;
		  		}
		  	}
		  	// With no bookmarks, an alert is shown and itemlist is started again instead of
		  	// ShortItemList.
		  	if(ShortItemListInfo.numberOfItems == 0)
		  	{
		  	    AlertDialog alertDialog = new AlertDialog.Builder(ActivityManager.group).create();
		  	    alertDialog.setTitle(" Bookmarks");
		  	    alertDialog.setMessage("No bookmarks found");
		  	    // The OK listener does nothing, so pressing the button only closes the dialog.
		  	    alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
		  	      public void onClick(DialogInterface dialog, int which) {
		  	    } });
		  	    alertDialog.setIcon(R.drawable.appicon);
		  	    alertDialog.show();

	      		  Intent myIntent = new Intent(getApplicationContext(), itemlist.class);
	      		 myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	      	    View v1 = ActivityManager.group.getLocalActivityManager()
	   	        .startActivity("itemlist",myIntent)
	   	        .getDecorView();  
	      	    
	      		Animation animation_out = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fadeout);
	      		ActivityManager.cView.startAnimation(animation_out);
	      		ActivityManager.cView = v1;
	      		ActivityManager.group.setContentView(ActivityManager.cView);
	      		Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fadein);
	      		v1.startAnimation(animation);

		  	}
		  	else
		  	{
      		  // ShortItemList is shown only after map and numberOfItems have been filled above.
      		  Intent myIntent = new Intent(getApplicationContext(), ShortItemList.class);
      		 myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      	    View v1 = ActivityManager.group.getLocalActivityManager()
   	        .startActivity("ShortItemList",myIntent)
   	        .getDecorView();  
      	    
      		Animation animation_out = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fadeout);
      		ActivityManager.cView.startAnimation(animation_out);
      		ActivityManager.cView = v1;
      		ActivityManager.group.setContentView(ActivityManager.cView);
      		Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fadein);
      		v1.startAnimation(animation);
		  	}
   		 }  
      };


 	protected void onListItemClick(ListView l, View v, int position, long id) {
	    super.onListItemClick(l, v, position, id);
	    // Here the row position maps straight to an item number through Content, with no map
	    // array.
	    itemListInfo.itemNumber = Content.itemPosToItemNumber(position);
		// Type 1 goes to video; any other type goes to audio, with Content's info filled before
		// the player starts.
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
	@Override
    protected void onPause() {
    	super.onPause();
    }
    @Override
    protected void onResume() {
    	// Redraws the visible rows each time this screen comes back.
    	super.onResume();
    	// Refresh the list    	
		ila.notifyDataSetChanged();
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
