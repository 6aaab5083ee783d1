package com.zalmetra.android.mediaplayer.hamilton;

import android.os.Bundle;
import android.widget.ImageView;

// the second welcome screen: the start screen with its own picture
public class AudioGuideWelcome extends AudioGuideStart {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((ImageView) mLinearLayout.getChildAt(0)).setImageResource(R.drawable.audioguidestart);
	}
}
