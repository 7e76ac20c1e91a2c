/*
 * Lists the season's months and opens the match list of a tapped month. onStart fetches the months
 * through monthGetList while its months list is empty and shows them with MonthListAdapter. A tap
 * passes the Month id to games as defStrID. The soon button opens main with "00" and the all
 * button restarts this screen, and both finish this one. The options menu starts the chosen
 * section but, unlike the buttons, leaves this activity running.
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
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;

public class listMonth extends Activity implements View.OnClickListener {

	Button soon;
	Button all;
	ListView lV;
	monthGetList list = new monthGetList();


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list2);

		lV = (ListView) findViewById(R.id.list2);
		soon = (Button) findViewById(R.id.soon);
		all = (Button) findViewById(R.id.all);

		// One listener serves both buttons, and onClick tells them apart by view id.
		soon.setOnClickListener(this);
		all.setOnClickListener(this);
	}

	@Override
	public void onStart() {
		super.onStart();

		/* Парсим лист с месяцами РФПЛ, ошибки игнорируются */		
		try{	

			/* Выводим полученный лист */
			if (list.months.isEmpty()){
				// Errors here are swallowed, which leaves the list without an adapter; the click
				// listener below is still set.
				ArrayList<Month> monthName = list.execureHttpGet();
				MonthListAdapter bA = new MonthListAdapter(this, R.layout.month_item, monthName);
				lV.setAdapter(bA);
				lV.setTextFilterEnabled(true);
			}
		} catch (Exception e) {
		}  

		/* Слушаем нажатие на кнопки списка */
		lV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
				Month month = (Month) adapter.getItemAtPosition(position);
				// The Month id becomes the defStrID of games, which passes it to gameGetList as
				// monthID for the month feed's file name.
				String itemname = month.getId();

				/* Создаём новый интент, загружаем список игр месяца */
				Intent intent = new Intent();
				intent.setClass(listMonth.this, games.class);
				Bundle b = new Bundle();
				b.putString("defStrID", itemname);  
				intent.putExtras(b);
				startActivity(intent);               
			}
		});	
	}

	/* Действия при нажатии на кнопки */
	@Override
	public void onClick(View v) {
		Bundle b = new Bundle();
		Intent intent = null;
		if(v.getId() == R.id.soon){
			intent = new Intent();
			intent.setClass(this, main.class);
			b.putString("defStrID", "00");
			intent.putExtras(b);
		}
		// Restarting the activity gives a fresh monthGetList with an empty months list, so the new
		// instance fetches the months again.
		if(v.getId() == R.id.all){
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setClass(this, listMonth.class);
		}
		startActivity(intent);
		// finish() drops this screen, so a button press replaces it rather than stacking a new
		// screen on top.
		finish();	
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

		// There is no finish() here, so Back from the chosen section returns to this list.
		startActivity(intent);
		return true;
	}
}
