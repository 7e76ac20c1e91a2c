/*
 * Shows ListItem teams in a ListView, one list_item row each with the team name and its icon.
 * getView reuses a recycled row or inflates one through newView; bindView then reads the item at
 * that position from the list shared with the base ArrayAdapter.
 */
package ru.velreza.rfpl2011;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class MyListAdapter extends ArrayAdapter<ListItem> {
	

	public static final int SECTION_VIEW_TYPE = 1;
	public static final int ITEM_VIEW_TYPE = 0;
	/**
	 * 1 + 1 = 2, one more than the highest view type id.
	 */
	public static final int VIEW_TYPES_COUNT = SECTION_VIEW_TYPE + 1;

	private LayoutInflater mInflater;

	
	private ArrayList<ListItem> list;
	public MyListAdapter(Context context, int textViewResourceId, ArrayList<ListItem> ilist) {
		super(context, textViewResourceId, ilist);
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		list = ilist;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public ListItem getItem(int position) {
		if (position < 0 || position >= list.size()) {
			return null;
		}
	
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	


	public View newView(LayoutInflater mInflater,ViewGroup parent) {
		 return mInflater.inflate(R.layout.list_item, parent, false);
	}


	public void bindView(int position,View view) {
		 
		TextView labelView = (TextView) view.findViewById(R.id.cl_tovarname);
		ImageView imView = (ImageView) view.findViewById(R.id.image);

		String label = list.get(position).getTeamName();
		Drawable icon = list.get(position).getIcon();
		labelView.setText(label);
		
		imView.setImageResource(R.id.image);
	    imView.setFocusable(false);
	    imView.setClickable(false);
		// This drawable replaces whatever the line above set; a null icon, as from ListItem's
		// two-argument constructor, leaves the image empty, so a reused row does not show the
		// previous team's icon.
		imView.setImageDrawable(icon);
			
	}

	// This is what adapter returns on every
	// getView call, i.e this is root element
	// for each item in ListView
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		if(convertView != null) {
			view = convertView;
		} else {
			view = newView(mInflater,parent);
		}
		bindView(position, view);
		
		return view;
	}
	

}
