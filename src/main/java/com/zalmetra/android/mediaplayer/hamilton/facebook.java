/*
 * Lets the user log in to Facebook and upload one photo from external storage, with an optional
 * caption. onCreate restores any saved session, registers auth and logout listeners and wires the
 * login button; those listeners only change the status text and show or hide the upload button. A
 * click reads the static facebookInfo flags, downsamples and recompresses the picture, and posts
 * it asynchronously. SampleUploadListener then checks the reply and dismisses the spinner that the
 * click opened.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.facebook.android.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs in to Facebook and uploads Acoustiguide/pic.jpg from external storage, with an optional
 * caption.
 */
public class facebook extends Activity {
    public static final String APP_ID ="YOUR_FACEBOOK_APP_ID";
    private LoginButton mLoginButton;
    private TextView mText;
    private Button mUploadButton;
    private TextView mUploadTxt;
    private Facebook mFacebook;
    private ProgressDialog mSpinner;
    private AsyncFacebookRunner mAsyncRunner;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a null APP_ID triggers the alert, and onCreate carries on after showing it.
        if (APP_ID == null) {
            Util.showAlert(this, "Warning", "Facebook Applicaton ID must be " +
                    "specified before running this example: see Example.java");
        }
        setContentView(R.layout.facebook);
        mLoginButton = (LoginButton) findViewById(R.id.login);
        mText = (TextView) findViewById(R.id.txt);
        mUploadButton = (Button) findViewById(R.id.uploadButton);
        mUploadTxt = (TextView) findViewById(R.id.upload_txt);
        
        mFacebook = new Facebook(APP_ID);
        mAsyncRunner = new AsyncFacebookRunner(mFacebook);
        
        // Runs before isSessionValid is read below, so a session restored here sets the initial
        // status text and button visibility.
        SessionStore.restore(mFacebook, this);
        SessionEvents.addAuthListener(new SampleAuthListener());
        SessionEvents.addLogoutListener(new SampleLogoutListener());
        mLoginButton.init(this, mFacebook);
        
        mUploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	
            	// Nothing is uploaded unless modePicture is 1; inside this branch the later
            	// modePicture test is always true, so the picture bytes are always attached.
            	if(facebookInfo.modePicture==1){
            	
	                // decodeFile returns null when the file is missing or unreadable, and the
	                // click then stops with a message instead of building a request.
	                Bitmap bi = decodeFile();
	                if(bi == null){
	                	mUploadTxt.setText("The photo could not be read");
	                	return;
	                }
	                ByteArrayOutputStream baos = new ByteArrayOutputStream();
	                // The downsampled bitmap is re-encoded as JPEG at quality 50, so the bytes
	                // sent differ from the file on disk.
	                bi.compress(Bitmap.CompressFormat.JPEG, 50, baos);
	                byte[] data = baos.toByteArray();
 
	            	Bundle params = new Bundle();
	            	// The request uses the photos.upload method with the current access token; the
	            	// caption is added only when modeComment is 1.
	            	params.putString("access_token", mFacebook.getAccessToken());

	                params.putString("method", "photos.upload");
	            	if(facebookInfo.modeComment==1)
	            		params.putString("caption", facebookInfo.comment);
	            	if(facebookInfo.modePicture==1)
	            		params.putByteArray("picture", data);
	
	                // The spinner is shown before the request goes out.
	                // SampleUploadListener.onComplete dismisses it.
	                mSpinner = new ProgressDialog(v.getContext());
	                mSpinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
	                mSpinner.setMessage("Uploading...");
	                mSpinner.show();
	                mAsyncRunner.request(null, params, "POST",
	                    new SampleUploadListener(), null);
            	}
            	else{
            		mUploadTxt.setText("You did not set a photo to upload");
            	}
            }

       });

        if (!mFacebook.isSessionValid()) {
            mText.setText("You need to log in to facebook");
        } else {
            mText.setText("You are logged in to facebook");
        }
        // The button is visible only with a valid session; the listeners below keep it in step
        // after later logins and logouts.
        mUploadButton.setVisibility(mFacebook.isSessionValid() ?
                View.VISIBLE : View.INVISIBLE);
      
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes every result to the Facebook client so a login started from the login button can
        // finish its authorization.
        mFacebook.authorizeCallback(requestCode, resultCode, data);
    }

    public class SampleAuthListener
            implements SessionEvents.AuthListener {

        @Override
        public void onAuthSucceed() {
            mText.setText("You have logged in to facebook");
            mUploadButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAuthFail(String error) {
            mText.setText("Login Failed:\n" + error);

        }
    }

    public class SampleLogoutListener implements SessionEvents.LogoutListener {
        @Override
        public void onLogoutBegin() {
            mText.setText("Logging out...");

        }

        @Override
        public void onLogoutFinish() {
            mText.setText("You have logged out from facebook");
            // Hiding the button and clearing the upload message returns the screen to the
            // logged-out state that onCreate sets up.
            mUploadButton.setVisibility(View.INVISIBLE);
            mUploadTxt.setText("");

        }
    }


    public class SampleUploadListener extends BaseRequestListener {

    	@Override  
    	public void onComplete(final String response, final Object state) {
    		try {
    			Log.d("facebook","Response: " + response.toString());

    			// An unparsable reply, a missing src key or a FacebookError skips the success text
    			// but still reaches the spinner dismissal below.
    			JSONObject json = Util.parseJson(response);
    			// throws when the response carries no uploaded photo source
    			json.getString("src");

    			// The text change is posted with runOnUiThread, since the runner calls this
    			// listener from its own worker thread.
    			facebook.this.runOnUiThread(new Runnable() {
    				@Override
    				public void run() {
    					mUploadTxt.setText("Photo has been uploaded to facebook");
    				}

    			});
     

    		} catch (JSONException e) {
    			Log.w("facebook", "JSON Error in response");
    		} catch (FacebookError e) {
    			Log.w("facebook", "Facebook Error: " + e.getMessage());
    		}

    		mSpinner.dismiss();
    	}
    	@Override  
    	public void onFacebookError(FacebookError e, final Object state){
    		
    	}
    }
    // decodes image and scales it to reduce memory consumption
    private Bitmap decodeFile() {
        Bitmap b = null;
        final int IMAGE_MAX_SIZE = 480;	// longest side allowed before downsampling
        File f=new File(Environment.getExternalStorageDirectory(), "Acoustiguide/pic.jpg");

        try {
            // Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // With inJustDecodeBounds set, the first decode only fills outWidth and outHeight,
            // which is why the file is opened a second time.
            o.inJustDecodeBounds = true;

            FileInputStream fis = new FileInputStream(f);
            BitmapFactory.decodeStream(fis, null, o);
            fis.close();

            int scale = 1;
            if (o.outHeight > IMAGE_MAX_SIZE || o.outWidth > IMAGE_MAX_SIZE) {
                // Scale is 2 to the rounded log base 2 of longest side over 480: for 1920x1080 the
                // ratio 0.25 gives exponent 2, scale 4 and 480x270; for 1000 pixels the exponent
                // 1.06 rounds to 1, leaving 500.
                scale = (int)Math.pow(2, (int) Math.round(Math.log(IMAGE_MAX_SIZE / 
                   (double) Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)));
            }
            
            // Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            fis = new FileInputStream(f);
            b = BitmapFactory.decodeStream(fis, null, o2);
            fis.close();
        } catch (IOException e) {
        }
        return b;
    }
}
