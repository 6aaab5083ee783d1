/*
 * Fills each list row with an item's title, a zero-padded number on a range-coloured badge, a
 * thumbnail, an arrow and a bookmark marker. A row position goes through a copy of
 * ShortItemListInfo.map taken at construction, which turns it into an item id. That id indexes the
 * names array and Content.bookmarks and is passed to Content's number lookups. Each row's child
 * views are found once and cached in a ViewHolder on the row's tag.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class ShortItemArrayAdapter extends ArrayAdapter<String> {
	private final Activity context;
	private final String[] names;
	/**
	 * Sized from ShortItemListInfo.numberOfItems when the adapter is built, so later changes to
	 * that count or to ShortItemListInfo.map do not reach an existing adapter.
	 */
	int[] map = new int[ShortItemListInfo.numberOfItems];

	public ShortItemArrayAdapter(Activity context, String[] names) {
		// The backing array only sets the row count to numberOfItems; its entries stay null, and
		// the shown text comes from names in getView.
		super(context, R.layout.shortitemlist, R.id.listtextview, new String[ShortItemListInfo.numberOfItems]);
		this.context = context;
		this.names = names;
		// numberOfItems must not exceed the length of ShortItemListInfo.map (maxMapSize, 100), or
		// this copy throws.
		for (int i=0;i<ShortItemListInfo.numberOfItems;i++) {
			map[i] = ShortItemListInfo.map[i];}
		
	}
	


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		ViewHolder holder = null;
		
		// A null convertView means there is no row to recycle, so the layout is inflated and its
		// children are looked up here; a recycled row reuses the holder stored on its tag.
		if (rowView == null) {

			// Get a new instance of the row layout view
			LayoutInflater inflater = context.getLayoutInflater();
			rowView = inflater.inflate(R.layout.shortitemlist, null, true);

			// Hold the view objects in an object,
			// so they don't need to be re-fetched
			holder = new ViewHolder();
			holder.textView = (TextView) rowView.findViewById(R.id.listtextview);
			
			holder.idtextView = (TextView)rowView.findViewById(R.id.idtextview); 
	    	holder.imageView = (ImageView) rowView.findViewById(R.id.listimageview);
			holder.arrowimageView=(ImageView)rowView.findViewById(R.id.arrow);
			holder.itembookmarkView=(ImageView)rowView.findViewById(R.id.itembookmark);
			// Cache the view objects in the tag,
			// so they can be re-accessed later
			rowView.setTag(holder);
		} else {
			holder = (ViewHolder) rowView.getTag();
		}

		holder.textView.setPadding(6, 6, 30, 6);
		holder.textView.setText(names[map[position]]);
		
		// Numbers below 10 get a leading zero, e.g. 7 gives "07", while three-digit numbers print
		// as they are and get text size 33 instead of 50.
		String sid = String.format("%02d", Content.itemIdToItemNumber(map[position])); 
		if (Content.itemIdToItemNumber(map[position])>=100) {
			holder.idtextView.setTextSize(33);
		} else
		{ holder.idtextView.setTextSize(50);} 
		holder.idtextView.setText(sid);
		
		// Background colour of the number depends on the item's position range
		if (Content.itemPosToItemNumber(map[position])==0) {
			holder.idtextView.setBackgroundColor(0xffddbe6b);}
		// The ranges do not overlap, so at most one branch sets a colour; a value outside 0 to 54
		// sets none, and a recycled row keeps the colour it last had.
		if (Content.itemPosToItemNumber(map[position])>=1 && (Content.itemPosToItemNumber(map[position])<=7)) {
			holder.idtextView.setBackgroundColor(0xff241637);}
		if (Content.itemPosToItemNumber(map[position])>=8 && Content.itemPosToItemNumber(map[position])<=14 ) {
			holder.idtextView.setBackgroundColor(0xff196660);}
		if (Content.itemPosToItemNumber(map[position])>=15 && Content.itemPosToItemNumber(map[position])<=21 ) {
			holder.idtextView.setBackgroundColor(0xffafb577);}
		if (Content.itemPosToItemNumber(map[position])>=22 && Content.itemPosToItemNumber(map[position])<=28 ) {
			holder.idtextView.setBackgroundColor(0xff5c3c2f);}
		if (Content.itemPosToItemNumber(map[position])>=29 && Content.itemPosToItemNumber(map[position])<=35 ) {
			holder.idtextView.setBackgroundColor(0xff2e3106);}
		if (Content.itemPosToItemNumber(map[position])>=36 && Content.itemPosToItemNumber(map[position])<=42 ) {
			holder.idtextView.setBackgroundColor(0xff560a0c);}
		if (Content.itemPosToItemNumber(map[position])>=43 && Content.itemPosToItemNumber(map[position])<=48 ) {
			holder.idtextView.setBackgroundColor(0xffa02527);}
		if (Content.itemPosToItemNumber(map[position])>=49 && Content.itemPosToItemNumber(map[position])<=54 ) {
			holder.idtextView.setBackgroundColor(0xff975e17);}


		// The thumbnail resource is looked up by a name built from the item number.
		holder.imageView.setImageResource(ReturnResourcePicId(map[position]));
		holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY); 
	   
	    holder.arrowimageView.setImageResource(R.drawable.arrow_right_n);
	    holder.itembookmarkView.setImageResource(R.drawable.bmk_item);
	    // Any nonzero entry shows the marker; GONE, unlike INVISIBLE, also frees the marker's
	    // space in the row.
	    if (Content.bookmarks[map[position]]==0) {
	    	holder.itembookmarkView.setVisibility(View.GONE);
	    } else {
	    	holder.itembookmarkView.setVisibility(View.VISIBLE);
	    }
		return rowView;
	}

	private int ReturnResourcePicId(int id) {
        // For an item number of 7 this asks Content for "ilist7", with no zero padding, unlike the
        // badge text.
        String uri = "ilist" + Content.itemIdToItemNumber(id);
        return Content.ReturnResourcePicId(uri);
	}
	

	static class ViewHolder {
		public TextView textView;
		public ImageView imageView;
		public ImageView arrowimageView;
		public ImageView itembookmarkView;
		public TextView idtextView;
	}
	
	
}
