/*
 * Shows one image, gridInfo.resourceId at index gridImageInfo.currentResource, scaled to fit and
 * centered, with the screen locked to portrait. The index must be set, and below twenty, before
 * this screen starts.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class gridimage extends Activity {

	LinearLayout mLinearLayout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		
		mLinearLayout = new LinearLayout(this);
		
		ImageView v = new ImageView(this);
		// The shared index is read only once, at creation; a later change needs a new instance.
		v.setImageResource(gridInfo.resourceId[gridImageInfo.currentResource]);
		v.setAdjustViewBounds(true);
		v.setLayoutParams(new Gallery.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		// FIT_CENTER keeps the aspect ratio, unlike the FIT_XY stretching used by image.
		v.setScaleType(ImageView.ScaleType.FIT_CENTER);
		
		mLinearLayout.addView(v);
		
        //Default for the app is portrait mode, need to set this for this activity too
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		setContentView(mLinearLayout);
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
