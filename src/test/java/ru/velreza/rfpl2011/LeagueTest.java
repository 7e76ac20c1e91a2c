/*
 * Robolectric tests of the team, roster, league table and player stat screens, the settings
 * sliders, the options menu and the update service. Each test runs against the feed files that the
 * Feeds rule copies and serves for it. Helpers build a list row with no view to reuse and compare
 * drawables by their constant state, since each lookup gives a new Drawable object.
 */
package ru.velreza.rfpl2011;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static ru.velreza.rfpl2011.MatchesTest.extras;
import static ru.velreza.rfpl2011.MatchesTest.next;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

/** Teams, rosters, the league table, player stats, settings, the menu and the update service. */
@RunWith(RobolectricTestRunner.class)
public class LeagueTest {
	@Rule
	public Feeds feeds = new Feeds();

	/**
	 * Passing null as the reused view makes the adapter inflate a fresh row, so no earlier row's
	 * state leaks in.
	 */
	private static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	private static Drawable image(ListView list, int position, int id) {
		return ((ImageView) row(list, position).findViewById(id)).getDrawable();
	}

	private static void assertShows(Activity a, int drawable, Drawable shown) {
		// Drawables from the same resource share a constant state while the objects themselves
		// differ, so the constant state is what must be compared.
		assertEquals(a.getResources().getDrawable(drawable).getConstantState(), shown.getConstantState());
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void teamsWithIconsOpenRoster() {
		football a = Robolectric.buildActivity(football.class).setup().get();
		assertEquals(asList("Zenit", "CSKA"), Feeds.rows(a.lV));
		assertShows(a, R.drawable.zenit40, image(a.lV, 0, R.id.image));
		assertShows(a, R.drawable.cska40, image(a.lV, 1, R.id.image));
		// Position 1 is the second team, and its id must reach the roster screen as defStrID.
		a.lV.performItemClick(null, 1, 1);
		assertEquals("cska", next(a, players.class).getStringExtra("defStrID"));
	}

	@Test
	public void rosterWithPhotos() {
		players a = Robolectric.buildActivity(players.class, extras("defStrID", "zenit")).setup().get();
		View keeper = row(a.lV, 0);
		assertEquals("1 Keeper Z", text(keeper, R.id.FIO));
		assertEquals(asList(true, true, true), asList(text(keeper, R.id.was_born).endsWith(" 01.01.1985"),
				text(keeper, R.id.rost).endsWith(" 190"), text(keeper, R.id.weight).endsWith(" 85")));
		// The first player's served photo is 20 pixels wide, so this width shows the photo was
		// downloaded and displayed.
		assertEquals(20, ((BitmapDrawable) image(a.lV, 0, R.id.image_player)).getBitmap().getWidth());
		assertEquals("5", text(row(a.lV, 1), R.id.position));
		// A player without a photo gets player_null.
		assertShows(a, R.drawable.player_null, image(a.lV, 1, R.id.image_player));
	}

	@Test
	public void leagueTableWithIconsOpensPlayerStats() {
		ResTable a = Robolectric.buildActivity(ResTable.class).setup().get();
		assertEquals(asList("1 Zenit 30 24 4 2 61-21 76", "2 CSKA 30 21 5 4 51-22 68"), Feeds.rows(a.lV));
		assertShows(a, R.drawable.zenit24, image(a.lV, 0, R.id.image_club));
		a.lV.performItemClick(null, 0, 0);
		assertEquals("zenit", next(a, playerTable.class).getStringExtra("defStrID"));
	}

	@Test
	public void playerStatsSortedByPosition() {
		playerTable a = Robolectric.buildActivity(playerTable.class, extras("defStrID", "zenit")).setup().get();
		assertEquals(asList("1 Keeper Z 30 2700 0 0 0 в", "4 Back Z 28 2500 5 1 1 з", "9 Mid Z 25 2000 3 0 5 пз",
				"10 Forward Z 20 1700 2 0 12 н"), Feeds.rows(a.lV));
	}

	/** Opens the slider of the given row of the settings screen, sets progress and presses button. */
	private static SharedPreferences slide(int row, int progress, int button) {
		Preferences p = Robolectric.buildActivity(Preferences.class).setup().get();
		ListView list = p.getListView();
		// The preference list opens a preference's dialog when its row is clicked.
		list.performItemClick(row(list, row), row, row);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((SeekBar) dialog.findViewById(R.id.seek_bar)).setProgress(progress);
		// The label shows progress plus minValue, so this check holds only while minValue is 1.
		assertEquals(String.valueOf(progress + 1), ((TextView) dialog.findViewById(R.id.current_value)).getText().toString());
		dialog.getButton(button).performClick();
		// The button click dismisses the dialog through a posted message. Idling runs that
		// message, and with it onDialogClosed, before the preferences are read.
		shadowOf(Looper.getMainLooper()).idle();
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	@Test
	public void settingsSaveTheIntervalMainReads() {
		// Progress 4 on the first slider stores 5 minutes, which main turns into 5 * 60 * 1000 =
		// 300000 ms.
		assertEquals(5, slide(0, 4, AlertDialog.BUTTON_POSITIVE).getInt("seekBarPreferenceOnline", -1));
		assertEquals(5 * 60 * 1000, Robolectric.buildActivity(main.class).setup().get().timeupdate);
	}

	@Test
	public void menuOpensEachScreen() {
		football a = Robolectric.buildActivity(football.class).setup().get();
		RoboMenu menu = new RoboMenu(a);
		a.onCreateOptionsMenu(menu);
		// These are the expected screens for the menu items, in menu order; two items lead to
		// main.
		List<Class<?>> screens = asList(main.class, ResTable.class, main.class, football.class, Preferences.class);
		assertEquals(screens.size(), menu.size());
		for (int i = 0; i < menu.size(); i++) {
			assertFalse(menu.getItem(i).getTitle().toString().isEmpty());
			a.onOptionsItemSelected(menu.getItem(i));
			next(a, screens.get(i));
		}
		ResTable table = Robolectric.buildActivity(ResTable.class).setup().get();
		// ResTable also handles the settings item, here using the item built from football's menu.
		table.onOptionsItemSelected(menu.findItem(R.id.settings_tab));
		next(table, Preferences.class);
	}

	@Test
	public void serviceKeepsTheOnlineFeedsUpdateTime() throws Exception {
		// The server sends this file time as Last-Modified, which the service should keep as text.
		new File(feeds.root, "scores.example/pl/2010/online.xml").setLastModified(1300000000000L);
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		ServiceController<ServiceExample> c = Robolectric.buildService(ServiceExample.class).create().startCommand(0, 1);
		ServiceExample s = c.get();
		Feeds.await(() -> !s.Time.isEmpty());
		assertEquals("Sun, 13 Mar 2011 07:06:40 GMT", s.Time);
		// Its timer's thread ends when the service is destroyed.
		c.destroy();
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			// java.util.Timer names its thread Timer-N. Only such threads that did not exist
			// before the service started are checked.
			if (!before.contains(t) && t.getName().startsWith("Timer-")) {
				t.join(5000);
				assertFalse(t.isAlive());
			}
		}
	}

	@Test
	public void positionCodesAndTheirOrder() {
		List<Information2> players = new ArrayList<Information2>();
		for (String code : asList("4", "3", "1", "2", "7")) {
			// Each player gets its code as both number and position code, so reading the numbers
			// back shows the order the sort gives.
			players.add(new Information2(code, "P", null, null, null, null, code, null));
		}
		Collections.sort(players);
		List<String> order = new ArrayList<String>();
		for (Information2 p : players) {
			order.add(p.getNum());
		}
		assertEquals(asList("7", "2", "1", "3", "4"), order);
	}

	@Test
	public void cancelledSliderSavesNothing() {
		// Row 1 is the match broadcast slider, and Cancel must leave its key unset.
		assertFalse(slide(1, 9, AlertDialog.BUTTON_NEGATIVE).contains("seekBarPreferenceTranslation"));
	}
}
