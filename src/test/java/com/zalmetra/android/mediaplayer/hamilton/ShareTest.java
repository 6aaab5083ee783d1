/*
 * Tests the share tab: consent, photo capture, mailing the picture, and what back clears. Media is
 * registered under MediaStore.AUTHORITY. open builds tab and the items group, clears the static
 * consent and photo state, then builds share_fb. consent taps the camera button and answers the
 * dialog. takePhoto writes a JPEG where the capture asked and delivers RESULT_OK.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	/** The host's media store: a scanned file keeps its own address, which the camera writes to. */
	public static class Media extends ContentProvider {
		public boolean onCreate() { return true; }
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle out = new Bundle();
			// The path passed in arg comes back as a file Uri under EXTRA_STREAM, so a scan
			// answers with the file's own address.
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
			return out;
		}
		/**
		 * The other operations answer nothing, since only call is used.
		 */
		public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues values) { return null; }
		public int delete(Uri uri, String s, String[] a) { return 0; }
		public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
	}

	/** Opens the share tab, as the tab host and the items group stand, with no consent or photo yet. */
	static ActivityController<share_fb> open() {
		Content.resources = RuntimeEnvironment.getApplication().getResources();
		Content.context = RuntimeEnvironment.getApplication();
		// tab is built first because back from share switches tab.tabHost.
		Robolectric.buildActivity(tab.class).setup();
		Robolectric.buildActivity(ActivityManager.class).setup();
		Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
		// Both the dialog flag and onExit act on static state, so whatever an earlier test left
		// behind is cleared here.
		share_fbInfo.dialog = 0;
		share_fb.onExit();
		return Robolectric.buildActivity(share_fb.class).setup();
	}

	/** Answers the consent dialog and returns the started capture, if any. */
	static Intent consent(share_fb share, int button) {
		share.m_camera.performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling lets the capture start that the click queued actually run.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(share).getNextStartedActivity();
	}

	/** The camera writes a small picture to the capture's file and answers OK. */
	static void takePhoto(ActivityController<share_fb> controller, Intent capture) throws Exception {
		Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// Writes to the EXTRA_OUTPUT path, the file the capture named.
		FileOutputStream out = new FileOutputStream(output.getPath());
		// A 64 by 48 bitmap compressed as JPEG at quality 90 gives a non-empty file.
		Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		shadowOf(controller.get()).receiveResult(capture, Activity.RESULT_OK, null);
		// Pausing and resuming runs the screen's resume step before the test reads the enabled
		// states.
		controller.pause().resume();
	}

	@Test
	public void consentOnceThenPhotoIsMailedWithCommentDateAndTags() throws Exception {
		ActivityController<share_fb> controller = open();
		share_fb share = controller.get();
		EditText comment = (EditText) share.findViewById(R.id.comment_edit);
		// With no photo yet, the comment field and both share buttons start disabled.
		assertFalse(comment.isEnabled() || share.m_emailshare.isEnabled() || share.m_facebookshare.isEnabled());

		// A refusal starts nothing.
		assertNull(consent(share, DialogInterface.BUTTON_NEGATIVE));
		AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
		Intent capture = consent(share, DialogInterface.BUTTON_POSITIVE);
		AlertDialog agreed = ShadowAlertDialog.getLatestAlertDialog();
		// After a refusal the next tap shows a new consent dialog, so a "no" is not remembered.
		assertNotSame(refused, agreed);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		File pic = new File(Environment.getExternalStorageDirectory(), "Acoustiguide/pic.jpg");
		assertEquals(Uri.fromFile(pic), capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
		share.m_camera.performClick();
		// Once consent is given, a tap starts the capture without asking again.
		assertSame(agreed, ShadowAlertDialog.getLatestAlertDialog());
		takePhoto(controller, shadowOf(share).getNextStartedActivity());
		assertTrue(comment.isEnabled() && share.m_emailshare.isEnabled() && share.m_facebookshare.isEnabled());
		comment.setText("Lovely falls");
		share_fbInfo.title = "Great Falls";
		SimpleDateFormat day = new SimpleDateFormat("MM-dd-yyyy");
		// The date is read before and after the tap so the check also passes across midnight.
		String before = day.format(new Date());
		share.m_emailshare.performClick();
		String after = day.format(new Date());
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		String text = mail.getStringExtra(Intent.EXTRA_TEXT);
		// The mail text is the comment, a blank line, then the place and date, ending with the
		// quoted tags.
		assertTrue(text, text.startsWith("Lovely falls\n\nPicture taken at "));
		assertTrue(text, text.contains(" on " + before + " ") || text.contains(" on " + after + " "));
		assertTrue(text, text.endsWith("“Hamilton” “Great Falls”"));
		Uri stream = mail.getParcelableExtra(Intent.EXTRA_STREAM);
		// The attached stream is the picture file, and it is not empty.
		assertTrue(new File(stream.getPath()).length() > 0);

		// a retake deletes the old picture, so a cancelled one leaves no photo to share
		share.m_camera.performClick();
		shadowOf(share).receiveResult(shadowOf(share).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
		controller.pause().resume();
		assertFalse(share.m_emailshare.isEnabled() || share.m_facebookshare.isEnabled());

		// Tab 4 is share. Back on it returns the host to tab 0 and clears the comment and the
		// title.
		tab.tabHost.setCurrentTab(4);
		assertTrue(share.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(0, tab.tabHost.getCurrentTab());
		assertEquals("", comment.getText().toString());
		assertEquals("", share_fbInfo.title);
		controller.pause().resume();
		// The email button stays disabled after the screen resumes.
		assertFalse(share.m_emailshare.isEnabled());
	}
}
