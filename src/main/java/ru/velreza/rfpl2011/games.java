/*
 * Shows a list of matches chosen by the defStrID extra and opens live coverage for a tapped match.
 * onCreate reads the extra. onStart fetches through gameGetList while its games list is empty,
 * shows the result with GamesAdapter and sets the click listener. Tapping a match whose period is
 * not "0" starts online with the match id, name, period and score. The options menu jumps to
 * another section and finishes this screen.
 */
package ru.velreza.rfpl2011;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class games extends Activity {

	ListView lV;
	gameGetList list = new gameGetList();
	String itemName;
	Bundle readData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list);
		lV = (ListView) findViewById(R.id.list);
		
		readData = getIntent().getExtras();
		// The start intent must carry extras; "00" asks for the nearest matches, and any other
		// value names a month's feed.
		itemName = readData.getString("defStrID");
		
	}

	@Override
	public void onStart() {
		super.onStart();

		/* Парсим список игр, ошибки игнорируются */		
		try{	

			/* Выводим полученный лист */
			if (list.games.isEmpty()){
				// The returned list is list.games itself, so the adapter and the isEmpty check
				// share one list; a fetch that adds nothing leaves it empty, and the next onStart
				// tries again.
				ArrayList<Game> games = list.execureHttpGet(itemName);
				GamesAdapter bA = new GamesAdapter(this, R.layout.online_game, games);
				lV.setAdapter(bA);
				lV.setTextFilterEnabled(true);
			}

			/* Слушаем нажатие на кнопки списка */
			lV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				// The listener is registered inside the try, so it is skipped if anything above it
				// throws.
				public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
					
					Game game = (Game) adapter.getItemAtPosition(position);
					String itemname = game.getId();
					String name = game.getName();
					String score = game.getScore();
					String period = game.getPeriod();
					
					// A period of "0", in any case, makes the tap do nothing; every other value
					// opens online.
					if (!period.equalsIgnoreCase("0")) {
						/* Создаём новый интент, загружаем онлайн-трансляцию матча */
						Intent intent = new Intent();
						intent.setClass(games.this, online.class);
						Bundle b = new Bundle();
						b.putString("defStrID", itemname);  
						b.putString("defNameStr", name);
						b.putString("defStatusStr", period);
						b.putString("defScoreStr", score);
						intent.putExtras(b);
						// online receives four extras, under the keys named above.
						startActivity(intent); 
					}
				}
			});	
		} catch (Exception e) {
		}  
	}

	/** Инициализация меню */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}

	/* Действия при нажатии на кнопки меню */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Bundle b = new Bundle();

		Intent intent = null;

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
		// finish() keeps screens from piling up on the back stack as the user moves between
		// sections.
		finish();
		return true;
	}
}
