package com.zalmetra.android.mediaplayer.hamilton;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import java.io.File;

/**
 * Entry activity. onCreate hands straight off to site and finishes. In onActivityResult each
 * dialog's cancel result steps back one dialog and any other result steps forward.
 */
public class SkeletonActivity extends Activity {
	
	/**
	 * Request codes for startActivityForResult. onActivityResult dispatches on them, so each value
	 * must stay distinct.
	 */
	private static final int GET_START = 0; //welcome dialog
	private static final int GET_TOUR = 1; //select tour dialog
	private static final int GET_LAN = 2; //select language dialog
	private static final int GET_WELCOME = 3; //second welcome dialogue 
	private static final int GET_KBD = 4; //getting number of item
    private static final int GET_VIDEO = 5; //video player has ended
	private static final int GET_AUDIO = 6; //audio player has ended
    private static final int GET_TAB = 7; //tab activity has exited
	private static final int GET_DEBUG = -1; //debug dialog
	private Handler mHandler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);
		
		//initialize the main activity of the application
		
	    LinearLayout mLinearLayoutC = new LinearLayout(this);
   		mLinearLayoutC.setOrientation(LinearLayout.VERTICAL);
   		// Portrait is requested before setContentView so the layout is built only once, in
   		// portrait.
   		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
   		setContentView(mLinearLayoutC);

   		// These take the application context, not this activity, because this activity finishes
   		// right after.
   		Content.context=getApplicationContext();
   		Content.resources=getApplicationContext().getResources(); 
   		  		   		
   		//launch the information activity
   		Intent intent = new Intent(getApplicationContext(), site.class);
		startActivity(intent);
		// Finishing here keeps the blank layout off the back stack.
		finish();
	
	}
	 @Override
	    protected void onPause() {
	        super.onPause();
	    }
	 @Override
	    protected void onResume() {
	        super.onResume();
	    }
	/**
	 * Once posted, this reschedules itself on mHandler every 100 ms until it is removed from the
	 * handler.
	 */
	private Runnable mUpdateTimeTask = new Runnable() {
	        public void run() {
	        	mHandler.postDelayed(this, 100);
	        }
	    };

	/**
	 * Each request code maps to one step of the guide. Video and audio results, whatever their
	 * resultCode, return to keypad entry.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	
		if(requestCode == GET_START)
		{
			if(resultCode == RESULT_CANCELED)
			{
				finish();
			}
			else
			{
				//launch the select tour dialog
				toursInfo.numberOfTours = 2;
				toursInfo.tour1Name="Cone Sisters";
				toursInfo.tour2Name="Asian Art";
				Intent intent = new Intent(getApplicationContext(), tours.class);
				startActivityForResult(intent, GET_TOUR);
				
			}
		}

		else if(requestCode == GET_TOUR)
		{
			if(resultCode == RESULT_CANCELED)
			{
				//launch the first welcome dialog
				Intent intent = new Intent(getApplicationContext(), AudioGuideStart.class);
				startActivityForResult(intent, GET_START);
			}
			else
			{
				//launch the select language dialog
				if (toursInfo.tour == "tour1")
					languagesInfo.numberOfLanguages = 1;
				else
					languagesInfo.numberOfLanguages = 2;
				languagesInfo.lan1Name="English";
				languagesInfo.lan2Name="French";
				
				

			
				Intent intent = new Intent(getApplicationContext(), languages.class);
				startActivityForResult(intent, GET_LAN);
			}
		}
		else if(requestCode == GET_LAN)
		{
			if(resultCode == RESULT_CANCELED)
			{
				//launch the select tour dialog
				Intent intent = new Intent(getApplicationContext(), tours.class);
				startActivityForResult(intent, GET_TOUR);
			}
			else{
				//launch the second welcome dialog
        		Intent intent = new Intent(getApplicationContext(), AudioGuideWelcome.class);
        		startActivityForResult(intent, GET_WELCOME);
			}
	
			
		}
		
		else if(requestCode == GET_WELCOME)
		{
			
		
			
			
			if(resultCode == RESULT_CANCELED)
			{
				//return to select language dialog
				Intent intent = new Intent(getApplicationContext(), languages.class);
        		startActivityForResult(intent, GET_LAN);	    		 
			}
			else{
				//launch the select item from keyboard dialogue
				Intent intent = new Intent(getApplicationContext(), kbd.class);
				startActivityForResult(intent, GET_KBD);				    	

			}
				
		}
		
		else if(requestCode == GET_KBD)
		{			
			if(resultCode == RESULT_CANCELED)
			{
				//return to second welcome dialog
				Intent intent = new Intent(getApplicationContext(), AudioGuideWelcome.class);
				startActivityForResult(intent, GET_WELCOME);
			}
			else{
				
				if(data != null)
				{
					// the item number follows the first four characters of the action
					String result=data.getAction();

					// For example, an action of "abcd107" gives item 107. When data is null,
					// itemNumber keeps its previous value.
					kbdInfo.itemNumber=Integer.parseInt(result.substring(4));

						
				}
				
		
				//move to stop number activity
				if(kbdInfo.itemNumber==9999){
					Intent intent = new Intent(getApplicationContext(), AudioGuideStart.class);
	        		startActivityForResult(intent, GET_START);
				}
				else{
					// Item 107 gives the names "english107" and "stop107".
					audioInfo.pathAudio=String.format("english%d", kbdInfo.itemNumber);
					audioInfo.pathPic=String.format("stop%d", kbdInfo.itemNumber);
					audioInfo.numberOfPictures=1;
					//fall back to the "item not found" entry when there is no such audio resource
					int res = Content.ReturnResourceId(audioInfo.pathAudio);
                    if(res == 0) {
						audioInfo.pathAudio="itemnotfound";
						audioInfo.pathPic="itemnotfound";
						audioInfo.numberOfPictures=1;
					}
					// These checks run after the fallback, so they set numberOfPictures even for
					// "itemnotfound". The point fields are never reset, so other items keep
					// whatever values were set before.
					if(kbdInfo.itemNumber==101){
						audioInfo.numberOfPictures=2;
						audioInfo.point1=10000;
					}
					if(kbdInfo.itemNumber==107){
						audioInfo.numberOfPictures=4;
						audioInfo.point1=10000;
						audioInfo.point2=15000;
						audioInfo.point3=20000;
					}
					if(kbdInfo.itemNumber==116){
						audioInfo.numberOfPictures=3;
						audioInfo.point1=10000;
						audioInfo.point2=15000;
					}
					Intent intent = new Intent(getApplicationContext(), audio.class);
        		    startActivityForResult(intent, GET_AUDIO);
				}

				
			}
				
		}
		else if(requestCode == GET_VIDEO)
		{
			
			Intent intent = new Intent(getApplicationContext(), kbd.class);
			startActivityForResult(intent, GET_KBD);				    			
		}
		else if(requestCode == GET_AUDIO)
		{
			
			Intent intent = new Intent(getApplicationContext(), kbd.class);
			startActivityForResult(intent, GET_KBD);				    			
		}
		
	}
	/**
	 * Returns 1 when the path exists and 0 otherwise.
	 */
	private int testPath(String path){
		File f=new File(path);
		return f.exists() ? 1 : 0;
	}
	
}
