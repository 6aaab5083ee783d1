package com.zalmetra.android.mediaplayer.hamilton;

import android.app.ListActivity;
import android.os.Bundle;

// image map: the map strips one below the other
public class map3 extends ListActivity {

	static final String[] MapScrollText = new String[] { "mapscroll1", "mapscroll2", "mapscroll3", "mapscroll4" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Content.map = this;
		setListAdapter(new MapScrollItemArrayAdapter(this, MapScrollText));
	}
}
