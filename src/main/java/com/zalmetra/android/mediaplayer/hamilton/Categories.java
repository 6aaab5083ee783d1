/*
 * Lists eight fixed categories. A tap loads that category's item range into the static fields of
 * ShortItemListInfo, then swaps the screen to ShortItemList. Screens are switched through the
 * local activity manager of ActivityManager.group: the new activity's decor view replaces
 * ActivityManager.cView as the group's content, with a fade-out on the old view and a fade-in on
 * the new one. The back key and the All button run the same swap towards itemlist.
 * ShortItemListInfo and ActivityManager.cView are shared static state that each swap rewrites.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ListView;

// this class shows the catagories screen
public class Categories extends ListActivity {

    /**
     * Row order here is the order of the switch cases in onListItemClick, and the chosen title is
     * read back by index, so entries cannot be reordered without moving their cases.
     */
    static final String[] CategoriesListText = new String[] {
    	"Cobb +Co","TRAG","DownsSteam","Main Roads","MAAF","Highfields","Millmerran","Library"
    	};

    /**
     * The All button; it can only be found after setContentView has installed the layout that
     * holds it.
     */
    Button mAll;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    	// fill in layout...
        setContentView(R.layout.categoriestitle);
        
    	CategoriesItemArrayAdapter adapter = new CategoriesItemArrayAdapter(this, CategoriesListText);
        setListAdapter(adapter);
        
        ListView lv = getListView();
        // Off: rows are drawn and opened by position, which a text filter would shift.
        lv.setTextFilterEnabled(false);
        
    	// icon listeners
        mAll = (Button) findViewById(R.id.All);        
        // mAllListener is an instance field set when the object is built, so it is non-null at
        // this point.
        mAll.setOnClickListener(mAllListener);
	}
	
	// overwritten callback functions... 
    @Override
	protected void onPause() {
        super.onPause();
     }

    @Override
	protected void onResume() {
        super.onResume();
     }

    // this function is called when an item in the item list is clicked
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		// set the return target of the short item list
		ShortItemListInfo.returnTo=1;

		// fill in the return infos
		switch(position)
		{
			// Each case writes a consecutive run of item numbers that continues where the previous
			// category stopped: position 0 gives 2..7, position 3 gives numberOfItems 7 and
			// map[0..6] = 22..28, position 7 gives 49..54. Only the first numberOfItems slots are
			// written, so later slots keep what an earlier tap left.
			case 0:
				ShortItemListInfo.numberOfItems = 6;
				ShortItemListInfo.map[0] = 2;
				ShortItemListInfo.map[1] = 3;
				ShortItemListInfo.map[2] = 4;
				ShortItemListInfo.map[3] = 5;
				ShortItemListInfo.map[4] = 6;
				ShortItemListInfo.map[5] = 7;
				ShortItemListInfo.title = CategoriesListText[0];
				ShortItemListInfo.tourMode = 0;
				break;
			case 1:
				ShortItemListInfo.numberOfItems = 7;
				ShortItemListInfo.map[0] = 8;
				ShortItemListInfo.map[1] = 9;
				ShortItemListInfo.map[2] = 10;
				ShortItemListInfo.map[3] = 11;
				ShortItemListInfo.map[4] = 12;
				ShortItemListInfo.map[5] = 13;
				ShortItemListInfo.map[6] = 14;
				ShortItemListInfo.title = CategoriesListText[1];
				ShortItemListInfo.tourMode = 0;
				break;
			case 2:
				ShortItemListInfo.numberOfItems = 7;
				ShortItemListInfo.map[0] = 15;
				ShortItemListInfo.map[1] = 16;
				ShortItemListInfo.map[2] = 17;
				ShortItemListInfo.map[3] = 18;
				ShortItemListInfo.map[4] = 19;
				ShortItemListInfo.map[5] = 20;
				ShortItemListInfo.map[6] = 21;
				ShortItemListInfo.title = CategoriesListText[2];
				ShortItemListInfo.tourMode = 0;
				break;
			case 3:
				ShortItemListInfo.numberOfItems = 7;
				ShortItemListInfo.map[0] = 22;
				ShortItemListInfo.map[1] = 23;
				ShortItemListInfo.map[2] = 24;
				ShortItemListInfo.map[3] = 25;
				ShortItemListInfo.map[4] = 26;
				ShortItemListInfo.map[5] = 27;
				ShortItemListInfo.map[6] = 28;
				ShortItemListInfo.title = CategoriesListText[3];
				ShortItemListInfo.tourMode = 0;
				break;
			case 4:
				ShortItemListInfo.numberOfItems = 7;
				ShortItemListInfo.map[0] = 29;
				ShortItemListInfo.map[1] = 30;
				ShortItemListInfo.map[2] = 31;
				ShortItemListInfo.map[3] = 32;
				ShortItemListInfo.map[4] = 33;
				ShortItemListInfo.map[5] = 34;
				ShortItemListInfo.map[6] = 35;
				ShortItemListInfo.title = CategoriesListText[4];
				ShortItemListInfo.tourMode = 0;
				break;
			case 5:
				ShortItemListInfo.numberOfItems = 7;
				ShortItemListInfo.map[0] = 36;
				ShortItemListInfo.map[1] = 37;
				ShortItemListInfo.map[2] = 38;
				ShortItemListInfo.map[3] = 39;
				ShortItemListInfo.map[4] = 40;
				ShortItemListInfo.map[5] = 41;
				ShortItemListInfo.map[6] = 42;
				ShortItemListInfo.title = CategoriesListText[5];
				ShortItemListInfo.tourMode = 0;
				break;
			case 6:
				ShortItemListInfo.numberOfItems = 6;
				ShortItemListInfo.map[0] = 43;
				ShortItemListInfo.map[1] = 44;
				ShortItemListInfo.map[2] = 45;
				ShortItemListInfo.map[3] = 46;
				ShortItemListInfo.map[4] = 47;
				ShortItemListInfo.map[5] = 48;
				ShortItemListInfo.title = CategoriesListText[6];
				ShortItemListInfo.tourMode = 0;
				break;
			case 7:
				ShortItemListInfo.numberOfItems = 6;
				ShortItemListInfo.map[0] = 49;
				ShortItemListInfo.map[1] = 50;
				ShortItemListInfo.map[2] = 51;
				ShortItemListInfo.map[3] = 52;
				ShortItemListInfo.map[4] = 53;
				ShortItemListInfo.map[5] = 54;
				ShortItemListInfo.title = CategoriesListText[7];
				ShortItemListInfo.tourMode = 0;
				break;
			// With eight list entries the position is 0..7, so this branch runs only if
			// CategoriesListText grows without a matching case; it then leaves an empty range and
			// title.
			default:
				ShortItemListInfo.numberOfItems = 0;
				ShortItemListInfo.map[0] = 0;
				ShortItemListInfo.title = "";
				ShortItemListInfo.tourMode = 0;
			}	

		// All ShortItemListInfo fields above are written before ShortItemList is started here
		// under the id ShortItemList, with CLEAR_TOP added to the intent.
		Intent i = new Intent(getApplicationContext(), ShortItemList.class);		 		     
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // startActivity returns the started activity's Window; its decor view is what gets shown
        // inside the group.
        final Window w = ActivityManager.group.getLocalActivityManager().startActivity("ShortItemList", i);        
        final View v2 = w.getDecorView();
        Animation outAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);   
        // The fade-out is started on the old view before cView is reassigned, because after the
        // next line the old view is no longer reachable through cView.
        ActivityManager.cView.startAnimation(outAnimation);
        ActivityManager.cView= v2;
        // cView is set first so that the group's content and the shared reference are the same
        // view for the next swap.
        ActivityManager.group.setContentView(ActivityManager.cView);
        Animation inAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
        v2.startAnimation(inAnimation);
	  }  
    
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        
        // Back does not finish this activity; it swaps the group to itemlist with the same fade
        // sequence as a row tap.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

		        	Intent i = new Intent(getApplicationContext(), itemlist.class);		 		     
		            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		            final Window w = ActivityManager.group.getLocalActivityManager().startActivity("itemlist", i);        
		            final View v2 = w.getDecorView();
		            // call fading stuff 
		            Animation outAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);   
		            ActivityManager.cView.startAnimation(outAnimation);
		            ActivityManager.cView= v2;
		            ActivityManager.group.setContentView(ActivityManager.cView);
		            Animation inAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
		            v2.startAnimation(inAnimation);
		            
                // Returning true consumes the key, so the default back handling, which would
                // finish the activity, does not run.
                return true;
            }

        return super.onKeyDown(keyCode, event);
    }

    // all icon listener
    View.OnClickListener mAllListener = new View.OnClickListener() {
        // Same itemlist swap as the back key: start under the id itemlist with CLEAR_TOP, fade the
        // old cView out, install the new decor view, fade it in.
        public void onClick(View v) {
		        // call the launch intent for itemlist... need to reuse itemlist activity...... 			        			       
	        	Intent i = new Intent(getApplicationContext(), itemlist.class);		 		     
	            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            final Window w = ActivityManager.group.getLocalActivityManager().startActivity("itemlist", i);        
	            final View v2 = w.getDecorView();
	            // call fading stuff 
	            Animation outAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);   
	            ActivityManager.cView.startAnimation(outAnimation);
	            ActivityManager.cView= v2;
	            ActivityManager.group.setContentView(ActivityManager.cView);
	            Animation inAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
	            v2.startAnimation(inAnimation);
        }
    };
}
