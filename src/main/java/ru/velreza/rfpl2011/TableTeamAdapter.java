/*
 * Renders the league table: each TableInformation entry becomes one row of the table layout, with
 * team name, games, win, lose, no, m, total and a club icon. getView recycles convertView when
 * given one, otherwise it inflates through newView. bindView always fills all eight views from the
 * entry at that position. Count and item lookups read the same list object that was passed to
 * ArrayAdapter, so the adapter and its superclass agree on size.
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

public class TableTeamAdapter extends ArrayAdapter<TableInformation> {
	
	private ArrayList<TableInformation> list;

	private LayoutInflater mInflater;

	public TableTeamAdapter(Context context, int textViewResourceId, 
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
		// Out-of-range positions return null: with 16 entries, 16 and -1 give null, while 0..15
		// give entries.
		if (position < 0 || position >= list.size()) {
			return null;
		}
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Position doubles as the id, so ids do not follow an entry if the list is reordered.
		return position;
	}

	public View newView(LayoutInflater mInflater, ViewGroup parent) {
		// With attachToRoot false, the ListView attaches the returned row itself.
		return mInflater.inflate(R.layout.table, parent, false);
	}

	public void bindView(int position, View view) {

		TextView clubView = (TextView)view.findViewById(R.id.club);
		TextView gamesView = (TextView)view.findViewById(R.id.games);
		TextView winView = (TextView)view.findViewById(R.id.win);
		TextView loseView = (TextView)view.findViewById(R.id.lose);
		TextView noView = (TextView)view.findViewById(R.id.no);
		TextView mView = (TextView)view.findViewById(R.id.m);
		TextView totalView = (TextView)view.findViewById(R.id.total);
		ImageView imView = (ImageView) view.findViewById(R.id.image_club);
		
		// All eight values come from the same entry, and every view is rewritten, so a recycled
		// row shows nothing from its previous team.
		String label_club = list.get(position).getTeamName();
		String label_games = list.get(position).getGames();
		String label_win = list.get(position).getWin();
		String label_lose = list.get(position).getLose();
		String label_no = list.get(position).getNo();
		String label_m = list.get(position).getM();
		String label_total = list.get(position).getTotal();
		Drawable icon = list.get(position).getIcon();
		
		clubView.setText(label_club);
		gamesView.setText(label_games);
		winView.setText(label_win);
		loseView.setText(label_lose);
		noView.setText(label_no);
		mView.setText(label_m);
		totalView.setText(label_total);
		imView.setImageResource(R.id.image_club);
		// Focus and clicks stay with the list row rather than the image; the icon drawable applied
		// last is what appears.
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
