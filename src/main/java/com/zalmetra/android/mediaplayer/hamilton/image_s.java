/*
 * Shows the image whose resource id is in imageInfo_s.resource inside a vertical ScrollView,
 * stretched, with the screen locked to portrait. gpsShortItemList stores the id before starting
 * this screen, and onCreate reads it only once.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ScrollView;

public class image_s extends Activity {
	
	ScrollView m_scrollView;  	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		m_scrollView = new ScrollView(this);
		
		ImageView v = new ImageView(this);
		v.setImageResource(imageInfo_s.resource);
		
		v.setAdjustViewBounds(true);
		v.setLayoutParams(new Gallery.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		v. setScaleType(ImageView.ScaleType.FIT_XY);
		
		// The ScrollView takes one direct child and lets a view taller than the screen scroll
		// vertically.
		m_scrollView.addView(v);
		
        //Default for the app is portrait mode, need to set this for the image_s activity too
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		setContentView(m_scrollView);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
