/*
 * Holds one team entry for MyListAdapter: a display name, an id string and an optional icon
 * drawable; the two-argument constructor leaves the icon null, which empties the row image when
 * bound.
 */
package ru.velreza.rfpl2011;

import android.graphics.drawable.Drawable;

public class ListItem {
	private String teamName;
	private Drawable icon;
	private String  id;


  

   public ListItem(Drawable icon, String name,String Id) {
       this.icon = icon;
       teamName = name;
       id=Id;
   }
   
 public ListItem(String name,String Id) {
       this.icon = null;
       teamName = name;
       id=Id;
       
   }


   public void setIcon(Drawable icon) {
       this.icon = icon;
   }

   public void setTeamName(String Title) {
       teamName = Title;
   }
   public String getTeamName() {
	       return teamName;
}
   public Drawable getIcon() {
       return icon;
   }
   public void setId(String id) {
       this.id = id;
   }
   public String getId() {
       return id;
   }
   

}
