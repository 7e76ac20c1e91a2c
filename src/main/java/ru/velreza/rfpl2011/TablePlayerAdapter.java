/*
 * Shows TableInformation entries as table rows without icons, with seven text columns per row:
 * team name, games, win, lose, no, m and total. getView reuses a recycled row when the list offers
 * one, otherwise it inflates table_player_item through newView. bindView then writes every column
 * from the entry at that position. The list passed to the constructor is the same object handed to
 * ArrayAdapter, so both read the same data on each redraw.
 */
package ru.velreza.rfpl2011;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class TablePlayerAdapter extends ArrayAdapter<TableInformation> {
	
	/**
	 * getCount, getItem and bindView all read through this reference.
	 */
	private ArrayList<TableInformation> list;

	private LayoutInflater mInflater;

	public TablePlayerAdapter(Context context, int textViewResourceId, 
			ArrayList<TableInformation> list) {  
		super(context, textViewResourceId, list);	
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.list = list;
	}
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public TableInformation getItem(int position) {
		// Positions outside 0..size-1 give null instead of throwing: for a list of 3 entries, both
		// 3 and -1 return null.
		if (position < 0 || position >= list.size()) {
			return null;
		}
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it changes when entries move.
		return position;
	}

	public View newView(LayoutInflater mInflater, ViewGroup parent) {
		// With attachToRoot false, parent only supplies layout parameters and the ListView
		// attaches the row itself.
		return mInflater.inflate(R.layout.table_player_item, parent, false);
	}

	public void bindView(int position, View view) {

		TextView clubView = (TextView)view.findViewById(R.id.club1);
		TextView gamesView = (TextView)view.findViewById(R.id.games1);
		TextView winView = (TextView)view.findViewById(R.id.win1);
		TextView loseView = (TextView)view.findViewById(R.id.lose1);
		TextView noView = (TextView)view.findViewById(R.id.no1);
		TextView mView = (TextView)view.findViewById(R.id.m1);
		TextView totalView = (TextView)view.findViewById(R.id.total1);
		
		// Every column is set on each call, so a recycled row never keeps text from the entry it
		// showed before.
		String label_club = list.get(position).getTeamName();
		String label_games = list.get(position).getGames();
		String label_win = list.get(position).getWin();
		String label_lose = list.get(position).getLose();
		String label_no = list.get(position).getNo();
		String label_m = list.get(position).getM();
		String label_total = list.get(position).getTotal();
		
		clubView.setText(label_club);
		gamesView.setText(label_games);
		winView.setText(label_win);
		loseView.setText(label_lose);
		noView.setText(label_no);
		mView.setText(label_m);
		totalView.setText(label_total);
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
