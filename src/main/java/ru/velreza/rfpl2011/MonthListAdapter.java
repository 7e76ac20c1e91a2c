/*
 * Shows Month objects in a ListView, one month_item row each holding only the month's name.
 * getView reuses a recycled row or inflates one through newView, and bindView then sets the name
 * from the list shared with the base ArrayAdapter.
 */
package ru.velreza.rfpl2011;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class MonthListAdapter extends ArrayAdapter<Month> {
	

	

	

	private LayoutInflater mInflater;

	
	private ArrayList<Month> list;
	public MonthListAdapter(Context context, int textViewResourceId, ArrayList<Month> ilist) {
		super(context, textViewResourceId, ilist);
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		list = ilist;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Month getItem(int position) {
		// Returns null for positions outside 0..size-1 rather than throwing.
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
		 return mInflater.inflate(R.layout.month_item, parent, false);
	}


	public void bindView(int position,View view) {
		 
		TextView labelView = (TextView) view.findViewById(R.id.monthName);
		

		String label = list.get(position).getName();
		
	
		labelView.setText(label);
		
	
		
			
	}

	// This is what adapter returns on every
	// getView call, i.e this is root element
	// for each item in ListView
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		// A recycled row already has the monthName view, so only its text needs replacing.
		if(convertView != null) {
			view = convertView;
		} else {
			view = newView(mInflater,parent);
		}
		bindView(position, view);
		
		return view;
	}
	

}
