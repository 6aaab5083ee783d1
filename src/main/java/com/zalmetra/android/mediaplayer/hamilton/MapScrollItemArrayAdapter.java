/*
 * Builds the rows of a scrolling map strip from R.layout.mapscroll, each row a single image
 * recycled through a ViewHolder in its tag. The picture depends only on position.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

// mapscroll list class - show the entries
class MapScrollItemArrayAdapter extends ArrayAdapter<String> 
{
  private final Activity context;
  private final String[] names;

  static class ViewHolder {
    public ImageView imageView;
  }

  public MapScrollItemArrayAdapter(Activity context, String[] names) 
  {
    // The text view id is 0, but getView below fills the rows itself, so the array adapter's own
    // text binding is not used.
    super(context, R.layout.mapscroll, 0, names);
    this.context = context;
    this.names = names;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) 
  {
    ViewHolder holder = null;
    View rowView = convertView;

    if (rowView == null) 
    {
	    LayoutInflater inflater = context.getLayoutInflater();
	    rowView = inflater.inflate(R.layout.mapscroll, null, true);
	    holder = new ViewHolder();
	    holder.imageView = (ImageView)rowView.findViewById(R.id.listimageview);
	    rowView.setTag(holder);
    }
    else
    {
    	holder = (ViewHolder) rowView.getTag();
    }
    
    holder.imageView.setImageResource(ReturnResourcePicId(position));
    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);

    return rowView;
  }
  
	private int ReturnResourcePicId(int id)
	{
		int picid = 0;

		// Positions 0 to 3 show mapscroll1 to mapscroll4; position 4 and beyond fall back to the
		// play drawable.
		if(id == 0)picid = R.drawable.mapscroll1;
		else if(id == 1)picid = R.drawable.mapscroll2;
		else if(id == 2)picid = R.drawable.mapscroll3;
		else if(id == 3)picid = R.drawable.mapscroll4;
		else picid = R.drawable.play;

		return picid;
	}  
}
