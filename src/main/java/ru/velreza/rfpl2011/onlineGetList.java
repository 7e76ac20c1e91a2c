/*
 * Downloads the text broadcast of one match, whose file name is built from the match id, and makes
 * a TableRow from each element child of every translation element. Each row holds the time
 * attribute, the comment text and the icon type. Any failure, such as a missing feed, ends parsing
 * and returns the rows added so far, possibly none.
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

/**
 * Парсинг текстовой трансляции матча.
 * 
 * @see online
 */
public class onlineGetList {

	/**
	 * Returned as is, so rows from earlier calls on the same instance stay in it.
	 */
	ArrayList<TableRow> onlineInformation = new ArrayList<TableRow>();

	public ArrayList<TableRow> execureHttpGet(String matchId) throws Exception {
		try {
			URL text = new URL("http://scores.example/pl/2010/translation_" + matchId + ".xml");
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();

			Document doc = db.parse(new InputSource(text.openStream()));
			doc.getDocumentElement().normalize();
			NodeList nodeList = doc.getElementsByTagName("translation");
			for (int i = 0; i < nodeList.getLength(); i++) {
				NodeList properties = nodeList.item(i).getChildNodes();
				for (int j = 0; j < properties.getLength(); j++) {
					Node property = properties.item(j);
					if (property.getNodeType() != Node.ELEMENT_NODE) continue;
					// The element's first child value is the comment, so an event element with no
					// content throws and ends parsing.
					String comment = property.getFirstChild().getNodeValue();
					NamedNodeMap attributes = property.getAttributes();
					// Строка без времени - простой комментарий, online не ставит ей иконку;
					// у события без иконки тип пустой.
					String time = null;
					Node attribTime = attributes.getNamedItem("time");
					if (attribTime != null) {
						time = attribTime.getNodeValue();
					}
					String icon = "";
					Node attribIcon = attributes.getNamedItem("icon");
					if (attribIcon != null) {
						icon = attribIcon.getNodeValue();
					}
					// Rows keep the order of the feed's events.
					onlineInformation.add(new TableRow(time, comment, icon));
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		catch (Throwable t) {}
		return onlineInformation;
	}
}
