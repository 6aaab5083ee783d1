/*
 * Reads an item number from an on-screen ten-key pad and opens that item in the audio or video
 * player. Digit buttons append to m_number, which keeps at most four digits, and each change
 * redraws the text view; CLR and onResume reset it to zero. OK stores the number in
 * kbdInfo.itemNumber, fills Content's video info for type 1 or audio info otherwise, then starts
 * the matching player. Back goes to the default tab through tab.defaultTab.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class kbd extends Activity {
	
	private TextView m_kbdInfoText;	
	/**
	 * The number being typed, always 0 to 9999.
	 */
	private int m_number;
	private int m_nDigits;
	
	private static final int BACK_ID = Menu.FIRST;
	private static final int CLEAR_ID = Menu.FIRST+1;
				
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);

	    //Default for the app is portrait mode, need to set this for the kbd activity too
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	       
	    setContentView(R.layout.kbd);
        
        m_kbdInfoText = (TextView) findViewById(R.id.text_kbd);
        // Matches the zero that m_number starts at.
        m_kbdInfoText.setText("0");
        
        ((Button)findViewById(R.id.one)).setOnClickListener(m_1_Listener);
		((Button)findViewById(R.id.two)).setOnClickListener(m_2_Listener);
		((Button)findViewById(R.id.three)).setOnClickListener(m_3_Listener);
        ((Button)findViewById(R.id.four)).setOnClickListener(m_4_Listener);
		((Button)findViewById(R.id.five)).setOnClickListener(m_5_Listener);
		((Button)findViewById(R.id.six)).setOnClickListener(m_6_Listener);
        ((Button)findViewById(R.id.seven)).setOnClickListener(m_7_Listener);
		((Button)findViewById(R.id.eight)).setOnClickListener(m_8_Listener);
		((Button)findViewById(R.id.nine)).setOnClickListener(m_9_Listener);
		((Button)findViewById(R.id.zero)).setOnClickListener(m_0_Listener);
		
        ((Button)findViewById(R.id.OK)).setOnClickListener(m_OK_Listener);
		((Button)findViewById(R.id.CLR)).setOnClickListener(m_CLR_Listener);
		
		m_number = 0;
		m_nDigits = 1;
	}
	@Override
	protected void onPause() {
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Each time the screen comes back, entry restarts at zero and the display is redrawn.
		m_number = 0;
		UpdateDisplay();
	}
	/**
	 * Each digit listener passes its own digit to CalculateValue.
	 */
	View.OnClickListener m_1_Listener = new View.OnClickListener() {
		public void onClick(View v) {
			CalculateValue(1);
		}
	};
	View.OnClickListener m_2_Listener = new View.OnClickListener() {
		public void onClick(View v) {
			CalculateValue(2);
		}
	};
	View.OnClickListener m_3_Listener = new View.OnClickListener() {
		public void onClick(View v) {
			CalculateValue(3);
		}
	};
	View.OnClickListener m_4_Listener = new View.OnClickListener() {
		public void onClick(View v) {
			CalculateValue(4);
		}
	};
	View.OnClickListener m_5_Listener = new View.OnClickListener() {
		public void onClick(View v) {
			CalculateValue(5);
		}
	};
	View.OnClickListener m_6_Listener = new View.OnClickListener() {
		public void onClick(View v) {
			CalculateValue(6);
		}
	};
	View.OnClickListener m_7_Listener = new View.OnClickListener() {
		public void onClick(View v) {
			CalculateValue(7);
		}
	};
	View.OnClickListener m_8_Listener = new View.OnClickListener() {
		public void onClick(View v) {
			CalculateValue(8);
		}
	};
	View.OnClickListener m_9_Listener = new View.OnClickListener() {
		public void onClick(View v) {
			CalculateValue(9);
		}
	};
	View.OnClickListener m_0_Listener = new View.OnClickListener() {
		public void onClick(View v) {
			CalculateValue(0);
		}
	};
	View.OnClickListener m_OK_Listener = new View.OnClickListener() {
		public void onClick(View v) {
		    
			// The number is copied to kbdInfo before the player starts and is used as is, zero
			// included.
			kbdInfo.itemNumber = m_number;
			// Type 1 goes to video; other types go to audio.
			if(Content.returnItemType(kbdInfo.itemNumber) == 1)
			{
		    	Content.FillVideoInfo(kbdInfo.itemNumber);
		    	kbd.this.LaunchVideoPlayer();
			}
			else 
			{
		    	Content.FillAudioInfo(kbdInfo.itemNumber);
		    	kbd.this.LaunchAudioPlayer();
			}
		}
	};
	View.OnClickListener m_CLR_Listener = new View.OnClickListener() {
		public void onClick(View v) {
			// Clears the entry without leaving the screen.
			m_number = 0;
			UpdateDisplay();
		}
	};
	/**
	 * Appends a digit by shifting one decimal place; past four digits, the oldest digit is
	 * dropped. For example, 1234 then 5 gives 12345, and 12345 % 10000 = 2345. The largest
	 * product, 9999*10+9, stays far inside int range.
	 */
	private void CalculateValue(int digit)
	{
		m_number = m_number * 10 + digit;
		if(m_number>9999)
			m_number = m_number%10000; //prevent overflows	
		
		UpdateDisplay();
	}
	private void UpdateDisplay()
	{	
		// %d prints no leading zeros, so typing 0 then 7 shows 7.
		m_kbdInfoText.setText(String.format("%d", m_number));		
	}
	private void LaunchAudioPlayer() {
		Intent myIntent = new Intent(getApplicationContext(), audio.class);
		startActivity(myIntent);
    }
    private void LaunchVideoPlayer() {
		Intent myIntent = new Intent(getApplicationContext(), video.class);
		startActivity(myIntent);
    }
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		// Back switches tabs instead of finishing this activity, and the key is consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			tab.defaultTab();
			return true;
	    }
		else
			return super.onKeyDown(keyCode, msg);
	    
	} 
}
