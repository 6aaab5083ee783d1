package com.zalmetra.android.mediaplayer.hamilton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.android.AsyncFacebookRunner;

import java.io.File;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FacebookTest {

	/** Waits for the request thread, running what it posts to the main thread, until the text shows. */
	static void await(TextView view, String text) throws InterruptedException {
		for (int i = 0; i < 500 && !text.equals(view.getText().toString()); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(text, view.getText().toString());
	}

	@Test
	public void photoFromShareIsUploadedWithItsCaptionAfterLogin() throws Exception {
		ActivityController<share_fb> controller = ShareTest.open();
		share_fb share = controller.get();
		ShareTest.takePhoto(controller, ShareTest.consent(share, DialogInterface.BUTTON_POSITIVE));
		((EditText) share.findViewById(R.id.comment_edit)).setText("Lovely falls");
		share.m_facebookshare.performClick();
		Intent next = shadowOf(share).getNextStartedActivity();
		assertEquals(facebook.class.getName(), next.getComponent().getClassName());

		facebook fb = Robolectric.buildActivity(facebook.class, next).setup().get();
		View login = fb.findViewById(R.id.login);
		View upload = fb.findViewById(R.id.uploadButton);
		TextView uploaded = (TextView) fb.findViewById(R.id.upload_txt);
		assertEquals(View.INVISIBLE, upload.getVisibility());
		login.performClick();
		assertEquals(View.VISIBLE, upload.getVisibility());
		upload.performClick();
		await(uploaded, "Photo has been uploaded to facebook");
		String response = null;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("facebook"))
			if (item.msg.startsWith("Response: "))
				response = item.msg.substring("Response: ".length());
		JSONObject answer = new JSONObject(response);
		File photo = new File(answer.getString("src"));
		assertEquals(AsyncFacebookRunner.PHOTOS, photo.getParentFile());
		assertTrue(photo.length() > 0);
		photo.delete();
		assertTrue(answer.getString("caption"), answer.getString("caption").startsWith("Lovely falls\n\nPicture taken at "));

		login.performClick();
		await((TextView) fb.findViewById(R.id.txt), "You have logged out from facebook");
		assertEquals(View.INVISIBLE, upload.getVisibility());
	}

	@Test
	public void uploadWithoutAReadablePhotoSaysSo() {
		facebookInfo.modePicture = 0;
		facebook fb = Robolectric.buildActivity(facebook.class).setup().get();
		fb.findViewById(R.id.login).performClick();
		fb.findViewById(R.id.uploadButton).performClick();
		assertEquals("You did not set a photo to upload", ((TextView) fb.findViewById(R.id.upload_txt)).getText().toString());

		new File(Environment.getExternalStorageDirectory(), "Acoustiguide/pic.jpg").delete();
		facebookInfo.modePicture = 1;
		fb.findViewById(R.id.uploadButton).performClick();
		assertEquals("The photo could not be read", ((TextView) fb.findViewById(R.id.upload_txt)).getText().toString());
	}
}
