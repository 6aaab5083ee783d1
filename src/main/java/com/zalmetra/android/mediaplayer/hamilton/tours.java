/*
 * Screen built entirely in code, with a title and one or two tour buttons stacked in three
 * equal-height panels. The names and count come from a constructor; an instance made by the system
 * uses the no-argument one, which copies them from toursInfo. Tapping a tour stores its key in
 * toursInfo.tour and finishes with RESULT_OK and an action naming that tour, so the choice is
 * available both as the static and in the result.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

public class tours extends Activity
{	
	LinearLayout mLinearLayout;
	LinearLayout mLinearLayoutT;
	LinearLayout mLinearLayoutB;
	LinearLayout mLinearLayoutC;
	
	/**
	 * Only values above 1 add the second button; 0 or 1 show only the first.
	 */
	int numberOfTours = 0;
	
    OnClickListener mBackListener = new OnClickListener() 
    {
        public void onClick(View view)
        {
            // go back to the first screen	
			 setResult(RESULT_CANCELED, new Intent().setAction("NONE"));
			 finish();	        	
        }
    };	
    
    String tour1Name;
    String tour2Name;
    
    // Constructor (tour names and count from toursInfo)
    public tours()
    {
    	tour1Name = toursInfo.tour1Name;
    	tour2Name = toursInfo.tour2Name;
    	numberOfTours = toursInfo.numberOfTours;
    }

    // Constructor (one case)
    public tours(String name1)
    {
    	// Leaves tour2Name null; with a count of 1 the second button is never shown.
    	this.tour1Name = name1;
    	numberOfTours = 1;
    }
    
    // Constructor (two cases)
    public tours(String name1, String name2)
    {
    	this.tour1Name = name1;
    	this.tour2Name = name2;
    	numberOfTours = 2;
    }
        
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        mLinearLayoutC = new LinearLayout(this);
        mLinearLayoutC.setOrientation(LinearLayout.VERTICAL);
        mLinearLayoutT = new LinearLayout(this);
        mLinearLayoutT.setOrientation(LinearLayout.VERTICAL);        
        mLinearLayoutB = new LinearLayout(this);
        mLinearLayoutB.setOrientation(LinearLayout.VERTICAL);        
        mLinearLayout = new LinearLayout(this);
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);  
        
        // Shared by the three panels; equal weight 1 gives each a third of the height, and the
        // bottom panel stays empty as a spacer.
        LayoutParams s = new LayoutParams(LayoutParams.FILL_PARENT, 
        									LayoutParams.FILL_PARENT,
        									1.f);
        mLinearLayoutT.setLayoutParams(s);
        mLinearLayout.setLayoutParams(s);
        mLinearLayoutB.setLayoutParams(s);
        
        mLinearLayoutC.addView(mLinearLayoutT);
        mLinearLayoutC.addView(mLinearLayout);
        mLinearLayoutC.addView(mLinearLayoutB);
        
        // Title
        TextView tview = new TextView(this);
        tview.setText("Select tour");
        LayoutParams slp = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        slp.gravity = Gravity.CENTER_HORIZONTAL;
        tview.setLayoutParams(slp);
        tview.setTextSize(50);        
        mLinearLayoutT.addView(tview);
        
        // Tour 1
        Button but1 = new Button(this);
        but1.setText(tour1Name);
        LayoutParams s1lp = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        s1lp.gravity = Gravity.CENTER_HORIZONTAL;
        but1.setLayoutParams(s1lp);
        but1.setTextSize(50);
        mLinearLayout.addView(but1);
        
        // Tour 2
        Button but2 = new Button(this);
        but2.setText(tour2Name);
        LayoutParams s2lp = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        s2lp.gravity = Gravity.CENTER_HORIZONTAL;
        but2.setLayoutParams(s2lp);
        but2.setTextSize(50);
        if(numberOfTours > 1)
        	mLinearLayout.addView(but2);
        
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(mLinearLayoutC);
        
    	but1.setOnClickListener(new OnClickListener() 
        {
	    	 public void onClick(View view)
    		 {
    			 // Set before finish so anything reading toursInfo.tour after the result sees the
    			 // choice.
    			 toursInfo.tour = "tour1";
    			 setResult(RESULT_OK, new Intent().setAction("TOUR 1"));    			 
    			 finish();
    		 }
        });
        
    	but2.setOnClickListener(new OnClickListener() 
        {
	    	 public void onClick(View view)
    		 {
    			 toursInfo.tour = "tour2";
    			 setResult(RESULT_OK, new Intent().setAction("TOUR 2"));    			 
    			 finish();
    		 }
        });
    } 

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
}
