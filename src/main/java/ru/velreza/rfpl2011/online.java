/*
 * Shows one match picked in the online list. onCreate reads the match id, name, score and period
 * from the starting intent and fills the header. onStart fetches the match events through
 * onlineGetList, gives each event row an icon by its type and binds the rows to the list. A
 * background thread then wakes at the interval set in preferences and posts a check of the match's
 * last translation time from timeUpdate, reloading the events when that time changes. The team
 * button and the menu start other screens and close this one.
 */
package ru.velreza.rfpl2011;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows the events of a single match.
 * 
 * If you going to change programm logic it would be better to solve any 
 * conflicts as this code is not so good as it could be.
 * 
 * @see main, onlineGetList
 *
 */
public class online extends Activity implements View.OnClickListener {
	/**
	 * Checked in onStart to decide whether the first load is still needed, and replaced by a new
	 * instance before each load.
	 */
	onlineGetList onlineInformation = new onlineGetList();

	timeUpdate timeInformation = new timeUpdate();
	boolean isUpdate = false;
	/**
	 * timeUpdateO holds the last translation time seen from the server and stays null until the
	 * first refresh check.
	 */
	String timeUpdateM, timeUpdateO;
	long timeupdate;
	
	Resources res;
	TextView gameView, statusView, scoreView;
	Button players;
	String itemName, gameName, score, status;

	ListView lV;
	TableRowAdapter bA;
	
	ArrayList<TableRow> inform;

	Bundle readData;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.online);
		lV = (ListView) findViewById(R.id.list2);
		// resources linkup
		res=getResources();
		gameView = (TextView) findViewById(R.id.game);
		statusView = (TextView) findViewById(R.id.match);
		// match score
		scoreView = (TextView) findViewById(R.id.score);
		
		players = (Button) findViewById(R.id.team);
		players.setOnClickListener(this);
		
		// getting Bundle from parent activity
		readData = this.getIntent().getExtras();
		// These are the keys main puts in its item click; itemName is the match id used for the
		// event feed and for the players screen.
		itemName = readData.getString("defStrID");
		gameName = readData.getString("defNameStr");
		score = readData.getString("defScoreStr");
		status = readData.getString("defStatusStr");
		
		gameView.setText(gameName);
		// A score of exactly "0" leaves the status line empty; any other score shows a fixed text.
		if(score.equalsIgnoreCase("0")) {
			statusView.setText("");
		} else {
			statusView.setText("\u045b\u0430\u0442\u0447 \u043e\u043a\u043e\u043d\u0447\u0435\u043d");
		}
		
		scoreView.setText(score);
	}

	public void onStart() {
		super.onStart(); 
		// refresh interval 
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// The preference is in minutes with default 1; e.g. 1 gives 60000 ms and 5 gives 300000 ms
		// between checks.
		timeupdate = prefs.getInt("seekBarPreferenceTranslation", 1);
		// minutes to milliseconds
		timeupdate= timeupdate*60*1000;
		// The first load runs only while no translation time is recorded and onlineInformation's
		// list is empty, so a later onStart keeps the adapter already set on the list.
		try {
			// if there is no game info yet
			if(timeUpdateO == null && onlineInformation.onlineInformation.isEmpty()){
				//then get it here
				onlineInformation = new onlineGetList();
				
				inform = onlineInformation.execureHttpGet(itemName);
				// Rows with a null time are skipped; the others have their icon type matched,
				// ignoring case, against seven names, and a type outside those names gets no icon
				// set here.
				for (int i = 0; i < inform.size(); i++) {
					// for each EVENT
					if (inform.get(i).getTime() != null) {
						// set events icons
						if(inform.get(i).getIconType().
								equalsIgnoreCase("rpenal")) {
							inform.get(i).setIcon(res.
									getDrawable(R.drawable.rpenal));
						} else if(inform.get(i).getIconType().
								equalsIgnoreCase("score0")) {
							inform.get(i).setIcon(res.
									getDrawable(R.drawable.score0));
						} else if (inform.get(i).getIconType().
								equalsIgnoreCase("score1")) {
							inform.get(i).setIcon(res.
									getDrawable(R.drawable.score1));
						} else if (inform.get(i).getIconType().
								equalsIgnoreCase("score2")) {
							inform.get(i).setIcon(res.
									getDrawable(R.drawable.score2));
						} else if (inform.get(i).getIconType().
								equalsIgnoreCase("sub")) {
							inform.get(i).setIcon(res.
									getDrawable(R.drawable.sub));
						} else if (inform.get(i).getIconType().
								equalsIgnoreCase("ypenal")) {
							inform.get(i).setIcon(res.
									getDrawable(R.drawable.ypenal));
						} else if (inform.get(i).getIconType().
								equalsIgnoreCase("ypenal2")) {
							inform.get(i).setIcon(res.
									getDrawable(R.drawable.ypenal2));
						}
					}
				}
		    	// using list adapter
		    	bA = new TableRowAdapter(this.getApplicationContext(), R.layout.table, inform);
				lV.setAdapter(bA);
			}
			// This thread posts a check to the list every timeupdate ms: the check compares
			// the server's time of the last match translation with the stored one and reloads
			// the match events when it differs.
			Thread refreshThread = new Thread() { 
				  public void run() { 
					  // The loop runs until the activity is finishing; each pass posts one check
					  // and then sleeps, and an interrupt during the sleep ends the thread. Each
					  // onStart starts another such thread.
					  while (!isFinishing()) {
					  // Posting to lV runs the fetch and the adapter swap on the UI thread, so
					  // this thread itself only sleeps.
					  lV.post(new Runnable() { 
						  public void run() {
							  try {
								// get time of last match translation
								String Time = timeInformation.execureHttpGet("translation_" + itemName);
								// if time has been changed, refresh match events
								if (!Time.equalsIgnoreCase(timeUpdateO))  {
									timeUpdateO =  Time;
									isUpdate = true;
								} else {
									isUpdate = false;
								}
								
								if(isUpdate){
									onlineInformation = new onlineGetList();
									inform = onlineInformation.execureHttpGet(itemName);
									// Same icon mapping as the first load, applied to the freshly
									// fetched rows.
									for (int i = 0; i < inform.size(); i++) {
										if (inform.get(i).getTime() != null) {
											if(inform.get(i).getIconType().
													equalsIgnoreCase("rpenal")) {
												inform.get(i).setIcon(res.
														getDrawable(R.drawable.rpenal));
											} else if(inform.get(i).getIconType().
													equalsIgnoreCase("score0")) {
												inform.get(i).setIcon(res.
														getDrawable(R.drawable.score0));
											} else if (inform.get(i).getIconType().
													equalsIgnoreCase("score1")) {
												inform.get(i).setIcon(res.
														getDrawable(R.drawable.score1));
											} else if (inform.get(i).getIconType().
													equalsIgnoreCase("score2")) {
												inform.get(i).setIcon(res.
														getDrawable(R.drawable.score2));
											} else if (inform.get(i).getIconType().
													equalsIgnoreCase("sub")) {
												inform.get(i).setIcon(res.
														getDrawable(R.drawable.sub));
											} else if (inform.get(i).getIconType().
													equalsIgnoreCase("ypenal")) {
												inform.get(i).setIcon(res.
														getDrawable(R.drawable.ypenal));
											} else if (inform.get(i).getIconType().
													equalsIgnoreCase("ypenal2")) {
												inform.get(i).setIcon(res.
														getDrawable(R.drawable.ypenal2));
											}
										}
									}
									// A new adapter built from the fresh list replaces the old
									// one.
									bA = new TableRowAdapter(getApplicationContext(), R.layout.table, inform);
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
			// enabling ListView filtering
			lV.setTextFilterEnabled(true);
		} catch (Exception e) {
		}
	}

	public void onClick(View view) {
		// Listener for a button to open "players stat" Activity
		Intent intent = null;
		Bundle b = new Bundle();
		// Only the team button builds an intent; flag 0 tells playerStat to show the first team of
		// the "first - second" name passed as defStrTeam.
		if (view.getId() == R.id.team) {
			intent = new Intent();
			intent.setClass(this, playerStat.class);
    		b.putString("defStrID", itemName);
    		b.putString("defStrTeam", gameName);
    		b.putInt("defFlag", 0); // 0 - first team
    		intent.putExtras(b);
		}
		startActivity(intent);
    	// finish closes the match screen, so it is not left under playerStat.
    	finish();
	}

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
			// The "00" extra makes main open in its all-games mode, since main chooses that mode
			// whenever extras are present.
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
    	// Unlike main's menu, this one also finishes the match screen after starting the chosen
    	// one.
    	finish();
		return true;
	}
}
