package ru.velreza.rfpl2011;

import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * This Class gets "online games" information from the online.xml feed.
 * 
 * If you going to change programm logic it would be better to solve any 
 * conflicts as this code is not so good as it could be.
 * 
 * @see main
 *
 */

public class mainGameList {
	ArrayList<Game> games;
	
	public mainGameList(){
		games = new ArrayList<Game>();
	}

	/**
	 * Returns whatever was parsed before any failure; network and parse errors are printed or
	 * swallowed, never thrown, so a failure gives an empty or partial list.
	 */
	public ArrayList<Game> execureHttpGet() throws Exception {
		try {
			try {
				URL url = new URL("http://scores.example/pl/2010/online.xml");
				DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
				try {
					// External entities are turned off so that the feed cannot make the parser
					// load other resources.
					dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
					dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				} catch (ParserConfigurationException e) {
					// parser does not support these features
				}
				DocumentBuilder db = dbf.newDocumentBuilder();
				Document doc = db.parse(new InputSource(url.openStream()));
				doc.getDocumentElement().normalize();
				NodeList nodeList = doc.getElementsByTagName("RFPL");
				for (int i = 0; i < nodeList.getLength(); i++) {
					// Each element child of an RFPL element is taken as one game; text between
					// them, such as indentation, is skipped.
					NodeList properties = nodeList.item(i).getChildNodes();
					// games
					for (int j = 0; j < properties.getLength(); j++) {
						Node property = properties.item(j);
						if (property.getNodeType() != Node.ELEMENT_NODE) continue;
						String name = property.getFirstChild().getNodeValue();
						// attributes
						NamedNodeMap attributes = property.getAttributes();
						// id, round, score, time, period and played are required; a missing one
						// throws and stops the parse, keeping only the games added so far.
						String id = attributes.getNamedItem("id").getNodeValue();
						String round = attributes.getNamedItem("round").getNodeValue();
						// "tournament" attribute is optional
						Node attribTournament = attributes.
								getNamedItem("tournament");
						// Games without the attribute get an empty tournament instead of null.
						String tournament = "";
						if (attribTournament != null) { 
							tournament = attribTournament.getNodeValue(); 
						}
						String score = attributes.getNamedItem("score").getNodeValue();
						String time = attributes.getNamedItem("time").getNodeValue();
						String period = attributes.getNamedItem("period").getNodeValue();
						String played = attributes.getNamedItem("played").getNodeValue();

						// adding online game information to list
						games.add(new Game(name, id, round, score, time, period, played, tournament));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Throwable e) {}
		return games;
	}
}
