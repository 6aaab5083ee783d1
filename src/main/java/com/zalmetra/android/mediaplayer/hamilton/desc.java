package com.zalmetra.android.mediaplayer.hamilton;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Shows the item title and the text of the asset textInfo.path, read as UTF-16 when
 * textInfo.unicode is 1 and as UTF-8 otherwise. An empty path shows no text.
 */
public class desc extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.desc);

		TextView txt = (TextView)findViewById(R.id.text_title);
		if(Content.legalItemNumber(audioInfo.itemNumber)==1)
			txt.setText(Content.titles[Content.itemNumberToItemId(audioInfo.itemNumber)]);
		else
			txt.setText("");

		TextView text = (TextView)findViewById(R.id.text_view);
		if(textInfo.path.length() > 0)
		{
			StringBuilder sb = new StringBuilder();
			try
			{
				Reader reader = new InputStreamReader(getAssets().open(textInfo.path), textInfo.unicode == 1 ? "UTF-16" : "UTF-8");
				char[] buffer = new char[1024];
				int n;
				while((n = reader.read(buffer)) > 0)
					sb.append(buffer, 0, n);
				reader.close();
			}
			catch(IOException e)
			{
				// an asset that can't be read shows no text
				sb.setLength(0);
			}
			text.setText(sb);
		}
	}
}
