package com.zalmetra.android.mediaplayer.hamilton;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Plays the current item's sound from res/raw with its slideshow, or the additional sound
 * (audioInfo.addAudio) when add_audio_mode is 1. On completion it finishes with RESULT_OK and the
 * action "OK", as video does.
 */
public class audio extends Activity 
{
	private MediaPlayer mp = new MediaPlayer();
	private ImageButton mPlay;
	private SeekBar mBar;
	private ImageView mSlideshow;

	// the sound, the pictures and the jump points of the item being played
	private String pathAudio;
	private String pathPic;
	private int numberOfPictures;
	private int points[];
	private int currentPicture = 0;
	
	// index into Content.bookmarks, -1 when the item has no slot or is done
	private int bookmark = -1;

	private Handler mHandler = new Handler();
	private Runnable mUpdateTimeTask = new Runnable()
	{
		public void run()
		{
			// Reposts itself, so it ticks four times a second while resumed
			mHandler.postDelayed(this, 250);
			update();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.audio);

		int itemNumber;
		if(audioInfo.add_audio_mode == 1)
		{
			pathAudio = audioInfo.addAudio.pathAudio;
			pathPic = audioInfo.addAudio.pathPic;
			itemNumber = audioInfo.addAudio.itemNumber;
			numberOfPictures = audioInfo.addAudio.numberOfPictures;
			points = new int[] {audioInfo.addAudio.point1, audioInfo.addAudio.point2, audioInfo.addAudio.point3,
					audioInfo.addAudio.point4, audioInfo.addAudio.point5, audioInfo.addAudio.point6, audioInfo.addAudio.point7,
					audioInfo.addAudio.point8, audioInfo.addAudio.point9, audioInfo.addAudio.point10, audioInfo.addAudio.point11};
		}
		else
		{
			pathAudio = audioInfo.pathAudio;
			pathPic = audioInfo.pathPic;
			itemNumber = audioInfo.itemNumber;
			numberOfPictures = audioInfo.numberOfPictures;
			points = new int[] {audioInfo.point1, audioInfo.point2, audioInfo.point3, audioInfo.point4,
					audioInfo.point5, audioInfo.point6, audioInfo.point7, audioInfo.point8, audioInfo.point9,
					audioInfo.point10, audioInfo.point11};
		}

		TextView txt = (TextView)findViewById(R.id.item_title);
		if(Content.legalItemNumber(itemNumber)==1)
			txt.setText(Content.titles[Content.itemNumberToItemId(itemNumber)]);
		else
			txt.setText("");

		Button button_moreinfo = (Button)findViewById(R.id.moreinfo);
		button_moreinfo.setOnClickListener(mMoreinfoListener);
		// the additional sound is reached from moreinfo, so its player offers no more info
		if((audioInfo.moreInfo != 1) || (audioInfo.add_audio_mode == 1))
			button_moreinfo.setVisibility(View.GONE);

		mPlay = (ImageButton)findViewById(R.id.play_button);
		mPlay.setOnClickListener(mPlayListener);
		mBar = (SeekBar)findViewById(R.id.p_bar);
		mBar.setOnSeekBarChangeListener(mBarListener);
		mSlideshow = (ImageView)findViewById(R.id.slideshow);

		// only the items of the list have a bookmark, the additional sound has none
		int id = Content.itemNumberToItemId(itemNumber);
		if((id >= 0) && (id < Content.bookmarks.length))
			bookmark = id;

		try
		{
			// pathAudio is a raw resource name inside this package, as in video
			if(Content.ReturnResourceId(pathAudio) == 0)
				throw new FileNotFoundException(pathAudio);
			mp.setDataSource(this, Uri.parse("android.resource://com.zalmetra.android.mediaplayer.hamilton/raw/" + pathAudio));
			mp.prepare();
		}
		catch(IOException e)
		{
			Toast.makeText(this, "File not set", Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		mp.setOnCompletionListener(new OnCompletionListener() 
		{
			public void onCompletion(MediaPlayer mp) 
			{
				// played to its end: the item starts from the beginning next time
				if(bookmark >= 0)
					Content.bookmarks[bookmark] = 0;
				bookmark = -1;
				setResult(RESULT_OK, new Intent().setAction("OK"));
				finish();
			}
		});
		mBar.setMax(mp.getDuration());
		if(bookmark >= 0)
			mp.seekTo(Content.bookmarks[bookmark]);
		update();
	}

	/**
	 * Moves the progress bar and shows picture k+1 once the position has passed point k.
	 */
	private void update()
	{
		int position = mp.getCurrentPosition();
		mBar.setProgress(position);
		int picture = 1;
		while((picture < numberOfPictures) && (position >= points[picture - 1]))
			picture++;
		if(picture != currentPicture)
		{
			currentPicture = picture;
			mSlideshow.setImageResource(Content.ReturnResourcePicId(pathPic + "_" + picture));
		}
	}

	View.OnClickListener mPlayListener = new View.OnClickListener() {
		public void onClick(View v) {
			if(mp.isPlaying())
			{
				mp.pause();
				mPlay.setImageResource(android.R.drawable.ic_media_play);
			}
			else
			{
				mp.start();
				mPlay.setImageResource(android.R.drawable.ic_media_pause);
			}
		}
	};

	SeekBar.OnSeekBarChangeListener mBarListener = new SeekBar.OnSeekBarChangeListener() {
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			if(fromUser)
				mp.seekTo(progress);
		}
		public void onStartTrackingTouch(SeekBar seekBar) {
		}
		public void onStopTrackingTouch(SeekBar seekBar) {
		}
	};

	View.OnClickListener mMoreinfoListener = new View.OnClickListener() {
		public void onClick(View v) {
			Intent myIntent = new Intent(getApplicationContext(), moreinfo.class);
			startActivity(myIntent);
		}
	};

	@Override
	protected void onPause() 
	{
		super.onPause();
		mHandler.removeCallbacks(mUpdateTimeTask);
		// Pauses the sound and keeps the position for the next time the item plays
		mp.pause();
		mPlay.setImageResource(android.R.drawable.ic_media_play);
		if(bookmark >= 0)
			Content.bookmarks[bookmark] = mp.getCurrentPosition();
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		// Playback starts on every resume, including the first one after onCreate
		mp.start();
		mPlay.setImageResource(android.R.drawable.ic_media_pause);
		mHandler.postDelayed(mUpdateTimeTask, 250);
	}

	@Override
	protected void onDestroy()
	{
		mHandler.removeCallbacks(mUpdateTimeTask);
		mp.release();
		super.onDestroy();
	}
}
