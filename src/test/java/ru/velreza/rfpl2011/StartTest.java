/*
 * Checks the app's start: the splash screen starts ServiceExample at once and, later, the online
 * games screen, which then lists the games from the served feeds.
 */
package ru.velreza.rfpl2011;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Rule
	public Feeds feeds = new Feeds();

	@Test
	public void splashLeadsToOnlineGames() throws Exception {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		assertEquals(ServiceExample.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
		Intent[] next = new Intent[1];
		// The splash starts main after a delay, so the main looper is run until an intent appears,
		// for up to 10 s.
		Feeds.await(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
		assertEquals(main.class.getName(), next[0].getComponent().getClassName());

		main games = Robolectric.buildActivity(main.class, next[0]).setup().get();
		assertEquals(Arrays.asList("13.03.2011 2:1 RFPL. Zenit - CSKA >", "13.03.2011 09:06 Kuban - Tom"),
				Feeds.rows(games.lV));
	}
}
