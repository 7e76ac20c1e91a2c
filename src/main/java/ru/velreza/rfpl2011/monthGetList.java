/*
 * Downloads the calendar feed and makes a Month from each element child of every menu element: the
 * child's first node value is the name and its id attribute is the id. Any failure ends parsing,
 * and the months added so far are returned.
 */
package ru.velreza.rfpl2011;

import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Парсинг списка месяцев календаря РФПЛ.
 */
public class monthGetList {

	/**
	 * Returned as is, so months from earlier calls on the same instance stay in it.
	 */
	ArrayList<Month> months = new ArrayList<Month>();

	public ArrayList<Month> execureHttpGet() throws Exception {
		try {
			URL text = new URL("http://feeds.example/pl/2010/calendar/calendar.xml");
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();

			Document doc = db.parse(new InputSource(text.openStream()));
			doc.getDocumentElement().normalize();
			//Получаем список тэгов menu
			NodeList nodeList = doc.getElementsByTagName("menu");
			for (int i = 0; i < nodeList.getLength(); i++) {
				NodeList properties = nodeList.item(i).getChildNodes();
				for (int j = 0; j < properties.getLength(); j++) {
					Node property = properties.item(j);
					// Skips non-element children such as the whitespace between tags.
					if (property.getNodeType() != Node.ELEMENT_NODE) continue;
					String name = property.getFirstChild().getNodeValue();
					// A month without an id throws here, and the catch below ends parsing. A
					// calendar whose second month lacks an id therefore yields only the first
					// month.
					String id = property.getAttributes().getNamedItem("id").getNodeValue();
					months.add(new Month(name, id));
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		catch (Throwable t) {}
		return months;
	}
}
