/*
 * Media controller that turns the back key into a call to videoClose on the video set through
 * setContainer; other keys get the standard controller handling.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.MediaController;

 // new media controller class to catch hardware buttons
final class MediaControllerExtender extends MediaController 
{
	video mVideo;

	public MediaControllerExtender(Context context)
	{
	   super(context);
	}

	public void setContainer(video v)
	{
		mVideo = v;
	}

	public void hide() 
	{

		super.hide();
	} 

	public void show() 
	{
		super.show();
	}  

	public void show(int timeoutMs)
	{
		super.show(timeoutMs);
	}


	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		boolean grabbed = false;

		switch (event.getKeyCode())
		{
			// setContainer must have been called before a back key arrives, since mVideo is read
			// without a check; the key is reported handled.
			case KeyEvent.KEYCODE_BACK:
				grabbed = true;
				mVideo.videoClose();
				break;
			default:
				grabbed = super.dispatchKeyEvent(event);
			break;
			}

		return grabbed;
    }
}
