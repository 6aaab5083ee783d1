/*
 * Plays a video from the app's raw resources in landscape, taking the resource name from
 * videoInfo.pathVideo. After setting the source and a MediaControllerExtender, it shows the
 * controls and starts playback 100 ms later; on completion it finishes with RESULT_OK and action
 * OK. With an empty name it shows a toast and plays nothing.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;
import android.widget.VideoView;

import java.io.File;

public class video extends Activity 
{
	private VideoView mVideoView;
	private MediaControllerExtender mMediaController;
	
	private String path;
	
	public video()
	{

	}
	
	public video(String fileToPlay)
	{
		// onCreate replaces path with videoInfo.pathVideo, so this value is not the one played.
		path = fileToPlay;
	}
	
	private Handler mHandler = new Handler();

	private Runnable mUpdateTask = new Runnable()
    {
          public void run() 
          {
        	  	// Display media controllers
				mMediaController.show(0);
				// Starts to play the media file
				mVideoView.start();            	  
          }
    };	
	
    
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		path = videoInfo.pathVideo;
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.video);
		mVideoView = (VideoView) findViewById(R.id.surface_view);
		if(path == "") 
		{
			Toast.makeText(this,"File not set", Toast.LENGTH_LONG).show();
		}
		else 
		{
			// The name is a raw resource in this package, not a file path.
			Uri uri=Uri.parse("android.resource://com.zalmetra.android.mediaplayer.hamilton/raw/" + path);
			mVideoView.setVideoURI(uri);
	        mMediaController = new MediaControllerExtender(this);
	        mMediaController.setContainer(this);
	        mVideoView.setMediaController(mMediaController);
	        mVideoView.setOnCompletionListener(new OnCompletionListener() 
			{
				public void onCompletion(MediaPlayer mp) 
				{
					// When Completed exit from activity indicating that the play is complete
					videoClose();					
				}
			});
	        mVideoView.requestFocus();
	        
			// Shows the controls and starts playing a moment later
			mHandler.postDelayed(mUpdateTask, 100);
		}
	}
    
	@Override
    protected void onPause() 
	{
        mVideoView.pause();
        super.onPause();
    }
	
	@Override
	protected void onResume() 
	{
		super.onResume();
		// Calling resume and then start lets playback continue after a pause; this also runs right
		// after onCreate, before the delayed task.
		mVideoView.resume();
		mVideoView.start();			
	}

	public void videoClose()
	{		
		setResult(RESULT_OK, new Intent().setAction("OK"));
		
		finish();
	}
	
	/**
	 * Returns 1 when a file exists at path and 0 otherwise; the parameter hides the field of the
	 * same name.
	 */
	private int testPath(String path)
	{
		File f = new File(path);
		if(f.exists())
			return 1;
		return 0;
	}
}
