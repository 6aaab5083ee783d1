/*
 * Shows a list of information entries and opens one screen for each row tapped. Rows 1, 2, 4, 5
 * and 6 set the static webInfo.path and webInfo.local and then start web. Row 3 starts reg, and
 * row 7 sets imageInfo.resource and starts image. Row 0 has no branch. Back is taken over so that
 * it calls tab.defaultTab() instead of closing the screen.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

public class more extends ListActivity {
	
	/**
	 * Row labels in display order. Each index is the position that onListItemClick branches on, so
	 * inserting or reordering a label shifts every branch. Position 0, "More", matches no branch,
	 * so tapping it does nothing.
	 */
	static final String[] InfoListText = new String[]
			{ "More", "General Info", "Directions", "Registration", "New Jersey Transit", "Paterson Great Falls National Historical Park", "Paterson Museum", "Acknowledgements" };

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setListAdapter(new InfoArrayAdapter(this, InfoListText));

		ListView lv = getListView();
		// Off: rows are drawn and opened by position, which a text filter would shift.
		lv.setTextFilterEnabled(false);
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// The targets are started with bare Intents that carry no extras, so each branch writes
		// its static target fields before it calls startActivity.
		if(position==1)
		{
			webInfo.path = "About This App.html";
			webInfo.local = 1;
			
			Intent myIntent0 = new Intent(getApplicationContext(), web.class);
			startActivity(myIntent0);
		}
		if(position==2)
		{	
			webInfo.local = 1;
			webInfo.path = "HowToGetHere.htm";
			
			Intent myIntent0 = new Intent(getApplicationContext(), web.class);
			startActivity(myIntent0);			
		}
		if(position==3)
		{	
			Intent myIntent0 = new Intent().setClass(getApplicationContext(), reg.class);
			startActivity(myIntent0);
		}
		// Positions 4 to 6 pair local 0 with a full http URL. Positions 1 and 2 pair local 1 with
		// a bare file name.
		if(position==4)
		{	
			webInfo.local = 0;
			webInfo.path = "http://www.njtransit.com";
			
			Intent myIntent0 = new Intent(getApplicationContext(), web.class);
			startActivity(myIntent0);			
		}
		if(position==5)
		{	
			webInfo.local = 0;
			webInfo.path = "http://www.nps.gov/PAGR";
			
			Intent myIntent0 = new Intent(getApplicationContext(), web.class);
			startActivity(myIntent0);			
		}
		if(position==6)
		{	
			webInfo.local = 0;
			webInfo.path = "http://www.patersonmuseum.com";
			
			Intent myIntent0 = new Intent(getApplicationContext(), web.class);
			startActivity(myIntent0);			
		}
		if(position==7)
		{			
			imageInfo.resource = R.drawable.acknowledgements;
			Intent myIntent0 = new Intent().setClass(getApplicationContext(), image.class);
			startActivity(myIntent0);
		}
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
	
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Returning true consumes Back, so the default finish never runs and tab.defaultTab() is
		// called in its place.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			tab.defaultTab();
			return true;
		}
		else
			return super.onKeyDown(keyCode, event);
	}
}
