/*
 * Shows Information2 players in a ListView with only two fields per list_item_online row: the
 * name, which already carries the N prefix when built by the eight-argument constructor, and the
 * position label. Rows are recycled in getView and filled by bindView from the list shared with
 * the base ArrayAdapter.
 */
package ru.velreza.rfpl2011;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class InformationAdapterOnline extends ArrayAdapter<Information2> {
	

	public static final int SECTION_VIEW_TYPE = 1;
	public static final int ITEM_VIEW_TYPE = 0;
	public static final int VIEW_TYPES_COUNT = SECTION_VIEW_TYPE + 1;
	

	private LayoutInflater mInflater;

	
	private ArrayList<Information2> list;
	public InformationAdapterOnline(Context context, int textViewResourceId, ArrayList<Information2> ilist) {
		super(context, textViewResourceId, ilist);
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		list = ilist;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Information2 getItem(int position) {
		// Out-of-range positions give null; bindView, by contrast, indexes the list directly.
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
		 return mInflater.inflate(R.layout.list_item_online, parent, false);
	}

	

	
	
	public void bindView(int position,View view) {
		 
		TextView fioView = (TextView) view.findViewById(R.id.FIO2);
		
	
		
		
		TextView positionView = (TextView) view.findViewById(R.id.position2);
		
		

		String label_FIO = list.get(position).getFio();
	
	
		
		String label_position = list.get(position).getAmplua();
		
		
		fioView.setText(label_FIO);
		
		// A null position label, as from the six-argument constructor, leaves this field empty.
		positionView.setText(label_position);
			
	}

	//This is what adapter returns on every getView call, i.e this is root element
	//for each item in ListView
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
