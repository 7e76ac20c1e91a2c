/*
 * Holds one player's details as strings, plus an optional photo bitmap and icon, for the list
 * adapters to display. The eight-argument constructor prefixes the name with N, downloads the
 * photo over HTTP and turns a numeric position code into a position label; the six-argument one
 * only stores what it is given. compareTo orders players by that position label, with one pair of
 * labels swapped from plain string order.
 */
package ru.velreza.rfpl2011;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import java.io.BufferedInputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Information2 implements Comparable<Information2>{
	Bitmap photo;
	/**
	 * Connection and stream are fields only for the download in the constructor; after a
	 * successful fetch both are set back to null.
	 */
	HttpURLConnection conn = null; 
    BufferedInputStream buf_stream = null;
	String FIO;
	String URL;
	String amplua;
	 String num;
	Drawable icon;
	String Team;
	String Was_born;
	String Rost;
	String weight; 
	 public Bitmap getPhoto() {
		return photo;
	}
	public void setPhoto(Bitmap photo) {
		this.photo = photo;
	}
	public HttpURLConnection getConn() {
		return conn;
	}
	public void setConn(HttpURLConnection conn) {
		this.conn = conn;
	}
	public BufferedInputStream getBuf_stream() {
		return buf_stream;
	}
	public void setBuf_stream(BufferedInputStream buf_stream) {
		this.buf_stream = buf_stream;
	}
	public String getFIO() {
		return FIO;
	}
	public String getWeight() {
		return weight;
	}
	public String getURL() {
		return URL;
	}
	public String getAmplua() {
		return amplua;
	}
	
	
	/**
	 * Leaves amplua, num and photo null, so when InformationAdapter shows a player made here it
	 * has no position text and gets the placeholder photo.
	 */
	public Information2(Drawable icon,String FIO,String team,String was_born,String rost,String weight){
		this.FIO=FIO;
		this.icon=icon;
		this.Team=team;
		this.Was_born=was_born;
		this.Rost=rost;
		this.weight=weight;
		
	}
	
	/**
	 * Blocks the calling thread on a network fetch of the photo, so it must not be called on the
	 * UI thread. Any failure is swallowed and leaves photo null.
	 */
	public Information2(String N,String FIO,String team,String was_born,String rost,String weight,String amply,String iconURL){
		// E.g. N "7" and FIO "Name" give "7 Name"; N is also kept alone in num.
		this.FIO=N+" "+FIO;
		this.Team=team;
		this.Was_born=was_born;
		this.Rost=rost;
		this.weight=weight; 
		this.num=N;
		
		
		 if (iconURL != null) {
				try {
					
					 conn = (HttpURLConnection)new URL(iconURL).openConnection();
		                conn.setDoInput(true);
		                conn.setRequestProperty("Connection", "Keep-Alive");
		               
		                conn.connect();
		                
		                // 8192 bytes is the read buffer size; decodeStream returns null for data
		                // it cannot decode, which also leaves photo null.
		                buf_stream = new BufferedInputStream(conn.getInputStream(), 8192);
		               photo = BitmapFactory.decodeStream(buf_stream); 
		                
		                
		                // On an exception before these lines the catch below disconnects instead.
		                buf_stream.close();
		                conn.disconnect();
		                buf_stream = null;
		                conn = null;
					} catch (Exception e) {
					       
						if (conn != null) conn.disconnect();
				        	
				        }
		 }
		 // The icon is always null for players built here; only the photo carries an image.
		 this.icon = null;
		
		// Codes "1" to "4" map to the four position names; any other value is kept as given, and
		// null leaves amplua null.
		if (amply!=null) {
			if(amply.equalsIgnoreCase("3")){
				amplua="ѕолузащитник";
			} else if (amply.equalsIgnoreCase("2")) {
				amplua="«ащитник";
			}else if (amply.equalsIgnoreCase("4")) {
				amplua="Ќападающий";
			}else if (amply.equalsIgnoreCase("1")) {
				amplua="¬ратарь";
			}else{
				amplua=amply;
			}
		}
		
		
	}
	public String getFio() {
		return FIO;
	}
	public String getTeam() {
		return Team;
	}
	public String getWas_born() {
		return Was_born;
	}
	public String getRost() {
		return Rost;
	}
	public Drawable getIcon(){
		return this.icon;
	}
	
	public void setFIO(String fIO) {
		FIO = fIO;
	}
	public void setTeam(String team) {
		Team = team;
	}
	public void setWas_born(String was_born) {
		Was_born = was_born;
	}
	public void setRost(String rost) {
		Rost = rost;
	}
	public void setWeight(String weight) {
		this.weight = weight;
	}
	public void setURL(String uRL) {
		URL = uRL;
	}
	public void setAmplua(String amplua) {
		this.amplua = amplua;
	}
	public void setIcon(Drawable icon){
		this.icon=icon;
	}
	public String getNum() {
		return num;
	}
	public void setNum(String num) {
		this.num = num;
	}
	@Override
	public int compareTo(Information2 another) {
		String  anotherAmplua = another.getAmplua();
		// The label for code "4" against the one for code "3" returns 1 and the reverse returns
		// -1, so the code "3" player sorts first whatever plain string order says; every other
		// pair, equal labels included, falls to String.compareTo, which is case-sensitive although
		// the checks above are not.
		if(this.getAmplua().equalsIgnoreCase("Ќападающий")){
			
			if(anotherAmplua.equalsIgnoreCase("ѕолузащитник")){
				return 1;
			}
			
			
		}else if(this.getAmplua().equalsIgnoreCase("ѕолузащитник")){
			if(anotherAmplua.equalsIgnoreCase("Ќападающий")){
				return -1;
			}
		}
		
		
		
		return this.getAmplua().compareTo(anotherAmplua);
	}
		
}
