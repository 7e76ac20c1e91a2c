/*
 * Robolectric tests of the online games list, its reload on a newer feed, the calendar and its
 * month screens, the match broadcast and both line-ups, each run against a fresh copy of the
 * feeds. The static helpers build intents from key-value pairs and check which activity a screen
 * started; LeagueTest uses them too.
 */
package ru.velreza.rfpl2011;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Online games, their refresh, the calendar, the match screen and the line-ups. */
@RunWith(RobolectricTestRunner.class)
public class MatchesTest {
	@Rule
	public Feeds feeds = new Feeds();

	/**
	 * Takes keys and values in turn; an odd count throws because the last key has no value.
	 */
	static Intent extras(String... keysAndValues) {
		Intent intent = new Intent();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			intent.putExtra(keysAndValues[i], keysAndValues[i + 1]);
		}
		return intent;
	}

	static Intent next(Activity from, Class<?> to) {
		// Takes the next started intent off Robolectric's queue. If nothing was started it is
		// null, and the next line throws.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(to.getName(), next.getComponent().getClassName());
		return next;
	}

	/**
	 * Checks the four extras the match screen reads: id, name, status and score.
	 */
	static void assertOpensMatch(Activity from, String id, String name, String status, String score) {
		Intent next = next(from, online.class);
		assertEquals(asList(id, name, status, score), asList(next.getStringExtra("defStrID"),
				next.getStringExtra("defNameStr"), next.getStringExtra("defStatusStr"), next.getStringExtra("defScoreStr")));
	}

	@Test
	public void onlineGamesOpenOnlyStartedGames() {
		main a = Robolectric.buildActivity(main.class).setup().get();
		// The first game shows a score and a > mark. The second shows its kick-off time instead,
		// in UTC as Feeds sets it.
		assertEquals(asList("13.03.2011 2:1 RFPL. Zenit - CSKA >", "13.03.2011 09:06 Kuban - Tom"), Feeds.rows(a.lV));
		a.lV.performItemClick(null, 1, 1);
		// Clicking a game that has not started opens nothing.
		assertNull(shadowOf(a).getNextStartedActivity());
		a.lV.performItemClick(null, 0, 0);
		assertOpensMatch(a, "101", "Zenit - CSKA", "2", "2:1");
	}

	@Test
	public void onlineGamesReloadWhenTheFeedIsUpdated() throws Exception {
		ActivityController<main> c = Robolectric.buildActivity(main.class).create().start();
		// The new feed carries a newer file time than the first load, so the update check finds a
		// change and the list is rebuilt from the single new game.
		feeds.write("scores.example/pl/2010/online.xml", "<RFPL><game id=\"103\" round=\"2\" score=\"1:0\" time=\"1300000000\""
				+ " period=\"1\" played=\"1\">Lokomotiv - Rubin</game></RFPL>", 1400000000000L);
		main a = c.postCreate(null).resume().visible().get();
		// The reload comes later, so the test polls until the list holds one row.
		Feeds.await(() -> Feeds.rows(a.lV).size() == 1);
		assertEquals(asList("13.03.2011 1:0 Lokomotiv - Rubin >"), Feeds.rows(a.lV));
	}

	@Test
	public void nearestMatchesAndAllButton() {
		// defStrID 00 selects the nearest matches rather than the online games.
		main a = Robolectric.buildActivity(main.class, extras("defStrID", "00")).setup().get();
		assertEquals(asList("24.03.2011 1:1 Rubin - Terek >", "25.03.2011 20:53 Amkar - Anzhi"), Feeds.rows(a.lV));
		a.findViewById(R.id.all).performClick();
		next(a, listMonth.class);
	}

	@Test
	public void monthListOpensMonthAndButtons() {
		listMonth a = Robolectric.buildActivity(listMonth.class).setup().get();
		assertEquals(asList("March", "April", "May"), Feeds.rows(a.lV));
		// Position 2 is the third month, whose id 05 opens its games.
		a.lV.performItemClick(null, 2, 2);
		assertEquals("05", next(a, games.class).getStringExtra("defStrID"));
		// The soon button opens the nearest matches with 00, and the all button opens the month
		// list again.
		a.soon.performClick();
		assertEquals("00", next(a, main.class).getStringExtra("defStrID"));
		a.all.performClick();
		next(a, listMonth.class);
	}

	@Test
	public void monthGamesOpenStartedGame() {
		games a = Robolectric.buildActivity(games.class, extras("defStrID", "05")).setup().get();
		assertEquals(asList("28.04.2011 3:0 Volga - Rostov >"), Feeds.rows(a.lV));
		a.lV.performItemClick(null, 0, 0);
		assertOpensMatch(a, "301", "Volga - Rostov", "2", "3:0");
	}

	/**
	 * These are the extras online reads, as the list sends them for a started game.
	 */
	static Intent match() {
		return extras("defStrID", "101", "defNameStr", "Zenit - CSKA", "defStatusStr", "2", "defScoreStr", "2:1");
	}

	@Test
	public void matchScreenShowsEventsWithIconsAndOpensLineUp() {
		online a = Robolectric.buildActivity(online.class, match()).setup().get();
		assertEquals(asList("Zenit - CSKA", "2:1"), asList(a.gameView.getText().toString(), a.scoreView.getText().toString()));
		assertEquals(asList("12 Goal Zenit", "40 Yellow card", "Half time"), Feeds.rows(a.lV));
		// Each event's icon type selects a drawable, here score1 and ypenal; the row without a
		// time gets none.
		assertEquals(a.getResources().getDrawable(R.drawable.score1).getConstantState(), icon(a, 0).getConstantState());
		assertEquals(a.getResources().getDrawable(R.drawable.ypenal).getConstantState(), icon(a, 1).getConstantState());
		assertNull(icon(a, 2));

		a.players.performClick();
		Intent next = next(a, playerStat.class);
		// The players button opens the first team's line-up, with flag 0 and the match name as the
		// team.
		assertEquals(asList("101", "Zenit - CSKA", 0),
				asList(next.getStringExtra("defStrID"), next.getStringExtra("defStrTeam"), next.getIntExtra("defFlag", -1)));
	}

	private static android.graphics.drawable.Drawable icon(online a, int row) {
		return ((ImageView) a.lV.getAdapter().getView(row, null, a.lV).findViewById(R.id.image_event)).getDrawable();
	}

	@Test
	public void matchScreenReloadsWhenTheBroadcastIsUpdated() throws Exception {
		// Stored as 3 minutes, which online reads into timeupdate as 3 * 60 * 1000 = 180000 ms.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putInt("seekBarPreferenceTranslation", 3).commit();
		ActivityController<online> c = Robolectric.buildActivity(online.class, match()).create().start();
		assertEquals(3 * 60 * 1000, c.get().timeupdate);
		feeds.write("scores.example/pl/2010/translation_101.xml", "<translation><event time=\"12\" icon=\"score1\">Goal Zenit</event>"
				+ "<event time=\"55\" icon=\"rpenal\">Red card</event></translation>", 1400000000000L);
		online a = c.postCreate(null).resume().visible().get();
		// Polls until the newer broadcast replaces the old rows.
		Feeds.await(() -> Feeds.rows(a.lV).contains("55 Red card"));
		assertEquals(asList("12 Goal Zenit", "55 Red card"), Feeds.rows(a.lV));
	}

	@Test
	public void lineUpsOfBothTeams() {
		// defFlag 0 selects the first team.
		Intent first = extras("defStrID", "101", "defStrTeam", "Zenit - CSKA").putExtra("defFlag", 0);
		playerStat a = Robolectric.buildActivity(playerStat.class, first).setup().get();
		assertEquals(asList("1 Keeper Z вратарь", "4 Back Z защитник", "10 Forward Z нападающий", "9 Mid Z полузащитник"),
				Feeds.rows(a.lV));
		a.oTeam.performClick();
		Intent second = next(a, playerStat2.class);
		// The other-team button passes flag 1 to the second line-up screen.
		assertEquals(1, second.getIntExtra("defFlag", -1));
		playerStat2 b = Robolectric.buildActivity(playerStat2.class, second).setup().get();
		assertEquals(asList("35 Keeper C вратарь"), Feeds.rows(b.lV));
	}

	@Test
	public void parsersKeepItemsBeforeABadOneAndAMissingFeedGivesAnEmptyScreen() throws Exception {
		feeds.write("feeds.example/pl/2010/calendar/calendar.xml",
				"<calendar><menu><month id=\"03\">March</month><month>Broken</month><month id=\"05\">May</month></menu></calendar>", 0);
		assertEquals(asList("March"), Feeds.rows(Robolectric.buildActivity(listMonth.class).setup().get().lV));
		// No feed exists for month 99, so the server answers 404. The screen still sets an
		// adapter, with no rows.
		games a = Robolectric.buildActivity(games.class, extras("defStrID", "99")).setup().get();
		assertNotNull(a.lV.getAdapter());
		assertEquals(0, a.lV.getAdapter().getCount());
	}

	@Test
	public void reusedGameRowShowsTheIndicatorOfAStartedGame() {
		ArrayList<Game> list = new ArrayList<Game>(asList(new Game("A - B", "1", "1", "0", "0", "0", "0", ""),
				new Game("C - D", "2", "1", "1:0", "0", "1", "1", "")));
		GamesAdapter adapter = new GamesAdapter(RuntimeEnvironment.getApplication(), R.layout.online_game, list);
		// The started game's row reuses the view built for the not-started game, so image1 must
		// end up visible whatever that earlier row left.
		View row = adapter.getView(1, adapter.getView(0, null, null), null);
		assertEquals(View.VISIBLE, row.findViewById(R.id.image1).getVisibility());
	}
}
