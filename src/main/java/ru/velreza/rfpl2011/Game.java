package ru.velreza.rfpl2011;

/**
 * One game of a feed: name, id, round, score, kick-off time in seconds, period, played flag and
 * tournament.
 */
public class Game {
	/**
	 * Every field keeps the feed's text as given, with no check or conversion; null stays null.
	 * time holds seconds as text, e.g. "1300000000".
	 */
	private String name;
	private String id;
	private String round;
	private String score;
	private String time;
	private String period;
	private String played;
	private String tournament;

	public Game(String name, String id, String round, String score, String time,
			String period, String played, String tournament) {
		this.name = name;
		this.id = id;
		this.round = round;
		this.score = score;
		this.time = time;
		this.period = period;
		this.played = played;
		this.tournament = tournament;
	}

	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getScore() {
		return score;
	}
	public String getPeriod() {
		return period;
	}
	public String getTime() {
		return time;
	}
	public String getTournament() {
		return tournament;
	}
}
