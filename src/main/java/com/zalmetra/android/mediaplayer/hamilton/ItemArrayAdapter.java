/*
 * Builds the rows of the item list from R.layout.itemlist, recycling rows through a ViewHolder in
 * each tag, and gives each row a picture and a right arrow. The picture is looked up by name from
 * the item number of the row's position.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

// item list array adapter class - fill in all items for the item list screen
class ItemArrayAdapter extends ArrayAdapter<String> 
{
  private final Activity context;
  private final String[] names;

  static class ViewHolder {
    public ImageView imageView;
    public ImageView arrowimageView;
  }

  public ItemArrayAdapter(Activity context, String[] names) 
  {
    super(context, R.layout.itemlist, R.id.listtextview, names);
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
	    rowView = inflater.inflate(R.layout.itemlist, null, true);
	    holder = new ViewHolder();
	    holder.imageView = (ImageView)rowView.findViewById(R.id.listimageview);
	    holder.arrowimageView = (ImageView)rowView.findViewById(R.id.arrow);
	    rowView.setTag(holder);
    }
    else
    {
    	holder = (ViewHolder) rowView.getTag();
    }
    
    holder.imageView.setImageResource(ReturnResourcePicId(position));
    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    holder.arrowimageView.setImageResource(R.drawable.arrow_right_n);

    return rowView;
  }
  
	private int ReturnResourcePicId(int id)
	{
		// Content maps a position to the same item number, so position 3 looks up the drawable
		// named ilist3; getIdentifier gives 0 when no such drawable exists, and the row then shows
		// no picture.
		return Content.ReturnResourcePicId("ilist" + Content.itemPosToItemNumber(id));
	}
}
