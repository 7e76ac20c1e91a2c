/*
 * Shows Information2 players in a ListView, one list_item3 row each, with name, birth date,
 * height, weight, position label and photo. getView reuses the recycled row if there is one and
 * otherwise inflates a new row via newView; bindView then reads the player at that position from
 * the same list the base ArrayAdapter was given and writes each field into its view.
 */
package ru.velreza.rfpl2011;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class InformationAdapter extends ArrayAdapter<Information2> {
	

	public static final int SECTION_VIEW_TYPE = 1;
	public static final int ITEM_VIEW_TYPE = 0;
	/**
	 * Derived from the highest type id so it stays one above it: 1 + 1 = 2.
	 */
	public static final int VIEW_TYPES_COUNT = SECTION_VIEW_TYPE + 1;
	

	private LayoutInflater mInflater;

	
	private ArrayList<Information2> list;
	public InformationAdapter(Context context, int textViewResourceId, ArrayList<Information2> ilist) {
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
		 return mInflater.inflate(R.layout.list_item3, parent, false);
	}

	

	
	
	public void bindView(int position,View view) {
		 
		TextView fioView = (TextView) view.findViewById(R.id.FIO);
		
		TextView wasBornView = (TextView) view.findViewById(R.id.was_born);
		
		TextView rostView = (TextView) view.findViewById(R.id.rost);
		TextView weightView = (TextView) view.findViewById(R.id.weight);
		TextView positionView = (TextView) view.findViewById(R.id.position);
		ImageView imView = (ImageView) view.findViewById(R.id.image_player);
		

		String label_FIO = list.get(position).getFio();
		
		String label_WasBorn = list.get(position).getWas_born();
		String label_Rost = list.get(position).getRost();
		String label_Weight = list.get(position).getWeight();
		
		String label_position = list.get(position).getAmplua();
		Bitmap photo = list.get(position).getPhoto();
		
		fioView.setText(label_FIO);
		wasBornView.setText(label_WasBorn);
		positionView.setText(label_position);
		rostView.setText(label_Rost);
		weightView.setText(label_Weight);
		

	    // Keeping the image unfocusable and unclickable leaves clicks to the list row itself.
	    imView.setFocusable(false);
	    imView.setClickable(false);
		// Each bind sets an image either way, so a reused row never keeps the previous player's
		// photo; players without one, e.g. those whose download failed, show the player_null
		// drawable.
		if (photo!=null) {
			imView.setImageBitmap(photo);
		}else{
			imView.setImageResource(R.drawable.player_null);
		}
			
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
