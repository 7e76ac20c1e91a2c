package ru.velreza.rfpl2011;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Started service that refreshes the Time field from timeInformation on a timer; it does not allow
 * binding.
 */
public class ServiceExample extends Service{
	private static final String TAG = ServiceExample.class.getSimpleName();
	private static final long UPDATE_INTERVAL = 5000; 
	// Empty, not null, until the first refresh: the toast below shows it at once. Volatile, as the
	// timer's thread writes it and the main thread reads it.
	public volatile String Time = "";
	public timeUpdate timeInformation = new timeUpdate();
	   
	private Timer timer = new Timer();
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	public void setTime(String time){
		Time = time;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
	}
	
	@Override
	public synchronized void onDestroy() {
		super.onDestroy();
		timer.cancel();
	}

	@Override
	public synchronized void onStart(Intent intent, int startid) {
		super.onStart(intent, startid);
	
		// Runs refreshFeed at once, then every 60000 ms (5000 * 12); a further onStart call replaces
		// the timer, so only one task runs.
		timer.cancel();
		timer = new Timer();
		timer.scheduleAtFixedRate(new TimerTask(){ public void run() {refreshFeed();}}, 0, UPDATE_INTERVAL*12);
		// The toast shows Time as it is now, before the first refresh has finished.
		Toast.makeText(this, Time, Toast.LENGTH_LONG).show();
	}
	
	protected void refreshFeed() {
		try {
			
			// A failed fetch only logs the exception and leaves the previous Time value.
			Time = timeInformation.execureHttpGet("online");
		}
		catch (Exception e) {
			e.printStackTrace();
		}	
	}	
}
