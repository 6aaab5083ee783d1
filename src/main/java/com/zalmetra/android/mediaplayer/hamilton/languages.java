package com.zalmetra.android.mediaplayer.hamilton;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

/**
 * Lets the user choose one of up to two languages (languagesInfo). The choice is returned as the
 * result action "LAN 1" or "LAN 2"; Back returns RESULT_CANCELED.
 */
public class languages extends Activity
{	
	LinearLayout mLinearLayout;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		mLinearLayout = new LinearLayout(this);
		mLinearLayout.setOrientation(LinearLayout.VERTICAL);

		// Title
		TextView tview = new TextView(this);
		tview.setText("Select language");
		tview.setTextSize(50);
		tview.setGravity(Gravity.CENTER_HORIZONTAL);
		mLinearLayout.addView(tview, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		// one button for each language
		addLanguage(languagesInfo.lan1Name, "LAN 1");
		if(languagesInfo.numberOfLanguages > 1)
			addLanguage(languagesInfo.lan2Name, "LAN 2");

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(mLinearLayout);
	}

	private void addLanguage(String name, final String action)
	{
		Button but = new Button(this);
		but.setText(name);
		but.setTextSize(50);
		mLinearLayout.addView(but, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		but.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View view)
			{
				setResult(RESULT_OK, new Intent().setAction(action));
				finish();
			}
		});
	}
}
