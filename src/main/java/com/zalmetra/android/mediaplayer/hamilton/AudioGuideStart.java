/*
 * Shows a single full-screen picture in portrait orientation and closes when it is tapped.
 * onCreate builds a LinearLayout holding one ImageView and makes it the content view; a tap runs
 * mBackListener, which reports RESULT_OK to the caller and finishes the activity.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

// this class shows the audio guide start screen
public class AudioGuideStart extends Activity{

    LinearLayout mLinearLayout;
    
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {    	    	
        super.onCreate(savedInstanceState);
        
        mLinearLayout = new LinearLayout(this);

		// fill in layout...
        ImageView myimage = new ImageView(this); 
        myimage.setImageResource(R.drawable.audioguidestart_c);
        myimage.setAdjustViewBounds(true);
        myimage.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.FILL_PARENT,Gallery.LayoutParams.FILL_PARENT));
        myimage.setScaleType(ImageView.ScaleType.FIT_XY);
        mLinearLayout.addView(myimage);			

        // mBackListener is an instance field initialised when the activity object is built, so it
        // is already set when onCreate runs here.
        myimage.setOnClickListener(mBackListener);

		// set the screen orientation 
    	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    	// set the view
        setContentView(mLinearLayout);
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
    
    // back button listener
    View.OnClickListener mBackListener = new View.OnClickListener() {
        public void onClick(View v) {
            // The result must be set before finish() so the caller receives RESULT_OK with an
            // intent whose action is OK.
            setResult(RESULT_OK, (new Intent()).setAction("OK"));
            finish();
        }
    };
}
