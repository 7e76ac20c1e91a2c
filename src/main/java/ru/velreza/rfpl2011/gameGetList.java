/*
 * Downloads a match schedule feed and parses it into Game objects. execureHttpGet picks one of two
 * XML feeds by monthID and parses it with a DocumentBuilder from newDocumentBuilder. It walks the
 * element children of each container element and turns each one into a Game built from its text
 * and attributes. Results are appended to the games field, which is also the list returned, so
 * repeated calls on one instance accumulate entries. Errors end parsing where they occur and are
 * swallowed, and the method returns whatever was added up to that point.
 */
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

public class gameGetList {

	/**
	 * Shared between calls and returned directly, so callers holding the returned list see later
	 * additions.
	 */
	ArrayList<Game> games = new ArrayList<Game>();

	/**
	 * Turns off external general and parameter entities, external DTD loading and entity reference
	 * expansion before building, so the parser does not fetch or inline outside content named in
	 * the feed.
	 */
	private static DocumentBuilder newDocumentBuilder() throws ParserConfigurationException {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		disableFeature(dbf, "http://xml.org/sax/features/external-general-entities");
		disableFeature(dbf, "http://xml.org/sax/features/external-parameter-entities");
		disableFeature(dbf, "http://apache.org/xml/features/nonvalidating/load-external-dtd");
		dbf.setExpandEntityReferences(false);
		return dbf.newDocumentBuilder();
	}

	/**
	 * A parser that does not know a feature rejects setFeature; swallowing that lets the builder
	 * be created with the other settings still applied.
	 */
	private static void disableFeature(DocumentBuilderFactory dbf, String feature) {
		try {
			dbf.setFeature(feature, false);
		} catch (ParserConfigurationException e) {
		}
	}
	
    /** Парсинг списка игр. */
    public ArrayList<Game> execureHttpGet(String monthID) throws Exception {
		
    	// The inner catch prints a stack trace for Exceptions, and the outer one silently takes
    	// any other Throwable. Either way control reaches the return, so callers get a list,
    	// possibly empty, rather than an exception. A null monthID fails at the "00" check and
    	// lands here.
    	try {
    	try{
    		
    		/** Если monthID = "00",
    		 * то выводим ближайшие матчи,
    		 * иначе вывожу расписание
    		 * месяца в соответствии с monthID
    		 */
    		if (monthID.equalsIgnoreCase("00")) {
		
    		URL url = new URL("http://feeds.example/pl/2010/calendar/calendar_game.xml");
    		DocumentBuilder db = newDocumentBuilder();
    		Document doc = db.parse(new InputSource(url.openStream()));
    		// normalize merges adjacent text nodes, so getFirstChild returns the element's whole
    		// text.
    		doc.getDocumentElement().normalize();
    		NodeList nodeList = doc.getElementsByTagName("menu");
 
    		for (int i = 0; i < nodeList.getLength(); i++) {		
    			NodeList properties = nodeList.item(i).getChildNodes();
    			for (int j=0; j<properties.getLength();j++){
    			  	Node property = properties.item(j);
    			  	if (property.getNodeType() != Node.ELEMENT_NODE) continue;
    	    		
    	    		// Text between elements is skipped above; each element must have a first child and
    	    		// these attributes, and a missing attribute throws and stops parsing at that point.
    	    		String name = property.getFirstChild().getNodeValue(); 
    	    		NamedNodeMap attributes = property.getAttributes();
    	    		String id = attributes.getNamedItem("id").getNodeValue(); 
    	    		String round = attributes.getNamedItem("round").getNodeValue(); 
    	    		// tournament is the one optional attribute; it defaults to the empty string
    	    		// when absent.
    	    		String tournament = "";
    	    		Node attribTournament = attributes.getNamedItem("tournament");
    	    		if (attribTournament != null) {
    	    		tournament = attribTournament.getNodeValue();
    	    		}
    	    		String score = attributes.getNamedItem("score").getNodeValue(); 
    	    		String time = attributes.getNamedItem("time").getNodeValue(); 
    	    		String period = attributes.getNamedItem("period").getNodeValue(); 
    	    		String played = attributes.getNamedItem("played").getNodeValue();
    	    		games.add( new Game(name, id, round, score, time, period, played, tournament));			
    			}
    		}
    		}
    		else {
    	    		
    	    	// Any monthID other than "00" goes into the file name: "05" reads
    	    	// calendar_month_05.xml, and the children of its month elements become games.
    	    	URL url = new URL("http://feeds.example/pl/2010/calendar/calendar_month_"+monthID+".xml");
    	    	DocumentBuilder db = newDocumentBuilder();
    	    	Document doc = db.parse(new InputSource(url.openStream()));
    	    	doc.getDocumentElement().normalize();
    	    	NodeList nodeList = doc.getElementsByTagName("month");
    	 
    	    	for (int i = 0; i < nodeList.getLength(); i++) {		
    	    		NodeList properties = nodeList.item(i).getChildNodes();
    	    		for (int j=0; j<properties.getLength();j++) {
    	    			
    	    			Node property = properties.item(j); 	    		
    	    			// The same per-element rules apply as in the nearest-matches branch:
    	    			// whitespace text is skipped, and a missing required attribute aborts the
    	    			// loop.
    	    			if (property.getNodeType() != Node.ELEMENT_NODE) continue;
    	    			String name = property.getFirstChild().getNodeValue(); 
    	    			NamedNodeMap attributes = property.getAttributes();
    	    			String id = attributes.getNamedItem("id").getNodeValue(); 
    	    			String round = attributes.getNamedItem("round").getNodeValue(); 
    	    			String tournament = "";
    	    			Node attribTournament = attributes.getNamedItem("tournament");
    	    			if (attribTournament != null) {
    	    			tournament = attribTournament.getNodeValue();
    	    			}
    	    			String score = attributes.getNamedItem("score").getNodeValue(); 
    	    			String time = attributes.getNamedItem("time").getNodeValue(); 
    	    			String period = attributes.getNamedItem("period").getNodeValue(); 
    	    			String played = attributes.getNamedItem("played").getNodeValue(); 
    	    			games.add( new Game(name, id, round, score, time, period, played, tournament));			
    	    		}			
    	    	} 
    		}
    	} catch (Exception e) {
		e.printStackTrace();
		}
    	
		} catch (Throwable e) {
		}
    	// Holds every Game added before any failure, plus those from earlier calls on this
    	// instance.
    	return games;
	} 
}
