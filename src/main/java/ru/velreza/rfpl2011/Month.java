package ru.velreza.rfpl2011;

/**
 * Month entry of the calendar; the id names the month's games feed.
 */
public class Month {
	private String name;
	private String id;

	/**
	 * Both values are stored as given; a null id stays null.
	 */
	public Month(String name, String id) {
		this.name = name;
		this.id = id;
	}

	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
}
