/*
 * Detail screen for the item chosen in audioInfo.itemNumber. It shows the item's title and wires
 * three buttons that start desc, grid or audio. The description button is hidden. The add-audio
 * button shows only when audioInfo.add_audio is not 0. Its click sets audioInfo.add_audio_mode to
 * 1 before it starts audio, and onDestroy sets the mode back to 0, so the flag is 1 from that
 * click until this screen is destroyed.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class moreinfo extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.moreinfo);
		
		TextView txt = (TextView)findViewById(R.id.moreinfotitle);
		// Content.titles is indexed only after legalItemNumber returns 1, so an out-of-range item
		// number gives an empty title and never a bad index.
		if(Content.legalItemNumber(audioInfo.itemNumber)==1)
			txt.setText(Content.titles[Content.itemNumberToItemId(audioInfo.itemNumber)]);
		else
			txt.setText("");		
		
		Button button_desc = (Button)findViewById(R.id.desc);
		button_desc.setOnClickListener(desc);
		button_desc.setVisibility(View.GONE);
		
		Button button_images = (Button)findViewById(R.id.images);
		button_images.setOnClickListener(images);
		
		Button button_add_audio = (Button)findViewById(R.id.moreAudio);
		button_add_audio.setOnClickListener(add_audio);
		if(audioInfo.add_audio==0)
			button_add_audio.setVisibility(View.GONE);
	}
	
	View.OnClickListener desc = new View.OnClickListener() {
		public void onClick(View v) {
			Intent myIntent = new Intent(getApplicationContext(), desc.class);
			startActivity(myIntent);			
		}
	};
	
	View.OnClickListener images = new View.OnClickListener() {
		public void onClick(View v) {
			Intent myIntent = new Intent(getApplicationContext(), grid.class);
			startActivity(myIntent);
		}
	};
	
	View.OnClickListener add_audio = new View.OnClickListener() {
		public void onClick(View v) 
		{			
			// Set before audio starts. It stays 1 until this activity's onDestroy clears it.
			audioInfo.add_audio_mode = 1;
			Intent myIntent = new Intent(getApplicationContext(), audio.class);
			startActivity(myIntent);
		}
	};	
	
	@Override
	protected void onPause()
	{
		super.onPause();	
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
	}
	
	@Override
	protected void onDestroy()
	{			
		audioInfo.add_audio_mode = 0;		
		super.onDestroy();
	}
}
