/*
 * Downloads the statistics feed for one identifier, turns every element child of each "roaster"
 * element into a TableInformation row, and returns the rows sorted. The label joins number and
 * name, and the cells hold matches, minutes, yellow and red cards, goals and position, each padded
 * with spaces.
 */
package ru.velreza.rfpl2011;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class tablePlayerGetList {
	/**
	 * Results accumulate across calls; playerTable checks this list to decide whether to fetch
	 * again.
	 */
	ArrayList<TableInformation> players = new ArrayList<TableInformation>();
	
	public ArrayList<TableInformation> execureHttpGet(String itemName) throws Exception {

		try{
			
			String url = "league-feed.example/pl/2010/stats/stats_";
			url = url.concat(String.valueOf(itemName));
			// For itemName "5" the requested file is stats_5.xml under the stats path; a null
			// itemName becomes "stats_null.xml".
			url = url.concat(".xml");
			
			URL text = new URL("http://" + url);
			DocumentBuilderFactory dbf = DocumentBuilderFactory
			.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(new InputSource(text.openStream()));
			doc.getDocumentElement().normalize();
			NodeList nodeList = doc.getElementsByTagName("roaster");
			for (int i = 0; i < nodeList.getLength(); i++) {
				NodeList properties = nodeList.item(i).getChildNodes();
            	for (int j = 0; j < properties.getLength(); j++) {
            		Node property = properties.item(j);
            		if (property.getNodeType() != Node.ELEMENT_NODE) continue;
            		String name = property.getFirstChild().getNodeValue();				                            
            		NamedNodeMap attributes = property.getAttributes();
            		
            		String num = attributes.getNamedItem("num").getNodeValue();
                    String games = attributes.getNamedItem("matches").getNodeValue();
                    String minutes = attributes.getNamedItem("min").getNodeValue();
                    String yellow = attributes.getNamedItem("yellow").getNodeValue();
                    String red = attributes.getNamedItem("red").getNodeValue();
                    String goals = attributes.getNamedItem("goal").getNodeValue();
                    String amplua = attributes.getNamedItem("amplua").getNodeValue();
            		
                    // The first constructor argument is left null here, while the standings parser
                    // fills that position with tid.
                    players.add(new TableInformation(null,num+" "+name," "+games+" "," "+minutes+" "," "+yellow+" "," "+red+" ", " "+goals+" "," "+amplua+" "));
            		
            	}
            }                       				
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		catch (Throwable t) {}
		//Сортировка списка игроков
		Collections.sort(players);
		// Sorting runs even after a failed fetch, ordering whatever rows were collected by
		// TableInformation's own comparison.
		return players;
	}
	
}
