/*
 * Draws one list row per entry of a shared id map, showing each item's title, padded number,
 * colored number band, thumbnail and bookmark mark. The constructor copies ShortItemListInfo.map
 * and takes its row count from ShortItemListInfo.numberOfItems, so both must be filled before
 * construction, and later changes to them are not seen. getView turns a row position into an item
 * id through that copy, then asks Content for everything the row shows.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class gpsShortItemArrayAdapter extends ArrayAdapter<String> {
	private final Activity context;
	private final String[] names;
	/**
	 * Private copy of the first numberOfItems shared ids; row position i shows item id map[i].
	 */
	int[] map = new int[ShortItemListInfo.numberOfItems];
	/**
	 * Caches a row's child views in the row's tag, so recycled rows skip the findViewById lookups.
	 */
	static class ViewHolder {
	    public TextView textView;
	    public TextView idtextView;
	    public ImageView imageView;
	    public ImageView arrowimageView;
	    public ImageView itembookmarkView;
	  }
	
	public gpsShortItemArrayAdapter(Activity context, String[] names) {
		 // The backing array holds only nulls; it only fixes the row count at numberOfItems, and
		 // getView reads titles through map instead.
		 super(context, R.layout.shortitemlist, R.id.listtextview, new String[ShortItemListInfo.numberOfItems]);
		 this.context = context;
		 this.names = names;
		 
		 for(int i=0; i<ShortItemListInfo.numberOfItems; i++)
		    map[i] = ShortItemListInfo.map[i];
		 
	}
	
	 @Override
	 public View getView(int position, View convertView, ViewGroup parent) {
		 
		 View rowView = convertView;
		 ViewHolder holder;
		 
		 // A null convertView means no recycled row is offered, so a new one is inflated and its
		 // holder is attached as the tag.
		 if (rowView == null) 
		 {
			LayoutInflater inflater = context.getLayoutInflater();
			rowView = inflater.inflate(R.layout.shortitemlist, null, true);
			holder = new ViewHolder();
			 
			holder.textView = (TextView) rowView.findViewById(R.id.listtextview);
			holder.idtextView = (TextView) rowView.findViewById(R.id.idtextview);
			holder.imageView = (ImageView) rowView.findViewById(R.id.listimageview);
			holder.arrowimageView = (ImageView) rowView.findViewById(R.id.arrow);
			holder.itembookmarkView = (ImageView) rowView.findViewById(R.id.itembookmark);
			 
			rowView.setTag(holder);
		 }
		 else
		 {
			 holder = (ViewHolder) rowView.getTag();
		 }
		
		 holder.textView.setPadding(6, 6, 30, 6);
		 // names is indexed by item id, not by row position.
		 holder.textView.setText(names[map[position]]);
		 // Pads to two digits: number 7 shows as "07", and 123 shows as "123".
		 String id = String.format("%02d", Content.itemIdToItemNumber(map[position]));
		 // Numbers of 100 or more get text size 33; smaller ones get 50.
		 if(Content.itemIdToItemNumber(map[position])>=100)
		 {
			 holder.idtextView.setTextSize(33);
		 }
		 else		 
			 
		 {
			 holder.idtextView.setTextSize(50);
		 }
		 holder.idtextView.setText(id);
		 // Colors the number by band: 0, then 1-7, 8-14 and so on up to 49-54; a value outside
		 // 0-54 leaves the background as it was.
		 if(Content.itemPosToItemNumber(map[position])==0)
			 holder.idtextView.setBackgroundColor(0xFFDDBE6B);
		 if(Content.itemPosToItemNumber(map[position])>=1 && Content.itemPosToItemNumber(map[position])<=7 )
			 holder.idtextView.setBackgroundColor(0xFF241637);
		 if(Content.itemPosToItemNumber(map[position])>=8 && Content.itemPosToItemNumber(map[position])<=14 )
			 holder.idtextView.setBackgroundColor(0xFF196660);
		 if(Content.itemPosToItemNumber(map[position])>=15 && Content.itemPosToItemNumber(map[position])<=21 )
			 holder.idtextView.setBackgroundColor(0xFFAFB577);
		 if(Content.itemPosToItemNumber(map[position])>=22 && Content.itemPosToItemNumber(map[position])<=28 )
			 holder.idtextView.setBackgroundColor(0xFF5C3C2F);
		 if(Content.itemPosToItemNumber(map[position])>=29 && Content.itemPosToItemNumber(map[position])<=35 )
			 holder.idtextView.setBackgroundColor(0xFF2E3106);
		 if(Content.itemPosToItemNumber(map[position])>=36 && Content.itemPosToItemNumber(map[position])<=42 )
			 holder.idtextView.setBackgroundColor(0xFF560A0C);
		 if(Content.itemPosToItemNumber(map[position])>=43 && Content.itemPosToItemNumber(map[position])<=48 )
			 holder.idtextView.setBackgroundColor(0xFFA02527 );
		 if(Content.itemPosToItemNumber(map[position])>=49 && Content.itemPosToItemNumber(map[position])<=54 )
			 holder.idtextView.setBackgroundColor(0xFF975E17);
		 
		 // Thumbnail picked by item number
		 
         holder.imageView.setImageResource(ReturnResourcePicId(map[position]));
         holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
         
         holder.arrowimageView.setImageResource(R.drawable.arrow_right_n);
         
         holder.itembookmarkView.setImageResource(R.drawable.bmk_item);
         // Visibility is set both ways because a recycled row may still show the previous item's
         // state; any nonzero flag shows the mark.
         if(Content.bookmarks[map[position]] == 0)
        	holder.itembookmarkView.setVisibility(View.GONE);
	     else
	 		holder.itembookmarkView.setVisibility(View.VISIBLE);
		 
		return rowView;
		
	}
	 
	 /**
	  * Builds "ilist" plus the item number (an id mapping to number 12 gives "ilist12") and
	  * returns Content's resource id for that name.
	  */
	 private int ReturnResourcePicId(int id)
	 {
		 return Content.ReturnResourcePicId("ilist"+Content.itemIdToItemNumber(id)); 
	 }
	 
	
}
