/*
 * Shows a map with one marker per tour entry and offers to play an entry's media when the device
 * comes near it. Content.gpsMapValues holds one triple per entry: item number, latitude in
 * microdegrees, longitude in microdegrees. The first eleven entries each get their own overlay and
 * icon, and every later entry goes into overlay0 through addGpsPoint, which takes its values from
 * the static gpsPointInfo fields. Location updates start in onResume and stop in onPause, and
 * onLocationChanged compares each fix with every entry. A nearby entry that has not been offered
 * yet brings up a dialog, and accepting it starts the audio or video activity.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;

import java.util.List;

public class gmap extends MapActivity implements LocationListener 
{
	
	  /**
	   * One flag per map entry, cleared to 0 in onCreate and set to 1 the first time that entry is
	   * offered, so each point prompts at most once while this activity instance lives.
	   */
	  int[] alreadyPlayed = new int[Content.gpsMapEntries];
	  LocationManager locationManager;
	  /**
	   * Provider chosen once in onCreate by getBestProvider; onResume requests updates from this
	   * same provider.
	   */
	  private String provider;
	  
	  /**
	   * Category titles for LaunchItemSubset, indexed by the same alphaIndex as its switch cases 0
	   * to 7.
	   */
	  static final String[] CategoriesListText = new String[] {"Cobb +Co", "TRAG", "DownsSteam", "Main Roads", "MAAF", "Highfields", "Millmerran", "Library"}; 

	  
     /**
      * Scratch record shared by every instance because its fields are static. onCreate writes all
      * four fields and then reads them straight back, either inline or through addGpsPoint(), so
      * all four must be set before each read.
      */
     static class gpsPointInfo
      {
    	  static String   title;
    	  static String   text;
    	  static int      latitudeE6, longitudeE6;
      }
      
      
      /**
       * Kept as a field so the first-fix Runnable created in onCreate can move the map once a
       * location arrives.
       */
      MapController mapController;
        gMyLocationOverlay myLocationOverlay;
        List<Overlay> mapOverlays;
        
  	    /**
  	     * Marker images for the first eleven entries; entries from index 11 onward are drawn with
  	     * icon0 because they share overlay0.
  	     */
  	    Drawable icon0;
  	    Drawable icon1;
  	    Drawable icon2;
  	    Drawable icon3;
  	    Drawable icon4;
  	    Drawable icon5;
  	    Drawable icon6;
  	    Drawable icon7;
  	    Drawable icon8;
  		Drawable icon9;
  		Drawable icon10;
  		
  		/**
  		 * One overlay per icon, each added to mapOverlays in order 0 to 10; overlay0 also collects
  		 * every entry from index 11 on.
  		 */
  		gItemizedOverlay overlay0;
  		gItemizedOverlay overlay1;
  		gItemizedOverlay overlay2;
  		gItemizedOverlay overlay3;
  		gItemizedOverlay overlay4;
  		gItemizedOverlay overlay5;
  		gItemizedOverlay overlay6;
  		gItemizedOverlay overlay7;
  		gItemizedOverlay overlay8;
  		gItemizedOverlay overlay9;
  		gItemizedOverlay overlay10;
   
  
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gmap);
        
		// The view must come from the layout set above, so setContentView has to run before this
		// lookup.
		MapView mapView = (MapView) findViewById(R.id.mapview); 
        mapView.setBuiltInZoomControls(true);
		mapView.setSatellite(true);
     	mapView.setTraffic(true);
        
		mapController = mapView.getController();
		  // Start position and zoom come from Content in microdegrees, the unit GeoPoint takes.
		  mapController.setCenter(new GeoPoint(Content.start_latitudeE6, Content.start_longitudeE6));
		  mapController.setZoom(Content.start_zoomlevel); 

		 
		  //item 1
	      mapOverlays = mapView.getOverlays();
	      // Entry 0 reads gpsMapValues[0] (item number), [1] (latitude) and [2] (longitude); each
	      // following block moves three indices on.
	      icon0 = this.getResources().getDrawable(R.drawable.mapicon0);
	      overlay0 = new gItemizedOverlay(icon0, getParent());
	      // The pin title shows the raw item number, and the body text is that item's title looked
	      // up through itemNumberToItemId.
	      gpsPointInfo.title = "Item " + String.format("%d", Content.gpsMapValues[0]);
	      gpsPointInfo.text = Content.titles[Content.itemNumberToItemId(Content.gpsMapValues[0])];
	      gpsPointInfo.latitudeE6 = Content.gpsMapValues[1];
	      gpsPointInfo.longitudeE6 = Content.gpsMapValues[2];
	      OverlayItem overlayitem0 = new OverlayItem(new GeoPoint(gpsPointInfo.latitudeE6, gpsPointInfo.longitudeE6), gpsPointInfo.title, gpsPointInfo.text);
	      overlay0.addOverlay(overlayitem0);
	      // The overlay is added to the map only after its item exists, so it holds a marker when
	      // first drawn.
	      mapOverlays.add(overlay0);
      
	      //item 2
	      icon1 = this.getResources().getDrawable(R.drawable.mapicon1);
	      overlay1 = new gItemizedOverlay(icon1, getParent());
	      // Entry 1 uses indices 3, 4 and 5. Entry 10 below ends at index 32, so gpsMapValues must
	      // hold at least 33 values.
	      gpsPointInfo.title = "Item " + String.format("%d", Content.gpsMapValues[3]);
	      gpsPointInfo.text = Content.titles[Content.itemNumberToItemId(Content.gpsMapValues[3])];
	      gpsPointInfo.latitudeE6 = Content.gpsMapValues[4];
	      gpsPointInfo.longitudeE6 = Content.gpsMapValues[5];
	      OverlayItem overlayitem1 = new OverlayItem(new GeoPoint(gpsPointInfo.latitudeE6, gpsPointInfo.longitudeE6), gpsPointInfo.title, gpsPointInfo.text);
	      overlay1.addOverlay(overlayitem1);
	      mapOverlays.add(overlay1);
	      
	      //item 3
	      icon2 = this.getResources().getDrawable(R.drawable.mapicon2);
	      overlay2 = new gItemizedOverlay(icon2, getParent());
	      gpsPointInfo.title = "Item " + String.format("%d", Content.gpsMapValues[6]);
	      gpsPointInfo.text = Content.titles[Content.itemNumberToItemId(Content.gpsMapValues[6])];
	      gpsPointInfo.latitudeE6 = Content.gpsMapValues[7];
	      gpsPointInfo.longitudeE6 = Content.gpsMapValues[8];
	      OverlayItem overlayitem2 = new OverlayItem(new GeoPoint(gpsPointInfo.latitudeE6, gpsPointInfo.longitudeE6), gpsPointInfo.title, gpsPointInfo.text);
	      overlay2.addOverlay(overlayitem2);
	      mapOverlays.add(overlay2);
	      
	      //item 4
	      icon3 = this.getResources().getDrawable(R.drawable.mapicon3);
	      overlay3 = new gItemizedOverlay(icon3, getParent());
	      gpsPointInfo.title = "Item " + String.format("%d", Content.gpsMapValues[9]);
	      gpsPointInfo.text = Content.titles[Content.itemNumberToItemId(Content.gpsMapValues[9])];
	      gpsPointInfo.latitudeE6 = Content.gpsMapValues[10];
	      gpsPointInfo.longitudeE6 = Content.gpsMapValues[11];
	      OverlayItem overlayitem3 = new OverlayItem(new GeoPoint(gpsPointInfo.latitudeE6, gpsPointInfo.longitudeE6), gpsPointInfo.title, gpsPointInfo.text);
	      overlay3.addOverlay(overlayitem3);
	      mapOverlays.add(overlay3);
	      
	      // item 5
	      icon4 = this.getResources().getDrawable(R.drawable.mapicon4);
	      overlay4 = new gItemizedOverlay(icon4, getParent());
	      gpsPointInfo.title = "Item " + String.format("%d", Content.gpsMapValues[12]);
	      gpsPointInfo.text = Content.titles[Content.itemNumberToItemId(Content.gpsMapValues[12])];
	      gpsPointInfo.latitudeE6 = Content.gpsMapValues[13];
	      gpsPointInfo.longitudeE6 = Content.gpsMapValues[14];
	      OverlayItem overlayitem4 = new OverlayItem(new GeoPoint(gpsPointInfo.latitudeE6, gpsPointInfo.longitudeE6), gpsPointInfo.title, gpsPointInfo.text);
	      overlay4.addOverlay(overlayitem4);
	      mapOverlays.add(overlay4);
	      
	      //item 6
	      icon5 = this.getResources().getDrawable(R.drawable.mapicon5);
	      overlay5 = new gItemizedOverlay(icon5, getParent());
	      gpsPointInfo.title = "Item " + String.format("%d", Content.gpsMapValues[15]);
	      gpsPointInfo.text = Content.titles[Content.itemNumberToItemId(Content.gpsMapValues[15])];
	      gpsPointInfo.latitudeE6 = Content.gpsMapValues[16];
	      gpsPointInfo.longitudeE6 = Content.gpsMapValues[17];
	      OverlayItem overlayitem5 = new OverlayItem(new GeoPoint(gpsPointInfo.latitudeE6, gpsPointInfo.longitudeE6), gpsPointInfo.title, gpsPointInfo.text);
	      overlay5.addOverlay(overlayitem5);
	      mapOverlays.add(overlay5);
	      
	      
	      //item 7
	      icon6 = this.getResources().getDrawable(R.drawable.mapicon6);
	      overlay6 = new gItemizedOverlay(icon6, getParent());
	      gpsPointInfo.title = "Item " + String.format("%d", Content.gpsMapValues[18]);
	      gpsPointInfo.text = Content.titles[Content.itemNumberToItemId(Content.gpsMapValues[18])];
	      gpsPointInfo.latitudeE6 = Content.gpsMapValues[19];
	      gpsPointInfo.longitudeE6 = Content.gpsMapValues[20];
	      OverlayItem overlayitem6 = new OverlayItem(new GeoPoint(gpsPointInfo.latitudeE6, gpsPointInfo.longitudeE6), gpsPointInfo.title, gpsPointInfo.text);
	      overlay6.addOverlay(overlayitem6);
	      mapOverlays.add(overlay6);
	      
	      //item 8
	      icon7 = this.getResources().getDrawable(R.drawable.mapicon7);
	      overlay7 = new gItemizedOverlay(icon7, getParent());
	      gpsPointInfo.title = "Item " + String.format("%d", Content.gpsMapValues[21]);
	      gpsPointInfo.text = Content.titles[Content.itemNumberToItemId(Content.gpsMapValues[21])];
	      gpsPointInfo.latitudeE6 = Content.gpsMapValues[22];
	      gpsPointInfo.longitudeE6 = Content.gpsMapValues[23];
	      OverlayItem overlayitem7 = new OverlayItem(new GeoPoint(gpsPointInfo.latitudeE6, gpsPointInfo.longitudeE6), gpsPointInfo.title, gpsPointInfo.text);
	      overlay7.addOverlay(overlayitem7);
	      mapOverlays.add(overlay7);

	      //item 9
	      icon8 = this.getResources().getDrawable(R.drawable.mapicon8);
	      overlay8 = new gItemizedOverlay(icon8, getParent());
	      gpsPointInfo.title = "Item " + String.format("%d", Content.gpsMapValues[24]);
	      gpsPointInfo.text = Content.titles[Content.itemNumberToItemId(Content.gpsMapValues[24])];
	      gpsPointInfo.latitudeE6 = Content.gpsMapValues[25];
	      gpsPointInfo.longitudeE6 = Content.gpsMapValues[26];
	      OverlayItem overlayitem8 = new OverlayItem(new GeoPoint(gpsPointInfo.latitudeE6, gpsPointInfo.longitudeE6), gpsPointInfo.title, gpsPointInfo.text);
	      overlay8.addOverlay(overlayitem8);
	      mapOverlays.add(overlay8);
	      
	      //item 10
	      icon9 = this.getResources().getDrawable(R.drawable.mapicon9);
	      overlay9 = new gItemizedOverlay(icon9, getParent());
	      gpsPointInfo.title = "Item " + String.format("%d", Content.gpsMapValues[27]);
	      gpsPointInfo.text = Content.titles[Content.itemNumberToItemId(Content.gpsMapValues[27])];
	      gpsPointInfo.latitudeE6 = Content.gpsMapValues[28];
	      gpsPointInfo.longitudeE6 = Content.gpsMapValues[29];
	      OverlayItem overlayitem9 = new OverlayItem(new GeoPoint(gpsPointInfo.latitudeE6, gpsPointInfo.longitudeE6), gpsPointInfo.title, gpsPointInfo.text);
	      overlay9.addOverlay(overlayitem9);
	      mapOverlays.add(overlay9);
	      
	      //item 11
	      icon10 = this.getResources().getDrawable(R.drawable.mapicon10);
	      overlay10 = new gItemizedOverlay(icon10, getParent());
	      gpsPointInfo.title = "Item " + String.format("%d", Content.gpsMapValues[30]);
	      gpsPointInfo.text = Content.titles[Content.itemNumberToItemId(Content.gpsMapValues[30])];
	      gpsPointInfo.latitudeE6 = Content.gpsMapValues[31];
	      gpsPointInfo.longitudeE6 = Content.gpsMapValues[32];
	      OverlayItem overlayitem10 = new OverlayItem(new GeoPoint(gpsPointInfo.latitudeE6, gpsPointInfo.longitudeE6), gpsPointInfo.title, gpsPointInfo.text);
	      overlay10.addOverlay(overlayitem10);
	      mapOverlays.add(overlay10);
	      
	      //add all the generic overlays, after the 11 given their own overlay above
	      for (int i=11; i < Content.gpsMapEntries; i++)
	      {
		      // Entry i starts at index i*3; for i = 11 this reads indices 33, 34 and 35.
		      gpsPointInfo.title = "Item " + String.format("%d", Content.gpsMapValues[(i*3)+0]);
		      gpsPointInfo.text = Content.titles[Content.itemNumberToItemId(Content.gpsMapValues[(i*3)+0])];
		      gpsPointInfo.latitudeE6 = Content.gpsMapValues[(i*3)+1];
		      gpsPointInfo.longitudeE6 = Content.gpsMapValues[(i*3)+2];
		      // addGpsPoint adds to overlay0, so these entries are drawn with icon0.
		      addGpsPoint();
	      }
	     
	      // make our overlay sit on top of all the others - added last
	      myLocationOverlay = new gMyLocationOverlay(this, mapView);
	      mapOverlays.add(myLocationOverlay);
	      // Once the location overlay gets its first fix, the map pans to the user's position.
	      myLocationOverlay.runOnFirstFix(new Runnable(){
		  public void run(){mapController.animateTo(myLocationOverlay.getMyLocation());}});
	      
	      // Forces a redraw so all overlays added above appear.
	      mapView.invalidate();
	      
	      // populate ready to record GPS positions reached
	      for (int i=0; i < Content.gpsMapEntries; i++)
			 alreadyPlayed[i] = 0;
	      
	      
	        // Get the location manager
		    locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		    // Define the criteria how to select the location provider
		    Criteria criteria = new Criteria();
		    // Asks for a fine-accuracy provider. With enabledOnly set to false, getBestProvider
		    // may pick a provider that is currently turned off.
		    criteria.setAccuracy(Criteria.ACCURACY_FINE);
		    provider = locationManager.getBestProvider(criteria, false);
		    // This can be null when the provider has no stored fix, which the null check below
		    // handles.
		    Location location = locationManager.getLastKnownLocation(provider);

		    // Check the last known location against the map points
		    if (location != null) 
		    {
		      // Checks the last known position at once, so a user already near a point is prompted
		      // without waiting for a fresh update.
		      onLocationChanged(location);
		    }
    }
    
    @Override
    protected void onPause() {
      // Stops the compass, the location overlay and this listener while paused; onResume turns
      // them back on, so the two methods must stay paired.
      super.onPause();
      myLocationOverlay.disableCompass();
      myLocationOverlay.disableMyLocation();
      locationManager.removeUpdates(this);
    }
    
    @Override
    protected void onResume() {
      super.onResume();
      myLocationOverlay.enableCompass();
      myLocationOverlay.enableMyLocation();
      // Updates arrive no more often than every 1000 ms and only after moving 10 metres; each one
      // reaches onLocationChanged.
      locationManager.requestLocationUpdates(provider, 1000, 10, this);
    }
    

    @Override
    protected boolean isRouteDisplayed() 
    {
	// MapActivity requires this answer; no route is drawn on this map.
	return false;
    }

    /**
     * Add a pushpin to the first map overlay
     * 
     * @param subject
     *            The short description displayed with the pin
     * @param message
     *            The longer description displayed when the pin is selected
     * @param latitudeE6
     *            The latitude in microdegrees
     * @param longitudeE6
     *            The longitude in microdegrees
     */
    void addGpsPoint(String subject, String message, int latitudeE6, int longitudeE6) 
    {
      
	// Coordinates are integer microdegrees, for example 27500000 for 27.5 degrees.
	GeoPoint gp = new GeoPoint(latitudeE6, longitudeE6);
	OverlayItem overlayitem = new OverlayItem(gp, subject, message);
	// Every point added this way goes into overlay0, so overlay0 must already exist, as it does
	// once onCreate has built item 1.
	this.overlay0.addOverlay(overlayitem);
	}
    
    void addGpsPoint()
    {
    	// Reads the static gpsPointInfo fields, so the caller fills all four of them first.
    	this.addGpsPoint(gpsPointInfo.title, gpsPointInfo.text, gpsPointInfo.latitudeE6, gpsPointInfo.longitudeE6);
    }
    
    private GeoPoint getPoint(double lat, double lon) {
	// Converts degrees to microdegrees, truncating toward zero: -27.5 becomes -27500000.
	return (new GeoPoint((int) (lat * 1000000.0), (int) (lon * 1000000.0)));
    }

    /**
     * Sends the user to the location settings screen when neither the network nor the GPS provider
     * is enabled. The result is 0 on every path.
     */
    private int checkForProvider() {
	//
	// --- check for a Location Provider ---
	//
	LocationManager myLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

	boolean isNetEnabled = myLocationManager
		.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	boolean isGPSEnabled = myLocationManager
		.isProviderEnabled(LocationManager.GPS_PROVIDER);

	if (false == isNetEnabled && false == isGPSEnabled) {
	    final String settings = android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS;
	    Intent intent = new Intent(settings);
	    startActivity(intent);
	}
	return (0);
    }

    /**
     * Same as checkForProvider but looks only at GPS; the result is 0 on every path.
     */
    private int checkForGpsProvider() {
	//
	// --- check for a Location Provider ---
	//
	LocationManager myLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

	boolean isGPSEnabled = myLocationManager
		.isProviderEnabled(LocationManager.GPS_PROVIDER);

	if (false == isGPSEnabled) {
	    final String settings = android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS;
	    Intent intent = new Intent(settings);
	    startActivity(intent);
	}
	return (0);
    }

    /**
     * Same as checkForProvider but looks only at the network provider; the result is 0 on every
     * path.
     */
    private int checkForNetworkProvider() {
	//
	// --- check for a Location Provider ---
	//
	LocationManager myLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

	boolean isNetEnabled = myLocationManager
		.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

	if (false == isNetEnabled) {
	    final String settings = android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS;
	    Intent intent = new Intent(settings);
	    startActivity(intent);
	}
	return (0);
    }

    /**
     * Builds two Location objects with empty provider names just to reuse distanceTo, which
     * returns metres.
     */
    private float calculateDistance(double latitude1, double longitude1, double latitude2, double longitude2){
	Location loc1 = new Location("");
	loc1.setLatitude(latitude1);
	loc1.setLongitude(longitude1);

	Location loc2 = new Location("");
	loc2.setLatitude(latitude2);
	loc2.setLongitude(longitude2);

	float distance = loc1.distanceTo(loc2);
	return distance;
    }

	@Override
	public void onLocationChanged(Location location) 
	{
		 // A copy of the fix serves as a reusable target: only its latitude and longitude are
		 // overwritten for each entry below.
		 Location locationB = new Location(location);
		 
		 // Proximity checks run only when Content.autoGpsMode is 1; any other value ignores the
		 // update.
		 if (Content.autoGpsMode == 1)
		 {
			 // just check if we are near to any of the map points
			 for (int i=0; i < Content.gpsMapEntries; i++)
			 {
				 int latitude = Content.gpsMapValues[(i*3)+1];
				 int longitude = Content.gpsMapValues[(i*3)+2];
				 
			     // Turns microdegrees back into degrees: 27560600 / 1000000 gives 27.5606.
			     locationB.setLatitude((double) latitude / 1000000);
			     locationB.setLongitude((double) longitude / 1000000);
			     float distance = location.distanceTo(locationB); 
			     
			      // distanceTo gives metres, so Content.autoGpsModeDistance is compared as metres
			      // here.
			      if (distance < Content.autoGpsModeDistance)
				  {
			    	  // The flag is set before the dialog opens, so later fixes inside the same
			    	  // radius do not open more dialogs for this entry.
			    	  if (alreadyPlayed[i] != 1)
			    	  {
				    	  alreadyPlayed[i] = 1;
				    	  // we are close to - offer to play this item
				    	  final int item_Number = Content.gpsMapValues[(i*3)+0];
						  this.PlayItem(item_Number);
						  // Stops at the first match in table order, so when two entries are in
						  // range the lower index is offered, and the other waits for a later
						  // update.
						  return; // no point checking others as one at a time
			    	  }
				  }
			 }
		 }
	}

	@Override
	public void onProviderDisabled(String provider) {
		
	}

	@Override
	public void onProviderEnabled(String provider) {
		
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		
	}
	
	void PlayItem (final int itemNumber)
	{
		// The dialog cannot be cancelled, so the user has to pick Play or "No, thanks". itemNumber
		// is final so the click listener can use it.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(Content.titles[Content.itemNumberToItemId(itemNumber)])
	       .setCancelable(false)
	       .setPositiveButton("Play", new DialogInterface.OnClickListener() {
	           public void onClick(DialogInterface dialog, int id) 
	           {
	        	   dialog.cancel();
	        	   // The dialog is dismissed first, then the player for this item is started.
	        	   LaunchPlayer(itemNumber);
	           }
	       })
	       .setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
	           public void onClick(DialogInterface dialog, int id) {
	                dialog.cancel();
	           }
	       });
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	void LaunchPlayer(int itemNumber)
	{
		// A type of 1 chooses video; every other value falls through to the audio branch.
		if (Content.returnItemType(itemNumber) == 1)
		{
			// The video details for this item are filled in before the player activity is started.
			Content.FillVideoInfo(itemNumber);	
			this.LaunchVideoPlayer();
			
		}
		else
		{       // it must be audio
			// The audio details are likewise filled in before the audio activity starts.
			Content.FillAudioInfo(itemNumber);
			this.LaunchAudioPlayer();	
		}
	}
	
	    
	    private void LaunchAudioPlayer()
	    {
	        // An explicit intent for the audio class, started from the application context.
	        Intent myIntent = new Intent(getApplicationContext(), audio.class);
	        startActivity(myIntent);

	    }
	    
	    private void LaunchVideoPlayer()
	    {
		    Intent myIntent = new Intent(getApplicationContext(), video.class);
		    startActivity(myIntent);
	    }  
	    
	    /**
	     * Loads one category into the static ShortItemListInfo and then replaces the content of
	     * gpsActivityManager.group with the short-list activity. For example, alphaIndex 1 gives 7
	     * entries, map[0..6] = 8..14, titled CategoriesListText[1]. tourMode is set to 0 in every
	     * case.
	     */
	    private void LaunchItemSubset(int alphaIndex)
	    {
	    	// Set before the list opens, whatever the index.
	    	ShortItemListInfo.returnTo=1;

	    	switch (alphaIndex)
	    	{	
	    	case 0:
	    		// Case 0 lists indices 0 to 10, eleven in all.
	    		ShortItemListInfo.numberOfItems=11;
	    		ShortItemListInfo.map[0]=0;
	    		ShortItemListInfo.map[1]=1;
	    		ShortItemListInfo.map[2]=2;
	    		ShortItemListInfo.map[3]=3;
	    		ShortItemListInfo.map[4]=4;
	    		ShortItemListInfo.map[5]=5;
	    		ShortItemListInfo.map[6]=6;
	    		ShortItemListInfo.map[7]=7;
	    		ShortItemListInfo.map[8]=8;
	    		ShortItemListInfo.map[9]=9;
	    		ShortItemListInfo.map[10]=10;
	    		ShortItemListInfo.title = CategoriesListText[0];
	    		ShortItemListInfo.tourMode=0;
	    		
	    		break;
	    	case 1:
	    		ShortItemListInfo.numberOfItems=7;
	    		ShortItemListInfo.map[0]=8;
	    		ShortItemListInfo.map[1]=9;
	    		ShortItemListInfo.map[2]=10;
	    		ShortItemListInfo.map[3]=11;
	    		ShortItemListInfo.map[4]=12;
	    		ShortItemListInfo.map[5]=13;
	    		ShortItemListInfo.map[6]=14;
	    		ShortItemListInfo.title = CategoriesListText[1];
	    		ShortItemListInfo.tourMode=0;
	    		break;
	    	case 2:
	    		ShortItemListInfo.numberOfItems=7;
	    		ShortItemListInfo.map[0]=15;
	    		ShortItemListInfo.map[1]=16;
	    		ShortItemListInfo.map[2]=17;
	    		ShortItemListInfo.map[3]=18;
	    		ShortItemListInfo.map[4]=19;
	    		ShortItemListInfo.map[5]=20;
	    		ShortItemListInfo.map[6]=21;
	    		ShortItemListInfo.title = CategoriesListText[2];
	    		ShortItemListInfo.tourMode=0;
	    		break;
	    	case 3:
	    		ShortItemListInfo.numberOfItems=7;
	    		ShortItemListInfo.map[0]=22;
	    		ShortItemListInfo.map[1]=23;
	    		ShortItemListInfo.map[2]=24;
	    		ShortItemListInfo.map[3]=25;
	    		ShortItemListInfo.map[4]=26;
	    		ShortItemListInfo.map[5]=27;
	    		ShortItemListInfo.map[6]=28;
	    		ShortItemListInfo.title = CategoriesListText[3];
	    		ShortItemListInfo.tourMode=0;
	    		break;
	    	case 4:
	    		ShortItemListInfo.numberOfItems=7;
	    		ShortItemListInfo.map[0]=29;
	    		ShortItemListInfo.map[1]=30;
	    		ShortItemListInfo.map[2]=31;
	    		ShortItemListInfo.map[3]=32;
	    		ShortItemListInfo.map[4]=33;
	    		ShortItemListInfo.map[5]=34;
	    		ShortItemListInfo.map[6]=35;
	    		ShortItemListInfo.title = CategoriesListText[4];
	    		ShortItemListInfo.tourMode=0;
	    		break;
	    	case 5:
	    		ShortItemListInfo.numberOfItems=7;
	    		ShortItemListInfo.map[0]=36;
	    		ShortItemListInfo.map[1]=37;
	    		ShortItemListInfo.map[2]=38;
	    		ShortItemListInfo.map[3]=39;
	    		ShortItemListInfo.map[4]=40;
	    		ShortItemListInfo.map[5]=41;
	    		ShortItemListInfo.map[6]=42;
	    		ShortItemListInfo.title = CategoriesListText[5];
	    		ShortItemListInfo.tourMode=0;
	    		break;
	    	case 6:
	    		ShortItemListInfo.numberOfItems=6;
	    		ShortItemListInfo.map[0]=43;
	    		ShortItemListInfo.map[1]=44;
	    		ShortItemListInfo.map[2]=45;
	    		ShortItemListInfo.map[3]=46;
	    		ShortItemListInfo.map[4]=47;
	    		ShortItemListInfo.map[5]=48;
	    		ShortItemListInfo.title = CategoriesListText[6];
	    		ShortItemListInfo.tourMode=0;
	    		break;
	    	case 7:
	    		ShortItemListInfo.numberOfItems=6;
	    		ShortItemListInfo.map[0]=49;
	    		ShortItemListInfo.map[1]=50;
	    		ShortItemListInfo.map[2]=51;
	    		ShortItemListInfo.map[3]=52;
	    		ShortItemListInfo.map[4]=53;
	    		ShortItemListInfo.map[5]=54;
	    		ShortItemListInfo.title = CategoriesListText[7];
	    		ShortItemListInfo.tourMode=0;
	    		break;
	    	default:
	    		// Any index outside 0 to 7 gives an empty list with a blank title.
	    		ShortItemListInfo.numberOfItems=0;
	    		ShortItemListInfo.map[0]=0;
	    		ShortItemListInfo.title = "";
	    		ShortItemListInfo.tourMode=0;
	    		break;
	    	
	    	}
	    	

			Intent myIntent = new Intent(getApplicationContext(), gpsShortItemList.class);
			// CLEAR_TOP asks for an existing gpsShortItemList instance, along with anything
			// started above it, to be cleared instead of stacking another copy.
			myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// The child activity runs under the group's LocalActivityManager with id
			// "gpsShortItemList", and its window's decor view becomes the new content.
			View view = gpsActivityManager.group.getLocalActivityManager().startActivity("gpsShortItemList", myIntent)
			    .getDecorView();
			
			Animation animationB = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
			// The outgoing view fades out before cView is overwritten, because after the next line
			// the old view is no longer held.
			gpsActivityManager.cView.startAnimation(animationB);			
			
			// Storing the new view lets the next switch fade this one out.
			gpsActivityManager.cView = view;
			gpsActivityManager.group.setContentView(gpsActivityManager.cView);
			Animation animationA = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
			view.startAnimation(animationA);
	    }
  
}
