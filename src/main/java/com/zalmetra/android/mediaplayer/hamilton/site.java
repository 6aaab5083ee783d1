/*
 * Splash screen that shows one image across the whole portrait screen; a tap, or a once-a-second
 * tick reaching five, starts tab and finishes. Creating it also zeroes the bookmarks up to
 * Content.titles.length and share_fbInfo.dialog, so the share consent is asked again.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class site extends Activity 
{	
	LinearLayout mLinearLayout;
	/**
	 * Ticks counted since onCreate; resuming doesn't reset it.
	 */
	int sec;
	
	OnClickListener mBackListener = new OnClickListener() 
    {
        public void onClick(View view) 
        {
        	play();
        }
    };
    
	private Handler mHandler = new Handler();
	private Runnable mUpdateTimeTask = new Runnable()
	{
		public void run()
		{
			// Reposts itself before counting, so it runs each second until onPause removes it;
			// play fires on the fifth tick.
			mHandler.postDelayed(this, 1000);
			sec++;
			if(sec == 5)
				play();
		}
	};	

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
		sec = 0;        
        mLinearLayout = new LinearLayout(this);

        ImageView imageView = new ImageView(this);

        imageView.setImageResource(R.drawable.site);
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(new Gallery.LayoutParams(LayoutParams.FILL_PARENT, 
                                                                LayoutParams.FILL_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        mLinearLayout.addView(imageView);
        imageView.setOnClickListener(mBackListener);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(mLinearLayout);
        
        // The bound is Content.titles.length, so Content.bookmarks must be at least that long.
        for(int i = 0; i < Content.titles.length; i++)
        	Content.bookmarks[i] = 0;
        share_fbInfo.dialog = 0;
    }
    
	@Override
	protected void onPause() 
	{
        super.onPause();
    	mHandler.removeCallbacks(mUpdateTimeTask);
	}	
		
	@Override
	protected void onResume() 
	{
		super.onResume();
		// The only place the tick starts; onCreate is always followed by onResume.
		mHandler.postDelayed(mUpdateTimeTask, 1000);
	}    
    
    void play()
    {
		Intent i = new Intent(getApplicationContext(), tab.class);
        startActivity(i);
        // Finishing keeps back from tab from returning to this screen.
        finish();
    }
}
