/*
 * Lists the league's teams and opens a team's players screen when one is tapped. onStart fetches
 * the team list through teamGetList while its teams field is empty, gives each known team id a
 * drawable icon, and hands the list to MyListAdapter. Any failure in that step is swallowed, which
 * leaves the list view without a new adapter. A tap reads the ListItem at that position and passes
 * its id to players under the key defStrID. The options menu starts one of the app's sections and
 * finishes this activity.
 */
package ru.velreza.rfpl2011;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class football extends Activity implements View.OnClickListener  {

	/**
	 * Assigned in onCreate and used in onStart, which the lifecycle always runs after onCreate.
	 */
	ListView lV;
	Resources res;
	/**
	 * Kept for the activity's whole life, so its teams field decides in each onStart whether a
	 * fetch is needed.
	 */
	teamGetList list = new teamGetList();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list);
		lV = (ListView) findViewById(R.id.list);
		res = getResources();

	}

	@Override
	public void onStart() {
		super.onStart();

		/* Парсим лист с участниками РФПЛ, ошибки игнорируются */		
		try{	

			/* Выводим полученный лист */
			if (list.teams.isEmpty()){

				// Runs synchronously inside onStart, and again on every onStart for as long as
				// list.teams stays empty.
				ArrayList<ListItem> teams = list.execureHttpGet();
				/* Установка иконок для команд */
				for (int i=0; i<teams.size(); i++) {	

					// Ids are matched whole and case-insensitively, so "volga" does not catch
					// "volga_nn" and the order of the branches does not matter; an id with no
					// branch keeps its existing icon.
					if (teams.get(i).getId().equalsIgnoreCase("kuban")) {
						teams.get(i).setIcon(res.getDrawable(R.drawable.kuban40));
					}
					else if (teams.get(i).getId().equalsIgnoreCase("cska")) { 
						teams.get(i).setIcon(res.getDrawable(R.drawable.cska40));
					}
					else if (teams.get(i).getId().equalsIgnoreCase("amkar")) { 
						teams.get(i).setIcon(res.getDrawable(R.drawable.amkar40));
					}
					else if (teams.get(i).getId().equalsIgnoreCase("anzhi")) { 
						teams.get(i).setIcon(res.getDrawable(R.drawable.anzhi40));
					}
					else if (teams.get(i).getId().equalsIgnoreCase("krylya_sovetov")) { 
						teams.get(i).setIcon(res.getDrawable(R.drawable.krylya_sovetov40));
					}
					else if (teams.get(i).getId().equalsIgnoreCase("dinamo_m")) { 
						teams.get(i).setIcon(res.getDrawable(R.drawable.dinamo_m40));
					}
					else if (teams.get(i).getId().equalsIgnoreCase("lokomotiv")) { 
						teams.get(i).setIcon(res.getDrawable(R.drawable.lokomotiv40));
					}
					else if (teams.get(i).getId().equalsIgnoreCase("rostov")) { 
						teams.get(i).setIcon(res.getDrawable(R.drawable.rostov24));
					}
					else if (teams.get(i).getId().equalsIgnoreCase("rubin")) {
						teams.get(i).setIcon(res.getDrawable(R.drawable.rubin24));
					}
					else if (teams.get(i).getId().equalsIgnoreCase("krasnodar")) {
						teams.get(i).setIcon(res.getDrawable(R.drawable.krasnodar40));
					}
					else if (teams.get(i).getId().equalsIgnoreCase("volga_nn")) {
						teams.get(i).setIcon(res.getDrawable(R.drawable.volga_nn40));
					}
					else if (teams.get(i).getId().equalsIgnoreCase("spartak_m")) {
						teams.get(i).setIcon(res.getDrawable(R.drawable.spartak_m40));
					}
					else if (teams.get(i).getId().equalsIgnoreCase("spartak-nalchik")) { 
						teams.get(i).setIcon(res.getDrawable(R.drawable.spartak_nalchik40));
					}		
					else if (teams.get(i).getId().equalsIgnoreCase("terek")) { 
						teams.get(i).setIcon(res.getDrawable(R.drawable.terek40));
					}
					else if (teams.get(i).getId().equalsIgnoreCase("tom")) {
						teams.get(i).setIcon(res.getDrawable(R.drawable.tom40));
					}
					else if (teams.get(i).getId().equalsIgnoreCase("volga")) {
						teams.get(i).setIcon(res.getDrawable(R.drawable.volga40));
					}
					else if (teams.get(i).getId().equalsIgnoreCase("zenit")) {
						teams.get(i).setIcon(res.getDrawable(R.drawable.zenit40));
					}
				}	

				// The adapter receives the list with its icons already set, so the rows show them
				// on first draw.
				MyListAdapter bA = new MyListAdapter(this, R.layout.list_item, teams);
				lV.setAdapter(bA);
				lV.setTextFilterEnabled(true);
			}
		} catch (Exception e) {
		}  

		/* Слушаем нажатие на кнопки списка */
		lV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
				// The listener is set outside the try, so it is attached even when the fetch
				// failed; position indexes whatever adapter the view holds.
				ListItem team = (ListItem) adapter.getItemAtPosition(position);
				String itemname = team.getId();

				/* Создаём новый интент, загружаем активити игроков */
				Intent intent = new Intent();
				intent.setClass(football.this, players.class);
				Bundle b = new Bundle();
				// The team id is passed on as the defStrID extra.
				b.putString("defStrID", itemname);
				intent.putExtras(b);
				startActivity(intent);               
			}
		});	
	}

	@Override
	public void onClick(View view) {

	}

	/** Инициализация меню */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		// Uses the same menu resource as games and listMonth.
		inflater.inflate(R.menu.menu, menu);
		return true;
	}

	/* Действия при нажатии на кнопки меню */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		Bundle b = new Bundle();
		Intent intent = null;

		// Each menu item chooses a target activity; matches_tab opens main with defStrID set to
		// "00", and teams_tab restarts this screen.
		switch (item.getItemId()) {
		case R.id.online_tab:
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setClass(this, main.class);
			break;

		case R.id.tables_tab:
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setClass(this, ResTable.class);
			break;

		case R.id.matches_tab:
			intent = new Intent();
			intent.setClass(this, main.class);
			b.putString("defStrID", "00");
			intent.putExtras(b);
			break;

		case R.id.teams_tab:
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setClass(this, football.class);
			break;			

		case R.id.settings_tab:
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setClass(this, Preferences.class);
			break;
		}

		startActivity(intent);
		// finish() removes this screen, so Back does not return to it after a menu jump.
		finish();
		return true;
	}
}
