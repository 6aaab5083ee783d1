package com.zalmetra.android.mediaplayer.hamilton;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.Facebook.DialogListener;
import com.facebook.android.FacebookError;

/**
 * The login button of the facebook screen. A tap signs in when there is no valid session and signs
 * out otherwise; the picture shows which one the next tap does.
 */
public class LoginButton extends ImageButton {

	private Activity mActivity;
	private Facebook mFb;

	public LoginButton(Context context) {
		super(context);
	}

	public LoginButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void init(final Activity activity, final Facebook fb) {
		mActivity = activity;
		mFb = fb;
		setImageResource(fb.isSessionValid() ? R.drawable.logout_button : R.drawable.login_button);
		setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (mFb.isSessionValid()) {
					SessionEvents.onLogoutBegin();
					new AsyncFacebookRunner(mFb).logout(getContext(), new LogoutRequestListener());
				} else {
					mFb.authorize(mActivity, new LoginDialogListener());
				}
			}
		});
	}

	private class LoginDialogListener implements DialogListener {
		public void onComplete(Bundle values) {
			SessionStore.save(mFb, getContext());
			setImageResource(R.drawable.logout_button);
			SessionEvents.onLoginSuccess();
		}

		public void onFacebookError(FacebookError error) {
			SessionEvents.onLoginError(error.getMessage());
		}

		public void onError(DialogError error) {
			SessionEvents.onLoginError(error.getMessage());
		}

		public void onCancel() {
			SessionEvents.onLoginError("Action Canceled");
		}
	}

	private class LogoutRequestListener extends BaseRequestListener {
		public void onComplete(String response, final Object state) {
			mActivity.runOnUiThread(new Runnable() {
				public void run() {
					SessionStore.clear(getContext());
					setImageResource(R.drawable.login_button);
					SessionEvents.onLogoutFinish();
				}
			});
		}
	}
}
