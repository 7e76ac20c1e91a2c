/*
 * Builds a lineup list for one team in one match. The lineup feed named by matchId holds "menu"
 * elements, one per team, each with a name attribute, and only those whose name equals teamName
 * ignoring case are read. Each element child of a matching team is a group whose name attribute
 * labels its players, and each element child of a group is one player, with the name as text and
 * number and position as attributes. Players become Information2 entries with position codes
 * spelled out, and the whole list is sorted before it is returned.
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

/**
 * Ёто основной класс, использующий в формировании списка парсер.
 * –абота построена на парсинге XML-документа с сайта.
 */

/**
 *	–ассмотрим, как работает этот парсер Ч
 *	загружаем XML-документ состава 
 *  и разбираем его, ищу там определенные теги, 
 *  в этих тегах ищу определенные аттрибуты.
 */

//ƒл€ списка игроков команд

public class teamPlayersGetList {
	/**
	 * Entries from earlier calls stay in this list and new ones are appended after them.
	 */
	ArrayList<Information2> players = new ArrayList<Information2>();
	String urlPart = "http://league-feed.example/";	
    String sostav;
    
    public ArrayList<Information2> execureHttpGet(String matchId, String teamName) throws Exception {
    	
        try
        {
        	String url = "league-feed.example/pl/2010/lineup/lineup_";
	        url = url.concat(String.valueOf(matchId));
	        url = url.concat(".xml");
	            
	        URL text = new URL("http://" + url);
	        DocumentBuilderFactory dbf = DocumentBuilderFactory
	        .newInstance();
	        DocumentBuilder db = dbf.newDocumentBuilder();
	        
	        Document doc = db.parse(new InputSource(text.openStream()));
	        
	        doc.getDocumentElement().normalize();
	        //ѕолучаем список тэгов menu
	        NodeList nodeList = doc.getElementsByTagName("menu");
	        for (int i = 0; i < nodeList.getLength(); i++) {                 
	        	Node node = nodeList.item(i);
	            String team = node.getAttributes().getNamedItem("name").getNodeValue();
	            // For teamName "home" a team named "Home" matches, and every matching menu element
	            // contributes, not only the first.
	            if (team.equalsIgnoreCase(teamName)){
	                NodeList properties = node.getChildNodes();
	                    for (int j = 0; j < properties.getLength(); j++) {                 
	                    	Node property = properties.item(j);
	                    	if (property.getNodeType() != Node.ELEMENT_NODE) continue;
	                        // Each group's label is stored with every player in that group as the
	                        // fourth Information2 argument.
	                        String sostav = property.getAttributes().getNamedItem("name").getNodeValue();
	                        NodeList list = property.getChildNodes();
	                        for (int k = 0; k < list.getLength();k++){
	                        	Node elem = list.item(k);
	                        	if (elem.getNodeType() != Node.ELEMENT_NODE) continue;
	                        	NamedNodeMap attributes = elem.getAttributes();
	                        	String FIO = elem.getFirstChild().getNodeValue();
	                        	String number = attributes.getNamedItem("number").getNodeValue();
	                            String amplua = attributes.getNamedItem("amplua").getNodeValue();
	                            //Расшифровка сокращённого амплуа
	                            if (amplua.equalsIgnoreCase("п")) amplua = "полузащитник";
	                            if (amplua.equalsIgnoreCase("з")) amplua = "защитник";
	                            if (amplua.equalsIgnoreCase("н")) amplua = "нападающий";
	                            // A code other than these four letters is kept exactly as given.
	                            if (amplua.equalsIgnoreCase("в")) amplua = "вратарь";
	                            players.add(new Information2(number, FIO, team, sostav, null, null, amplua, null));
	                        }
	                    }
	            }
	        }
        }catch (Exception e)
            {
            	e.printStackTrace();
            }
        catch (Throwable t) {}
        //Сортировка
        Collections.sort(players);
        // Sorting uses Information2's own comparison and also runs after a failure, over whatever
        // was collected.
        return players;
    }
 }
