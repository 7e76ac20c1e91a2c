/*
 * Renders the app's first screen on the host. It serves the feed files under stubs/feeds/data
 * through FeedServer and points the JVM's HTTP proxy at that server so the app's absolute feed
 * URLs reach it. It then lets the splash start its next activity, builds that main screen, prints
 * its rows and saves the window as a 480 by 800 PNG.
 */
package ru.velreza.rfpl2011;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import feeds.FeedServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the host's part of launching the app on the feeds of stubs/feeds/data.
 * Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void launch() throws Exception {
		// Port 0 takes any free port, which is read back for the proxy setting.
		int port = FeedServer.start(new File("stubs/feeds/data"), 0).getAddress().getPort();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));

		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		Intent[] next = new Intent[1];
		// The splash starts the next activity later, so the main looper is run until it has. The
		// one-element array lets the lambda hand out the intent.
		Feeds.await(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
		main screen = Robolectric.buildActivity(main.class, next[0]).setup().get();
		for (String row : Feeds.rows(screen.lV)) {
			System.out.println(row);
		}

		View root = screen.getWindow().getDecorView();
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The target directory must already exist, since FileOutputStream does not create it.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
