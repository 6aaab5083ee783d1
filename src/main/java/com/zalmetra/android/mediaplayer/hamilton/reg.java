/*
 * Registration form backed by the "register" SharedPreferences. onCreate looks up the views and
 * calls regInfoInit last. regInfoInit either jumps to tab when a registration is already stored,
 * or fills the fields from the stored values. Submit copies the fields into name, email and
 * country. If the checkbox is ticked it starts a worker thread that runs Send. Send requests the
 * URL built by MakeInfoForServer, stores the registration on HTTP 200, and posts a success or
 * failure dialog back to the UI thread.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class reg extends Activity {

	EditText nameField;
	EditText emailField;
	EditText countryField;
	CheckBox responseCheckboxField;
	
	/**
	 * Written on the UI thread by regInfoSubmit and read on the worker thread by Send and
	 * MakeInfoForServer. They hold the values of the most recent submit.
	 */
	String name;
	String email;
	String country;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reg);
		ImageView img = (ImageView) findViewById(R.id.reglogo);
		img.setImageResource(R.drawable.r_logo);
		img.setAdjustViewBounds(true);
		
		nameField = (EditText) findViewById(R.id.username_edit);
		emailField = (EditText) findViewById(R.id.email_edit);
		countryField = (EditText) findViewById(R.id.country_edit);
		responseCheckboxField =  (CheckBox) findViewById(R.id.bold_cb);
		
		Button whyRegisterButton = (Button)findViewById(R.id.Whyregister);
		whyRegisterButton.setOnClickListener(whyRegister);
		
		Button subm = (Button)findViewById(R.id.Submit);
		subm.setOnClickListener(submit);
		
		Button termButton = (Button)findViewById(R.id.info);
		termButton.setOnClickListener(term);
		
		// Must come after the findViewById calls above, because regInfoInit writes into those
		// EditTexts.
		regInfoInit();	
	}
	
	View.OnClickListener whyRegister = new View.OnClickListener() 
	{
		public void onClick(View v) 
		{
			webInfo.local = 1;
			webInfo.path = "whyregister.html";
			
			Intent myIntent0 = new Intent(getApplicationContext(), web.class);
			startActivity(myIntent0);			
		}
	};
	
	View.OnClickListener submit = new View.OnClickListener() {
		public void onClick(View v) {
			regInfoSubmit();			
		}
	};
	
	// Sends the registration off the main thread, which a network call must not block.
	Runnable sendRequest = new Runnable() {
		// Exceptions from Send end here. Send's finally block has already posted the failure
		// dialog, because registered is still false when anything throws.
		public void run() {
			try {
				Send();
			} catch (Exception e) {
			}
		}
	};
	
	View.OnClickListener term = new View.OnClickListener() {
		public void onClick(View v) {
			webInfo.local = 1;
			webInfo.path = "term.html";
			
			Intent myIntent0 = new Intent(getApplicationContext(), web.class);
			startActivity(myIntent0);
		}
	};
	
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
	
	void regInfoInit() {	
				
		SharedPreferences settings = getSharedPreferences("register", MODE_PRIVATE);		
		boolean alreadyRegistered = settings.getBoolean("alreadyRegistered", false);
		if (alreadyRegistered) 
		{
			Intent myIntent0 = new Intent(getApplicationContext(), tab.class);
			startActivity(myIntent0);
			// finish() does not return from this method, so the fields below are still filled
			// before the activity closes.
			finish();
		}
		
		// Each key defaults to "" when it is absent, so a first run shows empty fields.
		name = settings.getString("name", "");
		email = settings.getString("email", "");
		country = settings.getString("country", "");
		
		nameField.setText(name);
		emailField.setText(email);
		countryField.setText(country);
	}

	void regInfoSubmit() {
		name = nameField.getText().toString();
		email = emailField.getText().toString();
		country = countryField.getText().toString();
		
		boolean bRequiresResponse = responseCheckboxField.isChecked();
		// Only a ticked box sends anything. Each tap starts a new thread, so tapping Submit twice
		// sends two requests.
		if(bRequiresResponse) 
		{
			try 
			{				
				new Thread(sendRequest).start();
				
			} catch (Exception e) {
			}										
		}
		else
		{												
			CheckBoxRequired();					
		}		
	}	
	
	 public void Send() throws Exception {
		  BufferedReader in = null;
		  // Starts false so that an exception anywhere in the try reaches the finally block with
		  // false and shows the failure dialog.
		  boolean registered = false;
		  HttpClient client = new DefaultHttpClient();
		  try {
		   HttpGet request = new HttpGet();
		   // new URI throws on characters that are illegal in a URI, which is why
		   // MakeInfoForServer percent-encodes the user values.
		   request.setURI(new URI(MakeInfoForServer()));
		   HttpResponse response = client.execute(request);
		   in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
		   StringBuffer sb = new StringBuffer("");
		   String line = "";
		   String NL = System.getProperty("line.separator");
		   while ((line = in.readLine()) != null) {
		         sb.append(line + NL);
		   }
		   in.close();
		   registered = response.getStatusLine().getStatusCode() == HttpStatus.SC_OK;
		   
		  } finally {
			  if (in != null) {
			      try {
			          in.close();
			        	} catch (IOException e) {
			        		}
			  }
			  // Each Send makes its own DefaultHttpClient, and this releases that client's
			  // connections whether or not the request succeeded.
			  client.getConnectionManager().shutdown();
			  // only an OK answer read to its end registers; store the registration locally
			  if (registered) {
						SharedPreferences settings = getSharedPreferences("register", MODE_PRIVATE);		
						boolean alreadyRegistered = settings.getBoolean("alreadyRegistered", false);
						
						SharedPreferences.Editor editor = settings.edit();
						
						// username is written once, on the first successful registration, and set
						// to that email. Example: register with a@x, later submit b@x; the update
						// URL then carries username=a@x&email=b@x.
						if(!alreadyRegistered)							
							editor.putString("username", email);
							
						editor.putBoolean("alreadyRegistered", true);
						
						editor.putString("name", name);
						editor.putString("email", email);
						editor.putString("country", country);
						
						// commit writes synchronously, which blocks only this worker thread.
						editor.commit();
						
						// Send runs on the worker thread, and dialogs must be shown on the UI
						// thread, so both dialogs are posted through runOnUiThread.
						runOnUiThread(new Runnable() { public void run() { ShowOK(); } });
			} else
				runOnUiThread(new Runnable() { public void run() { ShowAllert(); } });
		  }
	 }
	 
	 /**
	  * Builds the GET URL. The stored alreadyRegistered flag selects the /register/ path for a
	  * first registration or the /update/ path, and /update/ also sends the stored username. Only
	  * the user values pass through encodeParam. The language and platform constants are appended
	  * as they are.
	  */
	 public String MakeInfoForServer()
	 {
		 String url = null;
			 
		 SharedPreferences settings = getSharedPreferences("register", MODE_PRIVATE);		
		 boolean alreadyRegistered = settings.getBoolean("alreadyRegistered", false);
			 
		 String username = null;
		 // On the /register/ path username stays null and is not used.
		 if(alreadyRegistered)										
			 username = settings.getString("username", "");
								
		 if(!alreadyRegistered)
		 {			
			 url = Content.registerServer + Content.registerAppName + "/register/?name=" + encodeParam(name) + "&email=" + encodeParam(email) + "&country=" + encodeParam(country) + "&language=" + Content.registerAppLanguage + "&platform=" + Content.registerAppPlatform;
		 }
		 else
		 {			
			 url = Content.registerServer + Content.registerAppName + "/update/?username=" + encodeParam(username) + "&name=" + encodeParam(name) + "&email=" + encodeParam(email) + "&country=" + encodeParam(country) + "&language=" + Content.registerAppLanguage + "&platform=" + Content.registerAppPlatform;
		 }
			 
		 // Both branches above assign url. Spaces left at this point can only come from the
		 // unencoded Content constants, because encodeParam has already turned user spaces into
		 // %20.
		 if(url != null)		
			 url = url.replace(" ", "%20");
		 
		 return url;
	 }

	 // Percent-encodes a user-supplied query value, keeping spaces as %20
	 private static String encodeParam(String value)
	 {
		 // A null value is returned unchanged rather than encoded.
		 if(value == null)
			 return value;
		 try
		 {
			 // URLEncoder form-encodes a space as '+' and a literal '+' as %2B. Replacing '+'
			 // therefore changes only the spaces: "a b+c" becomes "a+b%2Bc", then "a%20b%2Bc".
			 return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
		 }
		 catch (UnsupportedEncodingException e)
		 {
			 // UTF-8 is a charset every Java platform must support, so this fallback to the raw
			 // value is not reached in practice.
			 return value;
		 }
	 }

	 void ShowAllert()
	 {
		 // Shown when Send ends without a 200 status or with an exception. The empty listener
		 // means OK only dismisses the dialog.
		 AlertDialog dialog = new AlertDialog.Builder(this)
		 .setIcon(R.drawable.appicon)
		 .setTitle("Register")
		 .setMessage("No Internet link or server down")
		 .setPositiveButton("OK", new DialogInterface.OnClickListener() {
		
			        		@Override
			        		public void onClick(DialogInterface dialog, int which) {
			        			
			        			}
			        		}).create();
		 dialog.show();
	 }
	 
	 void ShowOK()
	 {	
		 AlertDialog dialog = new AlertDialog.Builder(this)
		 .setIcon(R.drawable.appicon)
		 .setTitle("Register")
		 .setMessage("Thank you for registering")
		 .setPositiveButton("OK", new DialogInterface.OnClickListener() {
		
			        		@Override
			        		public void onClick(DialogInterface dialog, int which) {
			        			}
			        		}).create();
		 dialog.show();		
	 }
	 
	 void CheckBoxRequired()
	 {	
		 // Shown instead of sending when the checkbox is unticked.
		 AlertDialog dialog = new AlertDialog.Builder(this)
		 .setIcon(R.drawable.appicon)
		 .setTitle("Register")
		 .setMessage("You need to agree to the terms in order to register.")
		 .setPositiveButton("OK", new DialogInterface.OnClickListener() {
		
			        		@Override
			        		public void onClick(DialogInterface dialog, int which) {
			        			}
			        		}).create();
		 dialog.show();		
	 }
}
