/*
 * Shows a list of Game objects in a ListView, one online_game row each. getView reuses the
 * recycled row when the list passes one and otherwise inflates a new one through newView, then
 * bindView fills it from the same list the base ArrayAdapter was given. Each row shows the match
 * date, the tournament joined directly to the game name, and either the kickoff time or, once the
 * period is not "0", the score with a ">" marker.
 */
package ru.velreza.rfpl2011;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class GamesAdapter extends ArrayAdapter<Game> {
	

	

	

	private LayoutInflater mInflater;

	
	private ArrayList<Game> list;
	public GamesAdapter(Context context, int textViewResourceId, ArrayList<Game> ilist) {
		super(context, textViewResourceId, ilist);
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		list = ilist;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Game getItem(int position) {
		// Out-of-range positions give null instead of throwing; bindView reads the list directly
		// and has no such check.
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
		 return mInflater.inflate(R.layout.online_game, parent, false);
	}


	public void bindView(int position,View view) {
		 
		TextView labelView = (TextView) view.findViewById(R.id.game2);
		TextView scoreView = (TextView) view.findViewById(R.id.score2);
		TextView dateView=(TextView) view.findViewById(R.id.match2);
		TextView indicatorView=(TextView) view.findViewById(R.id.image1);
		
		
		
		
		
		

		String label = list.get(position).getName();
		String score = list.get(position).getScore();
		String period = list.get(position).getPeriod();
		String time = list.get(position).getTime();
		String championship = list.get(position).getTournament();
		
		// time is given in seconds
		java.text.SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
		// Seconds times 1000 give the milliseconds SimpleDateFormat expects, in the device's
		// default time zone; e.g. "86400" becomes 86,400,000 ms, which in UTC formats as
		// 02.01.1970 and 00:00. A non-numeric time throws NumberFormatException.
		String dateString = sdf.format(Long.parseLong(time)*1000); 
		String dateString2=new SimpleDateFormat("HH:mm").format(Long.parseLong(time)*1000);

	
		
		dateView.setText(dateString);
		// The time goes into the score field first; for a started match the branch below
		// overwrites it with the score.
		scoreView.setText(dateString2);
		labelView.setText(championship+label);
	
		if(!period.equalsIgnoreCase("0")){
			scoreView.setText(score);
			indicatorView.setText(">");
			indicatorView.setVisibility(View.VISIBLE);
		}else{
			// INVISIBLE keeps the indicator's space in the row; VISIBLE above is for a reused row.
			indicatorView.setVisibility(View.INVISIBLE);
		}
			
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
