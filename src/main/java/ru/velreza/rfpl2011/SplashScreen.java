package ru.velreza.rfpl2011;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Shows the main layout for about five seconds, then opens the main activity by class name and
 * closes itself.
 */
public class SplashScreen extends Activity {
/** Called when the activity is first created. */
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.main);
// The update-time service runs from the app's start.
startService(new Intent(this, ServiceExample.class));
Thread splashThread = new Thread() {
@Override
public void run() {
try {
int waited = 0;
// Waits in 100 ms steps, 50 steps for 5000 ms in total.
while(waited < 5000) {
sleep(100);
waited += 100;
}
}
catch(InterruptedException e) {
// do nothing
} finally {
// Runs in finally, so an interruption still leads on to the main screen.
SplashScreen.this.finish();
Intent i = new Intent();
i.setClassName("ru.velreza.rfpl2011",
"ru.velreza.rfpl2011.main");
startActivity(i);
}
}
};
splashThread.start();
}
}
