/*
 * Shows the league table as a list and opens a team's player list when a row is tapped. onCreate
 * inflates the layout and keeps the list view and resources; onStart, only while the tableGetList
 * holder's teams collection is empty, fetches rows through execureHttpGet, attaches a crest to
 * each row by its id, and binds the rows to a TableTeamAdapter. The options menu starts the chosen
 * screen and then finishes this one.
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
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;

public class ResTable extends Activity{
	Button games;
	Button online;
	Button teams;
	Button tables;
	ListView lV;
	Resources res;

	/**
	 * Holder of the fetched rows; an empty teams collection is what makes onStart fetch again.
	 */
	tableGetList list = new tableGetList();
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.table_list);
		// lV and res are set here because onStart uses both, and the platform calls onStart only
		// after onCreate.
		lV = (ListView) findViewById(R.id.list);
		res = getResources();
	}
	@Override
	public void onStart()
	{
		super.onStart();
			try{
				// When teams is not empty, no fetch happens and the list keeps whatever adapter it
				// already has.
				if (list.teams.isEmpty()){
			ArrayList<TableInformation> tableRow = list.execureHttpGet();
	
			// Each row gets its crest by an exact, case-insensitive id match, so "spartak" and
			// "spartak_nalchik" never collide; an id matching no branch keeps the icon it came
			// with. Most branches use the 24 drawables, while rostov and rubin use the 40 ones.
			for (int i=0; i<tableRow.size(); i++){
				if(tableRow.get(i).getId().equalsIgnoreCase("kuban")){
					tableRow.get(i).setIcon(res.getDrawable(R.drawable.kuban24));
				}
				else if(tableRow.get(i).getId().equalsIgnoreCase("cska")){
					tableRow.get(i).setIcon(res.getDrawable(R.drawable.cska24));
				}
				
				else if(tableRow.get(i).getId().equalsIgnoreCase("amkar")){
					tableRow.get(i).setIcon(res.getDrawable(R.drawable.amkar24));
				}
				
				else if(tableRow.get(i).getId().equalsIgnoreCase("anzhi")){
					tableRow.get(i).setIcon(res.getDrawable(R.drawable.anzhi24));
				}
				
				else if(tableRow.get(i).getId().equalsIgnoreCase("krylya_sovetov")){
					tableRow.get(i).setIcon(res.getDrawable(R.drawable.krylya_sovetov24));
				}
				
				else if(tableRow.get(i).getId().equalsIgnoreCase("dinamo")){
					tableRow.get(i).setIcon(res.getDrawable(R.drawable.dinamo_m24));
				}
				
				else if(tableRow.get(i).getId().equalsIgnoreCase("lokomotiv")){
					tableRow.get(i).setIcon(res.getDrawable(R.drawable.lokomotiv24));
				}
				
				else if(tableRow.get(i).getId().equalsIgnoreCase("rostov")){
					tableRow.get(i).setIcon(res.getDrawable(R.drawable.rostov40));
				}
				
				else if(tableRow.get(i).getId().equalsIgnoreCase("rubin")){
					tableRow.get(i).setIcon(res.getDrawable(R.drawable.rubin40));
				}
				
				else if(tableRow.get(i).getId().equalsIgnoreCase("krasnodar")){
					tableRow.get(i).setIcon(res.getDrawable(R.drawable.krasnodar24));
				}
				
				else if(tableRow.get(i).getId().equalsIgnoreCase("volga_nn")){
					tableRow.get(i).setIcon(res.getDrawable(R.drawable.volga_nn24));
				}
				
				else if(tableRow.get(i).getId().equalsIgnoreCase("spartak")){
					tableRow.get(i).setIcon(res.getDrawable(R.drawable.spartak_m24));
				}
				
				else if(tableRow.get(i).getId().equalsIgnoreCase("spartak_nalchik")){
					tableRow.get(i).setIcon(res.getDrawable(R.drawable.spartak_nalchik24));
				}
				
				else if(tableRow.get(i).getId().equalsIgnoreCase("terek")){
					tableRow.get(i).setIcon(res.getDrawable(R.drawable.terek24));
				}
				
				else if(tableRow.get(i).getId().equalsIgnoreCase("tom")){
					tableRow.get(i).setIcon(res.getDrawable(R.drawable.tom24));
				}
				
				else if(tableRow.get(i).getId().equalsIgnoreCase("volga")){
					tableRow.get(i).setIcon(res.getDrawable(R.drawable.volga24));
				}
				
				else if(tableRow.get(i).getId().equalsIgnoreCase("zenit")){
					tableRow.get(i).setIcon(res.getDrawable(R.drawable.zenit24));
				}
			
			}
			// Binds the rows to the list through the R.layout.table row layout.
			TableTeamAdapter bA = new TableTeamAdapter(this, R.layout.table, tableRow);
			lV.setAdapter(bA);
			lV.setTextFilterEnabled(true);
		}
			
			// The listener is attached on every onStart, including when no fetch ran.
			lV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							
				public void onItemClick(AdapterView<?> parent, View v, int position, long id)
				{
					// Items are TableInformation objects because the adapter was built from them;
					// the row's id is passed to playerTable under the key defStrID.
					TableInformation team = (TableInformation) parent.getItemAtPosition(position);
				
					String itemname = team.getId();
					Intent intent = new Intent();
					intent.setClass(ResTable.this, playerTable.class);
					Bundle b = new Bundle();
					b.putString("defStrID", itemname);
					intent.putExtras(b);
					startActivity(intent);
				}
		});
		}
		catch (Exception e) {
		}
	
	}
	
	public boolean onCreateOptionsMenu(Menu menu) {
    	MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menu, menu);
	    return true;
    }
	
	public boolean onOptionsItemSelected(MenuItem item) {
    	
		Intent intent = null;
		Bundle b = new Bundle();
    	// Each case picks a target screen; matches_tab also passes "00" under defStrID to main,
    	// and tables_tab starts this same activity anew.
    	switch (item.getItemId()){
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
    	// Calling finish() after starting the next screen takes this one off the back stack, so
    	// menu choices replace screens instead of piling them up.
    	startActivity(intent);
    	finish();
    
    	return true;
    	 	
    }
}
