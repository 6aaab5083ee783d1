/*
 * Builds the rows of the categories list from R.layout.categories, recycling row views through a
 * ViewHolder kept in each row's tag. Each row gets its text and arrow filled and then hidden, so
 * only the picture shows, and the picture from ReturnResourcePicId is the same for every position.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

// categories list array adapter class - fill in all items for the categories screen
class CategoriesItemArrayAdapter extends ArrayAdapter<String> 
{
  private final Activity context;
  private final String[] names;

  static class ViewHolder {
    public TextView textView;
    public ImageView imageView;
    public ImageView arrowimageView;
  }

  public CategoriesItemArrayAdapter(Activity context, String[] names) 
  {
    super(context, R.layout.categories, R.id.listtextview, names);
    this.context = context;
    this.names = names;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) 
  {
    ViewHolder holder = null;
    View rowView = convertView;

    // A row is inflated and its three child views looked up only when no recycled view is passed
    // in; the holder stored with setTag lets recycled rows skip findViewById.
    if (rowView == null) 
    {
	    LayoutInflater inflater = context.getLayoutInflater();
	    rowView = inflater.inflate(R.layout.categories, null, true);
	    holder = new ViewHolder();
	    holder.textView = (TextView)rowView.findViewById(R.id.listtextview);
	    holder.imageView = (ImageView)rowView.findViewById(R.id.listimageview);
	    holder.arrowimageView = (ImageView)rowView.findViewById(R.id.arrow);
	    rowView.setTag(holder);
    }
    else
    {
    	holder = (ViewHolder) rowView.getTag();
    }

    holder.textView.setPadding(6, 6, 30, 6);
    holder.textView.setText(names[position]);
    // The name is set but then hidden with GONE, so the row takes no space for it.
    holder.textView.setVisibility(View.GONE); 
    holder.imageView.setImageResource(ReturnResourcePicId(position));
    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    holder.arrowimageView.setImageResource(R.drawable.arrow_right_n);
    holder.arrowimageView.setVisibility(View.GONE); 
    
    return rowView;
  }
  
	/**
	 * Every position maps to the play drawable.
	 */
	private int ReturnResourcePicId(int id)
	{
		int picid = R.drawable.play;
		
		return picid;
	}
}
