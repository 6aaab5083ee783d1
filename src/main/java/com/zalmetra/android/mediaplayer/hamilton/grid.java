package com.zalmetra.android.mediaplayer.hamilton;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Shows the pictures of the current item in a grid. A tap opens the picture in gridimage.
 */
public class grid extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid);

		// the same pictures pathPic_1 ... pathPic_numberOfPictures as the player shows
		gridInfo.numberOfResources = audioInfo.numberOfPictures;
		for(int i = 0; i < audioInfo.numberOfPictures; i++)
			gridInfo.resourceId[i] = Content.ReturnResourcePicId(audioInfo.pathPic + "_" + (i + 1));

		GridView gridview = (GridView)findViewById(R.id.gridview);
		gridview.setAdapter(new ImageAdapter());
		gridview.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				gridImageInfo.currentResource = position;
				Intent myIntent = new Intent(getApplicationContext(), gridimage.class);
				startActivity(myIntent);
			}
		});
	}

	// grid adapter class - one picture of gridInfo for every cell
	class ImageAdapter extends BaseAdapter
	{
		public int getCount() {
			return gridInfo.numberOfResources;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView = (ImageView)convertView;
			if (imageView == null)
			{
				imageView = new ImageView(grid.this);
				imageView.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 200));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			}
			imageView.setImageResource(gridInfo.resourceId[position]);
			return imageView;
		}
	}
}
