/*
 * Lists a team's roster. onStart takes the "defStrID" extra, downloads the roster feed for it
 * through a playersGetList and shows each parsed player with InformationAdapter using the
 * list_item3 layout. The options menu leads to the other screens, and this activity finishes
 * itself after each navigation.
 */
package ru.velreza.rfpl2011;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ListView;

import java.util.ArrayList;

public class players extends Activity {
	
	ArrayList<Information2> roster;
	Resources res;
	Bundle readData;
	String itemName;
	playersGetList list = new playersGetList();
	ListView lV;
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list);
        lV = (ListView)findViewById(R.id.list);
        res = getResources();   
    }
	
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
    }
    
    public void onStart(){
    	super.onStart();
    	// Extras are read on every start rather than once in onCreate, so the launching intent
    	// must always carry a "defStrID" string.
    	readData = getIntent().getExtras();
    	itemName = readData.getString("defStrID");
    	try{
    		// The parser's list keeps its entries between calls, so a non-empty list means the
    		// roster is already loaded and the network request is skipped.
    		if (list.players.isEmpty()){
    			roster = list.execureHttpGet(itemName);
    			InformationAdapter adapter = new InformationAdapter(this, R.layout.list_item3, roster);
    			lV.setAdapter(adapter);
    		}
    	}
    	catch (Exception e){
    	}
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
        // Removes this screen from the back stack, so reopening the roster later builds a new
        // activity that fetches the data again.
        finish();
        return true;
    }
}
