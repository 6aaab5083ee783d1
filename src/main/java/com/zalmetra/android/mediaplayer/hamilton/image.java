/*
 * Shows the single image whose resource id is in imageInfo.resource, stretched to fill the view,
 * with the screen locked to portrait. The id is read once in onCreate, so callers set it before
 * starting this screen.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class image extends Activity {
	
	LinearLayout mLinearLayout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mLinearLayout = new LinearLayout(this);
		
		ImageView v = new ImageView(this);
		v.setImageResource(imageInfo.resource);
		v.setAdjustViewBounds(true);
		v.setLayoutParams(new Gallery.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		// FIT_XY scales each axis on its own, so the aspect ratio is not kept.
		v. setScaleType(ImageView.ScaleType.FIT_XY);
		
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
