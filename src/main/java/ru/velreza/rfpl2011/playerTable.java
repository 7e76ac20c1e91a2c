/*
 * Shows per-player statistics for one item whose identifier arrives in the "defStrID" extra.
 * onCreate stores that identifier, and onStart downloads and parses the matching stats feed
 * through a tablePlayerGetList and binds the rows to the list through TablePlayerAdapter. The
 * options menu switches to other screens, passing "00" as "defStrID" to the matches screen, and
 * this activity stays on the back stack afterwards.
 */
package ru.velreza.rfpl2011;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;

public class playerTable extends Activity {
	
	Resources res;
	String itemName;
	Button games;
	Button tables;
	Button teams;
	Button online;
	Bundle readData;
	/**
	 * Kept as a field so parsed rows live as long as the activity; its players list also serves as
	 * the "already loaded" check in onStart.
	 */
	tablePlayerGetList list = new tablePlayerGetList(); //“акой же класс, как и предыдущий, но работает с другим XML.
	ListView lV;
		
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.table_player);
                
        lV = (ListView)findViewById(R.id.list);
        res = getResources();
        readData = getIntent().getExtras();
        // The launching intent must carry extras, since the result of getExtras() is used
        // directly.
        itemName = readData.getString("defStrID");
    }
	
	public void onStart(){
		super.onStart();
    	try{
    		// Fetches only while no rows are held, so returning to this screen after a successful
    		// load keeps the existing adapter, while a fetch that produced no rows is retried on
    		// the next start.
    		if (list.players.isEmpty()){
    			
    			ArrayList<TableInformation> tableRow = list.execureHttpGet(itemName);
    			
    			TablePlayerAdapter adapter = new TablePlayerAdapter(this, R.layout.table_player_item, tableRow);
    			
    			lV.setAdapter(adapter);
    			lV.setTextFilterEnabled(true);
    		}
    	}
    	catch (Exception e){
    	}
    }
	
	public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
    }
	
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent = null;
		Bundle xData = new Bundle();
		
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
        	xData.putString("defStrID", "00");
        	intent.putExtras(xData);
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
        return true;
    }
	}
