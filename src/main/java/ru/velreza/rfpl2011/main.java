package ru.velreza.rfpl2011;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * This Activity class is providing "online games" list.
 * 
 * If you going to change programm logic it would be better to solve any 
 * conflicts as this code is not so good as it could be.
 * 
 * @see Activity
 *
 */

public class main extends Activity implements View.OnClickListener {
	/**
	 * Shared by both modes; it points at R.id.list2 when the intent carries extras and at
	 * R.id.list otherwise.
	 */
	public ListView lV;
	
	gameGetList list;
	mainGameList onlineInformation;
	
	timeUpdate timeInformation = new timeUpdate();
	boolean isUpdate = false;
	String timeUpdateM, timeUpdateO;
	long timeupdate;

	GamesAdapter bA;
	
	ArrayList<Game> inform;
	
    // needed for listMonth Activity changing games
    Button all;     
    /**
     * The extras of the starting intent; non-null means "all games" mode, null means "online
     * games" mode. onStart branches on the same test.
     */
    Bundle readData;
	
    // Android activity's method
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is replaced by R.layout.list2 below when extras are present, so findViewById
        // must run after that second setContentView.
        setContentView(R.layout.list);

        try {
        	// checking activity's status (all or online games?)
        	
			readData = this.getIntent().getExtras();
			// if it is "all games"
			if(readData != null) {
				// set list2 view and initiate 
				setContentView(R.layout.list2);
				// The button exists only in R.layout.list2, so it is looked up only in "all games"
				// mode.
				all = (Button)findViewById(R.id.all);
		        all.setOnClickListener(this);
		        // linkup with "games" list
		        lV = (ListView)findViewById(R.id.list2);
			} else {
				//linkup with "online games" list from main view
				lV = (ListView)findViewById(R.id.list);
			}
			lV.setTextFilterEnabled(true);
		} catch (Exception e) {
			// Any failure here leaves lV null, and onStart then fails quietly inside its own empty
			// catch.
			Toast.makeText(this,e.getMessage(), Toast.LENGTH_LONG).show();
			e.printStackTrace();
		}
    }
    
    // Android activity's method
    public void onStart() {
    	super.onStart();
    	// refresh interval
    	timeupdate = (PreferenceManager.getDefaultSharedPreferences(
                this.getApplicationContext()).getInt("seekBarPreferenceOnline", 1));
    	// The preference is in minutes and is turned into milliseconds for Thread.sleep, e.g. 5
    	// becomes 5*60*1000 = 300000.
    	timeupdate = timeupdate*60*1000;
    	try{
    		// if "all games" activity
			if(readData != null) {
				String tmp = readData.getString("defStrID");
				// get list of games
				if(list == null) {
		    		list =  new gameGetList();
		    		inform = list.execureHttpGet(tmp);
		    		// This local bA hides the field, so the field stays unset in "all games" mode.
		    		GamesAdapter bA = new GamesAdapter(this, R.layout.online_game, inform);
		        	lV.setAdapter(bA);
		    	}
				// if is online activity
			} else {
				// get the list of games
				if(timeUpdateO == null && onlineInformation == null) {
	    			onlineInformation = new mainGameList();
	    			inform = onlineInformation.execureHttpGet();
	    			bA = new GamesAdapter(this.getApplicationContext(), R.layout.online_game, inform);
					lV.setAdapter(bA);
				}
				// This thread posts a check to the list every timeupdate ms: the check compares
				// the server's time of the last online update with the stored one and reloads
				// the online games list when it differs.
				Thread refreshThread = new Thread() { 
					  public void run() { 
						  while (!isFinishing()) {
						  lV.post(new Runnable() { 
							  public void run() {
								  try {
									// get time of last online update
									String Time = timeInformation.execureHttpGet("online");
									// if time has been changed, refresh online.xml
									if (!Time.equalsIgnoreCase(timeUpdateO))  {
										timeUpdateO = Time;
										isUpdate = true;
									} else {
										isUpdate = false;
									}
									
									if(isUpdate) {
										onlineInformation = new mainGameList();
										inform = onlineInformation.execureHttpGet();
										bA = new GamesAdapter(getApplicationContext(), R.layout.online_game, inform);
										lV.setAdapter(bA);
									}
								} catch (InterruptedException e) {
									e.printStackTrace();
								} catch (Exception e) {
									e.printStackTrace();
								}
							} 
						}); 
						  // sleep refresh timer
						  try {
							  Thread.sleep(timeupdate);
						  } catch (InterruptedException e) {
							  return;
						  }
						  }
					 }
				};
				refreshThread.start();
				lV.setOnItemClickListener(new AdapterView.OnItemClickListener(){
					@Override
					public void onItemClick(AdapterView<?> a, View v, int position, long id) {
						// id is taken from game info (this ID is displayed on a game score panel) 
				  		Game  game = (Game) a.getItemAtPosition(position);
				  		String itemname =  game.getId();
				  		String name =  game.getName();
				  		String score =  game.getScore();
				  		String period = game.getPeriod();
				  		// a game with period "0" is not opened
				  		if(!period.equalsIgnoreCase("0")) {
				  			Intent intent = new Intent();
				  			intent.setClass(main.this, online.class);
				    		Bundle b = new Bundle();
				    		// online reads these four keys in its onCreate, so they must match
				    		// there.
				    		b.putString("defStrID", itemname);
				    		b.putString("defNameStr", name);
				    		b.putString("defStatusStr", period);
				    		b.putString("defScoreStr", score);
				    		intent.putExtras(b);
				    		startActivity(intent);
				  		}
					}
		  		});
			}
		} catch (Exception e) {
		}	
    }
    
    // OnClickListener on  "all games" button
    public void onClick(View view) {
    	Intent intent = null;
		Bundle b = new Bundle();
		// change the activity
    	if (view.getId() == R.id.all) {
    		intent = new Intent(Intent.ACTION_VIEW);
    		intent.setClass(this, listMonth.class);
    	}
    	// intent is null unless the view is R.id.all; only that button has this listener.
    	startActivity(intent);
    	finish();
    }
    
    // options menu
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}
    
    // menu events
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
            // Any non-null extras switch main into "all games" mode; the value "00" is then sent
            // as the list id in onStart.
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
        // An id not in the switch leaves intent null.
        startActivity(intent);
        return true;
    }
   
}
