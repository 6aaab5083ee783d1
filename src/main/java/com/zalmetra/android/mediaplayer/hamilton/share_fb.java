/*
 * Lets the user take a photo with the camera app, preview it, and share it with a comment and a
 * capture timestamp, either by email or by handing it to the facebook activity. The camera button
 * shows a consent dialog while share_fbInfo.dialog is 0; otherwise ShowCamera deletes old pictures
 * and starts a capture into pic.jpg. A successful result sets the static photoTaken flag, and
 * onResume uses that flag to show the picture and enable the comment and share buttons. Email
 * attaches a downscaled copy, facebook gets its data through facebookInfo statics, and onExit, run
 * on back, clears the shared state.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class share_fb extends Activity
{
	Button m_camera;
	Button m_emailshare;
	Button m_facebookshare;
	ImageView m_imageView;
	/**
	 * Static so the static onExit can clear it; it points at the view of the most recently created
	 * instance and is null until the first onCreate.
	 */
	private static EditText m_comment = null;
	/**
	 * Request code given to startActivityForResult in ShowCamera and matched in onActivityResult.
	 */
	private final static int TAKE_PICTURE = 0;
	/**
	 * Static, so it outlives this activity instance. It becomes 1 only in onActivityResult after a
	 * successful capture and returns to 0 in onExit and when ShowCamera deletes the picture.
	 */
	private static int photoTaken = 0;
	
    /**
     * Only binds views and listeners; whether the comment and share buttons are enabled is decided
     * in onResume, which always follows.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

 		setContentView(R.layout.share_fb);
 		
 		m_comment = (EditText)findViewById(R.id.comment_edit);
 		
 		m_camera = (Button)findViewById(R.id.camera);
 		m_facebookshare = (Button)findViewById(R.id.share_fb);
 		m_emailshare = (Button)findViewById(R.id.share_email);
 		m_imageView = (ImageView)findViewById(R.id.picFromCamera);
 		
 		m_emailshare.setOnClickListener(emailShareL);
 		m_facebookshare.setOnClickListener(faceBookShareL);
 		m_camera.setOnClickListener(cameraL);
    }
    
	OnClickListener emailShareL = new OnClickListener() 
    {
	    @Override
	    public void onClick(View view) 
	    {		    	
	    	// Creating an email based on the text plus the picture	    	
	    	String comment = m_comment.getText().toString();
    		Calendar c = Calendar.getInstance();
    	    int year = c.get(Calendar.YEAR);
    	    int month = c.get(Calendar.MONTH);
    	    int date = c.get(Calendar.DATE);
    	    int hour = c.get(Calendar.HOUR_OF_DAY);
    	    int minute = c.get(Calendar.MINUTE);
    	    int second = c.get(Calendar.SECOND);
    	    // Calendar.MONTH counts from 0, so January comes out as 01; the text reads
    	    // month-day-year, then 24-hour time, with each field padded to two digits and the year
    	    // to four.
    	    String dateText = String.format("%02d-%02d-%04d %02d:%02d:%02d",month + 1, date, year, hour, minute, second);
    	    String infoText = "Picture taken at the Paterson Great Falls National Historical Park on " + dateText;
    	    comment += "\n\n" + infoText;
    	    comment += "\n\n" + "tags: “Paterson” “Mill Mile” “Hamilton”"; 
    	    // The title, when set, is added in quotes after the fixed tags; onExit resets it.
    	    if(share_fbInfo.title != "")
    	    	comment += " " +  "“" +  share_fbInfo.title +  "”";
    	    
    	    // Without a successful capture the mail carries text only.
    	    if(photoTaken == 1)
    	    {
	    	    try 
	    	    {
	    	        // Writes a second copy of the picture, downscaled by decodeFile and re-encoded
	    	        // at JPEG quality 50, to keep the attachment small. An unreadable picture writes
	    	        // none; a failed write is printed and removed, and the mail is still built.
	    	        Bitmap bitmap = decodeFile();
	    	        if(bitmap != null)
	    	        {
	    	        	// Overwrites any earlier copy; the directory is created in ShowCamera,
	    	        	// which runs before every capture.
	    	        	FileOutputStream fos = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "Acoustiguide/email_pic.jpg"));
	    	        	try
	    	        	{
	    	        		bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
	    	        		fos.flush();
	    	        	}
	    	        	finally
	    	        	{
	    	        		// Closing in finally releases the file even when compress or flush
	    	        		// throws; the exception then reaches the catch below, which deletes
	    	        		// the partial file.
	    	        		fos.close();
	    	        	}
	    	        }
			    } 
			    catch (Exception e) 
			    {
			        e.printStackTrace();
			        new File(Environment.getExternalStorageDirectory(), "Acoustiguide/email_pic.jpg").delete();
			    } 
    	    }
	    	
    	    Intent i = new Intent(Intent.ACTION_SEND);
	    	i.putExtra(Intent.EXTRA_EMAIL  , new String[]{"photos@organization.example"});
	    	i.putExtra(Intent.EXTRA_SUBJECT, "Paterson Great Falls National Historical Park picture upload");
	    	i.putExtra(Intent.EXTRA_TEXT   , comment);
	    	if(photoTaken == 1 && new File(Environment.getExternalStorageDirectory(), "Acoustiguide/email_pic.jpg").exists())
	    	{
		    	// Must match the path written above, since the mail app reads the attachment from
		    	// this file; an unreadable picture leaves none to attach.
		    	Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "Acoustiguide/email_pic.jpg"));
		    	i.putExtra(Intent.EXTRA_STREAM, uri);
	    	}
	    	// The message/rfc822 type asks for apps that handle mail messages.
	    	i.setType("message/rfc822");
	    	startActivity(Intent.createChooser(i, "Send mail"));
    	}
    };
	
    OnClickListener faceBookShareL = new OnClickListener() 
    {
        @Override
        public void onClick(View view) 
        {
        	// Going to the facebook activity with the comment
        	// and the picture state
            facebookInfo.comment =  m_comment.getText().toString();
    		Calendar c = Calendar.getInstance();
    	    int year = c.get(Calendar.YEAR);
    	    int month = c.get(Calendar.MONTH);
    	    int date = c.get(Calendar.DATE);
    	    int hour = c.get(Calendar.HOUR_OF_DAY);
    	    int minute = c.get(Calendar.MINUTE);
    	    int second = c.get(Calendar.SECOND);
    	    String dateText = String.format("%02d-%02d-%04d %02d:%02d:%02d",month + 1, date, year, hour, minute, second);
    	    String infoText = "Picture taken at the Paterson Great Falls National Historical Park on " + dateText;
    	    facebookInfo.comment += "\n\n" + infoText;
        	if(facebookInfo.comment == "")
        		facebookInfo.modeComment = 0;
        	else
        		facebookInfo.modeComment = 1;
        	// modePicture mirrors photoTaken; the facebook activity reads these statics, so all of
        	// them are set before it starts.
        	if(photoTaken == 0)
        		facebookInfo.modePicture = 0;
        	else
        		facebookInfo.modePicture = 1;
       		Intent i = new Intent(getApplicationContext(), facebook.class);
       		startActivity(i);
        }
    };    
    
    OnClickListener cameraL = new OnClickListener() 
    {
        @Override
        public void onClick(View view) 
        {
           	if(share_fbInfo.dialog == 0)	// Shows consent dialog (only once)
            {
            	ShowAlert();
            	// Set as soon as the dialog opens; Cancel puts it back to 0 so the next press asks
            	// again, while Ok goes straight to ShowCamera and later presses skip the dialog.
            	share_fbInfo.dialog =  1;
            }
            else
            	ShowCamera();				// Starts camera 
        }
    }; 
    
    /**
     * Runs only after consent. Clearing photoTaken and both files first means a cancelled capture
     * leaves no photo, so onResume disables sharing and no stale email copy can be attached.
     */
    void ShowCamera()
    {
    	// Creates the directory
    	File pictureDirectory = new File(Environment.getExternalStorageDirectory(), "Acoustiguide");
	    pictureDirectory.mkdirs();
	    
		// Delete temporary pictures
	    File file = new File(Environment.getExternalStorageDirectory(), "Acoustiguide/pic.jpg");
	    file.delete();	
	    File file2 = new File(Environment.getExternalStorageDirectory(), "Acoustiguide/email_pic.jpg");
	    file2.delete();	               	
	    photoTaken = 0;

	    // Starts camera activity
	    Intent picture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
	    // EXTRA_OUTPUT asks the camera app to write the full picture to pic.jpg, the file
	    // decodeFile reads; the returned Intent data is not used.
	    picture.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(file));
        startActivityForResult(picture, TAKE_PICTURE);       	
    }
    
    void ShowAlert()
    {
       	AlertDialog.Builder builder = new AlertDialog.Builder(ActivityManager.group);
    	builder.setMessage("I consent to give my photo to the Paterson Great Falls National Historical Park to use online, or in print for education, enjoyment, or promotional purposes")
	    	   .setCancelable(false)
	    	   .setTitle("Uploaded photos")
    		   .setIcon(R.drawable.appicon)
	    	   .setPositiveButton("Ok", new DialogInterface.OnClickListener() 
    		   {
				     public void onClick(DialogInterface dialog, int id) 
				     {
				         dialog.cancel();
				         ShowCamera();
				     }
	    	   })
	    	   .setNegativeButton("Cancel", new DialogInterface.OnClickListener() 
	    	   {
				     public void onClick(DialogInterface dialog, int id) 
				     {
				    	 share_fbInfo.dialog =  0;
				         dialog.cancel();
				     }
	    	   	});
    		AlertDialog alert = builder.create();
    		alert.show();    	
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
    	super.onActivityResult(requestCode, resultCode, data);
    	// Only a successful TAKE_PICTURE result marks a photo as taken. A cancelled capture leaves
    	// the flag at 0, as ShowCamera has deleted the old picture.
    	if(resultCode == Activity.RESULT_OK && requestCode == TAKE_PICTURE) 
        {
    		photoTaken = 1;
        }  
    }
    
    /**
     * decodeFile returns null when pic.jpg can't be read, and that null goes to the view
     * unchanged; other exceptions are only logged.
     */
    void UpdateImage()
    {
    	// Shows the taken picture in the layout
    	try
	    {
    		Bitmap bitmap = decodeFile();
    		m_imageView.setImageBitmap(bitmap);
    		m_imageView.invalidate();
	    }
	    catch(Exception e)
	    {
	    	Log.e("Camera",  e.toString());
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
	    // Runs on return from the camera as well as on first show, which is why the preview and
	    // the enabled state follow photoTaken here.
	    if(photoTaken == 1)
	    {
	    	UpdateImage();
	        m_comment.setInputType(InputType.TYPE_CLASS_TEXT);
	        m_comment.setEnabled(true);
	 		m_facebookshare.setEnabled(true);
	 		m_emailshare.setEnabled(true);
	    }
	    else
	    {
	    	m_imageView.setImageResource(R.drawable.camera);
	    	m_imageView.invalidate();
	        // TYPE_NULL keeps the soft keyboard from opening, and together with setEnabled(false)
	        // the comment can't be edited until a photo exists.
	        m_comment.setInputType(InputType.TYPE_NULL);
	        m_comment.setEnabled(false);
	 		m_facebookshare.setEnabled(false);
	 		m_emailshare.setEnabled(false);
	    }
	}
	
	@Override
	protected void onDestroy() 
	{
	    super.onDestroy();
	}
	
	/**
	 * Static so it runs without an instance; the null check covers a call before any onCreate. It
	 * resets the photo flag but leaves the files on storage.
	 */
	static protected void onExit()
	{
		if(m_comment != null)
			m_comment.setText("");
		if(share_fbInfo.title != "")
			share_fbInfo.title = "";
		photoTaken = 0;
	}
	
	// When the back button is pressed it would go to the first tab
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
	    if (keyCode == KeyEvent.KEYCODE_BACK) 
	    {
	        // Returning true consumes back, so the default handling that would finish this
	        // activity is skipped; instead the tab switches and the shared state is cleared.
	        tab.defaultTab();
	        onExit();
	        return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
    /**
     * Decodes pic.jpg in two passes: first only its size, then pixels sampled down so the longer
     * side ends near 480. Returns null on any IOException, such as a missing file.
     */
    private Bitmap decodeFile()
    {
        try
        {
        	int IMAGE_MAX_SIZE = 480;
            //Decode image size
    		File f = new File(Environment.getExternalStorageDirectory(), "Acoustiguide/pic.jpg");            
            BitmapFactory.Options o = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixel memory.
            o.inJustDecodeBounds = true;
            FileInputStream fis = new FileInputStream(f);
            BitmapFactory.decodeStream(fis, null, o);
            fis.close();
            
            int scale = 1;
            if (o.outHeight > IMAGE_MAX_SIZE || o.outWidth > IMAGE_MAX_SIZE) 
            {
                // Scale is 2 raised to the rounded number of halvings from the longer side down to
                // 480. For 2592x1944, 480/2592 is about 0.185; log base 0.5 of that is about 2.43,
                // which rounds to 2, so the scale is 4 and the result is about 648x486. Images of
                // 480 or less keep scale 1.
                scale = (int)Math.pow(2, (int) Math.round(Math.log(IMAGE_MAX_SIZE / 
                   (double) Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)));
            }

            //Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // inSampleSize keeps one pixel in every scale along each side, so memory drops by
            // about scale squared.
            o2.inSampleSize = scale;
            fis = new FileInputStream(f);
            Bitmap b = BitmapFactory.decodeStream(fis, null, o2);
            fis.close();
            
            return b;
        } 
        catch(IOException e) 
        {
        }
        return null;
    }
}
