package ru.velreza.rfpl2011;

import android.graphics.drawable.Drawable;

/**
 * One event of a match: minute, comment and the type of its icon; the icon itself is set later.
 */
public class TableRow {
	private String time;
	private String comment;
	private String iconType;
	/**
	 * Null until setIcon is called; a row whose icon is never set keeps null, which the match
	 * screen shows as no image.
	 */
	private Drawable icon;

	public TableRow(String time, String comment, String iconType) {
		this.time = time;
		this.comment = comment;
		this.iconType = iconType;
	}

	public String getTime() {
		return time;
	}
	public String getComment() {
		return comment;
	}
	public String getIconType() {
		return iconType;
	}
	public Drawable getIcon() {
		return icon;
	}
	public void setIcon(Drawable icon) {
		this.icon = icon;
	}
}
