/*
 * Builds the rows of the info list from R.layout.more, recycling row views through an
 * InfoViewHolder in each row's tag. Row 0 is drawn as a centred header on black with no icon;
 * every other row gets plain top-start aligned text and an icon chosen by position from
 * ReturnResourcePicId.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

// info list array adapter class - fill in all items for the info list screen
class InfoArrayAdapter extends ArrayAdapter<String> 
{
  private final Activity context;
  private final String[] names;

  static class InfoViewHolder {
    public TextView textView;
    public ImageView imageView;
  }

  public InfoArrayAdapter(Activity context, String[] names) 
  {
    super(context, R.layout.more, R.id.infotextview, names);
    this.context = context;
    this.names = names;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) 
  {
    InfoViewHolder holder = null;
    View rowView = convertView;

    // Inflation and child lookup happen only for a new row; a recycled row reuses the holder from
    // its tag.
    if (rowView == null) 
    {
	    LayoutInflater inflater = context.getLayoutInflater();
	    rowView = inflater.inflate(R.layout.more, null, true);
	    holder = new InfoViewHolder();
	    holder.imageView = (ImageView)rowView.findViewById(R.id.infoimageview);
	    holder.textView = (TextView)rowView.findViewById(R.id.infotextview);
	    rowView.setTag(holder);
    }
    else
    {
    	holder = (InfoViewHolder) rowView.getTag();
    }

    // here the icon and the text are set, the first row is a centered header without icon
    holder.imageView.setImageResource(ReturnResourcePicId(position));
    holder.textView.setText(names[position]);

    // Position 0 is always treated as the header, whatever text names[0] holds.
    if(position==0)
    {
    	holder.textView.setBackgroundColor(Color.BLACK);
    	holder.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL );
    	// Resource 0 shows no picture, so the header has no icon.
    	holder.imageView.setImageResource(0);
    }
    else
    {
    	// A recycled header row gets the plain row's look back.
    	holder.textView.setBackgroundResource(0);
    	holder.textView.setGravity(Gravity.TOP | Gravity.START);
    }
    
    return rowView;
  }
  
	/**
	 * Positions 1 to 7 map to icons, with 4, 5 and 6 sharing the website picture; position 0 and
	 * any position above 7 give 0, which clears the image.
	 */
	private int ReturnResourcePicId(int id)
	{
		int picid = 0;

		switch(id)
		{
			case 1:picid = R.drawable.aboutthecollection;break;
			case 2:picid = R.drawable.directions;break;
			case 3:picid = R.drawable.registration;break;
			case 4:picid = R.drawable.website;break;
			case 5:picid = R.drawable.website;break;
			case 6:picid = R.drawable.website;break;
			case 7:picid = R.drawable.copyright;break;
		default: 
		}

		return picid;
		
	}  
}
