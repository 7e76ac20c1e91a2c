package ru.velreza.rfpl2011;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Shows the players of the first team of a match.
 * 
 * If you going to change programm logic it would be better to solve any 
 * conflicts as this code is not so good as it could be.
 * 
 * @see playerStat2
 *
 */
public class playerStat extends Activity implements View.OnClickListener{
	// team names taken from the game name
	String[] teamNames;
	Button tables, teams, games, online, oTeam;
	
	ListView lV;
	
	String itemName, gameName;
	
	teamPlayersGetList teamL;
	ArrayList<String> team;
	Bundle readData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.online2);
		oTeam = (Button)findViewById(R.id.other_team);
		oTeam.setOnClickListener(this);
		lV = (ListView) findViewById(R.id.list);
		readData = this.getIntent().getExtras();
		itemName = readData.getString("defStrID");
		gameName = readData.getString("defStrTeam");
	}

	public void onStart() {
		super.onStart(); 
		// 0 means the first team; teamNames is split only in that case, so any other flag leaves
		// teamNames null and the index below throws.
		int i = readData.getInt("defFlag"); //1 - second team
		if(i == 0) {
			// The game name is "first - second", e.g. "A - B" gives {"A", "B"}; a name without " -
			// " gives one element and teamNames[1] throws.
			teamNames = gameName.split(" - ");
			// showing button "show other team players list"
			oTeam.setVisibility(View.VISIBLE);
		} 
		else {
			// INVISIBLE keeps the layout space.
			oTeam.setVisibility(View.INVISIBLE);
		}
		// get the team name we need
		String teamName = teamNames[i];
		// set the button text
		oTeam.setText("\u0455\u043e\u0441\u043c\u043e\u0442\u0440\u0435\u0442\u044c \u0441\u043e\u0441\u0442\u0430\u0432 \u043a\u043e\u043c\u0430\u043d\u0434\u044b " + teamNames[1]);
		// Player lists are fetched once per activity instance.
		if(teamL == null) {
			teamL = new teamPlayersGetList();
			try {
				ArrayList<Information2> players =  teamL.execureHttpGet(itemName, teamName);
				InformationAdapterOnline bA =  new InformationAdapterOnline(this, 
						R.layout.list_item_online, players);
				lV.setAdapter(bA);
				lV.setTextFilterEnabled(true);
			} catch (Exception e) {
				e.printStackTrace();
			}
	
		}
	}
	
	public void onClick(View view) {
		Intent intent = null;
		Bundle b = new Bundle();
		if (view.getId() == R.id.other_team) {
			intent = new Intent();
			intent.setClass(this, playerStat2.class);
    		b.putString("defStrID", itemName);
    		b.putString("defStrTeam", gameName);
    		// playerStat2 reads the same keys; flag 1 selects the second team.
    		b.putInt("defFlag", 1); // 1 - second team
    		intent.putExtras(b);
		}
		// starting the Activity
		startActivity(intent);
    	finish();
	}
	// main menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}
	// main menu listeners
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = null;
        Bundle b = new Bundle();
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
        // starting the activity
        startActivity(intent);
    	finish();
        return true;
    }
	
	// the back key is consumed and does nothing
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
	  if( keyCode == KeyEvent.KEYCODE_BACK )
	    {
	        return true;
	    }

	    return super.onKeyDown(keyCode, event);
	}
}
