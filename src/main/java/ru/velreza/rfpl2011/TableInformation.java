/*
 * Holds one row of data: a team id, its name, a set of count fields, a total and an optional crest
 * drawable. Rows are built either with an icon or without one, and in the no-icon form four short
 * total codes are swapped for longer labels. compareTo orders rows by total, with a fixed order
 * for one pair of space-padded codes.
 */
package ru.velreza.rfpl2011;

import android.graphics.drawable.Drawable;

public class TableInformation implements Comparable<TableInformation>{
	    /**
	     * Neither constructor sets number, so it stays null until setNumber is called.
	     */
	    private String number;
	    private String id;
	    private String teamName;
	    private String games;
	    private String win;
	    private String lose;
	    private String no;
	    private String m;
	    private String total;
	    private android.graphics.drawable.Drawable icon;
	    public TableInformation(Drawable icon, String id, String teamName, String games, String win, String no,
				String lose, String m, String total) {
		    	this.id = id;
		    	this.games = games;
				this.lose = lose;
				this.m = m;
				this.no = no;
				this.teamName = teamName;
				this.total = total;
				this.win = win;
				this.icon = icon;
		 }
	    /**
	     * Leaves icon null until setIcon, as ResTable does after fetching.
	     */
	    public TableInformation(String id, String teamName, String games, String win, String no,
			String lose, String m, String total) {
	    	this.id = id;
	    	this.games = games;
			this.lose = lose;
			this.m = m;
			this.no = no;
			this.teamName = teamName;
			this.total = total;
			// All four checks read the parameter, not the field, so a label put in by one check is
			// never tested again, and a code that matches none is stored as given. total must not
			// be null here.
			if (total.equalsIgnoreCase("\u043f\u0437")){
				this.total = "\u0455\u043e\u043b\u0443\u0437\u0430\u0449\u0438\u0442\u043d\u0438\u043a";
			}
			if (total.equalsIgnoreCase("\u0437")){
				this.total = "\u00ab\u0430\u0449\u0438\u0442\u043d\u0438\u043a";
			}
			if (total.equalsIgnoreCase("\u043d")){
				this.total = "\u040c\u0430\u043f\u0430\u0434\u0430\u044e\u0449\u0438\u0439";
			}
			if (total.equalsIgnoreCase("\u0432")){
				this.total = "\u00ac\u0440\u0430\u0442\u0430\u0440\u044c";
			}
			this.win = win;
	    	this.icon = null;
	    	
	 }
	    public String getId() {
			return id;
		}
		public void setId(String id) {
			this.id = id;
		}
		public android.graphics.drawable.Drawable getIcon() {
	        return icon;
	    }
	    public void setIcon(android.graphics.drawable.Drawable drawable) {
	        this.icon = drawable;
	    }   
	  	
    	public String getNumber() {
			return number;
		}
		public void setNumber(String number) {
			this.number = number;
		}
		public String getTeamName() {
			return teamName;
		}
		public void setTeamName(String teamName) {
			this.teamName = teamName;
		}
		public String getGames() {
			return games;
		}
		public void setGames(String games) {
			this.games = games;
		}
		public String getWin() {
			return win;
		}
		public void setWin(String win) {
			this.win = win;
		}
		public String getLose() {
			return lose;
		}
		public void setLose(String lose) {
			this.lose = lose;
		}
		public String getNo() {
			return no;
		}
		public void setNo(String no) {
			this.no = no;
		}
		public String getM() {
			return m;
		}
		public void setM(String m) {
			this.m = m;
		}
		public String getTotal() {
			return total;
		}
		public void setTotal(String total) {
			this.total = total;
		}
		/**
		 * When this total and the other's are the two special space-padded codes, this returns 1
		 * or -1 for that pair in either order; every other pair falls through to plain string
		 * order.
		 */
		@Override
		public int compareTo(TableInformation another) {
			
			String anotherTotal = another.getTotal();
			
			if(this.getTotal().equalsIgnoreCase(" \u043d ")){
				if(anotherTotal.equalsIgnoreCase(" \u043f\u0437 ")){
					return 1;	
				}
		 	}
			else if(this.getTotal().equalsIgnoreCase(" \u043f\u0437 ")){
					if(anotherTotal.equalsIgnoreCase(" \u043d ")){
						return -1;	
					}
			}
			// String order is case-sensitive and goes character by character, so a total of "10"
			// sorts before "9", since '1' comes before '9'.
			return this.getTotal().compareTo(anotherTotal);
		}
}
