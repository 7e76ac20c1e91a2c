/*
 * Downloads the league standings XML and turns every element child of each RFPL element into a
 * TableInformation row. The team name comes from the child's text and the statistics from its
 * attributes, each wrapped in spaces for display.
 */
package ru.velreza.rfpl2011;

import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class tableGetList {
	
	/**
	 * Rows accumulate here across calls; a second call appends new rows after the earlier ones
	 * instead of replacing them.
	 */
	ArrayList<TableInformation> teams = new ArrayList<TableInformation>();
	
	public ArrayList<TableInformation> execureHttpGet() throws Exception {
        
            try{
            	URL text = new URL("http://" + "league-feed.example/pl/2010/standings.xml");
            	DocumentBuilderFactory dbf = DocumentBuilderFactory
                .newInstance();
            	DocumentBuilder db = dbf.newDocumentBuilder();
            
            	Document doc = db.parse(new InputSource(text.openStream()));
            	doc.getDocumentElement().normalize();
            	NodeList nodeList = doc.getElementsByTagName("RFPL");
            	for (int i = 0; i < nodeList.getLength(); i++) {
            		NodeList properties = nodeList.item(i).getChildNodes();
            		for (int j = 0; j < properties.getLength(); j++) {
            			Node property = properties.item(j);
            			// Whitespace text nodes between elements are skipped, so only tagged
            			// entries become rows.
            			if (property.getNodeType() != Node.ELEMENT_NODE) continue;
                        String name = property.getFirstChild().getNodeValue();
                        
                        NamedNodeMap attributes = property.getAttributes();
                        String tid = attributes.getNamedItem("tid").getNodeValue();
                        String num = attributes.getNamedItem("num").getNodeValue();
                        String games = attributes.getNamedItem("games").getNodeValue();
                        String wins = attributes.getNamedItem("wins").getNodeValue();
                        String draw = attributes.getNamedItem("draw").getNodeValue();
                        String lose = attributes.getNamedItem("lose").getNodeValue();
                        String goals = attributes.getNamedItem("goals").getNodeValue();
                        String points = attributes.getNamedItem("points").getNodeValue();
                         
                        // For example num="3", text "Team" and points="25" give the label "3 Team"
                        // and the points cell " 25 "; tid is passed through unchanged.
                        teams.add(new TableInformation(tid,num+" "+name," "+games+" "," "+wins+" "," "+draw+" "," "+lose+" ", " "+goals+" "," "+points+" "));
                        }
            		}
            }
            	catch (Exception e)
                {
                	e.printStackTrace();
                }
            	catch (Throwable t) {}
            	// If the download or parsing throws, the rows built before that point are still
            	// returned, so a caller may receive a partial or empty table.
            	return teams;
    }
	
}
