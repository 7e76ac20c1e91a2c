/*
 * Shows event rows, each with a time, a comment text and an icon, taken from a list of TableRow
 * objects. getView reuses a recycled row or inflates list_item2 through newView. bindView then
 * fills the two text views and the image from the entry at that position.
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

public class TableRowAdapter extends ArrayAdapter<TableRow> {

	private ArrayList<TableRow> list;
	
	public static final int ITEM_VIEW_TYPE = 0;
	public static final int SECTION_VIEW_TYPE = 1;
    /**
     * Evaluates to 2, one more than the higher of the two type numbers 0 and 1.
     */
    public static final int VIEW_TYPES_COUNT = SECTION_VIEW_TYPE + 1;
    
	private LayoutInflater mInflater;

	public TableRowAdapter(Context context, int textViewResourceId, 
			ArrayList<TableRow> list) {  
		super(context, textViewResourceId, list);	
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.list = list;
	}
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public TableRow getItem(int position) {
		if (position < 0 || position >= list.size()) {
			return null;
		}
		return list.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}

	public View newView(LayoutInflater mInflater, ViewGroup parent) {
		// parent gives layout parameters only; with attachToRoot false, adding the row is left to
		// the list.
		return mInflater.inflate(R.layout.list_item2, parent, false);
	}

	public void bindView(int position, View view) {

		TextView timeView = (TextView)view.findViewById(R.id.minutes);
		TextView commentView = (TextView)view.findViewById(R.id.text_game);
		ImageView imView = (ImageView) view.findViewById(R.id.image_event);
		
		String label_time = list.get(position).getTime();
		String label_comment = list.get(position).getComment();
		Drawable icon = list.get(position).getIcon();
	
		// Both texts and the image are rewritten on every bind, so a reused row drops the previous
		// entry's content.
		timeView.setText(label_time);
		commentView.setText(label_comment);
		imView.setImageResource(R.id.image_event);
		// The image is made unfocusable and unclickable so list clicks go to the row itself; the
		// drawable set after this replaces the resource set just above.
		imView.setFocusable(false);
		imView.setClickable(false);
		imView.setImageDrawable(icon);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			v = newView(mInflater, parent);
		}
		bindView(position, v);
		return v;
	}
}
