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
 * Downloads a team roster XML and turns each element child of a "menu" element into one
 * Information2 row.
 */
public class playersGetList {
	
	//Определение переменных,
	//важных будет ниже при работе с парсингом
	ArrayList<Information2> players = new ArrayList<Information2>();
	/**
	 * Base prefixed to each player's relative "image" attribute to build a full image URL.
	 */
	String urlPart = "http://league-feed.example/";

    /**
     * Rows accumulate in the players field and that same list is returned, so every call appends
     * another copy. On failure, the rows parsed so far are returned.
     */
    public ArrayList<Information2> execureHttpGet(String teamName)
            throws Exception {
                try
                {
                    String url = "league-feed.example/pl/2010/teams/roster_";
                    url = url.concat(String.valueOf(teamName));
                    url = url.concat(".xml");
                    
                    URL text = new URL("http://" + url);
                    DocumentBuilderFactory dbf = DocumentBuilderFactory
                    .newInstance();
                    DocumentBuilder db = dbf.newDocumentBuilder();
                    
                    //parse(InputSource is) Метод разбора содержимого данного InputSource как XML-документ и возврат нового DOM Объект Document.
                    //getInputStream() Открывает соединение и возвращает InputStream для чтения из ресурса.
                    Document doc = db.parse(new InputSource(text.openStream()));
                    //метод normalize() из интерфейса узла (Node) помещает все дочерние Text узлы в “нормальную форму”
                    //(нет смежных Text узлов). Это позволяет упростить обработку, поскольку приложение не будет иметь дело с ситуациями,
                    //когда данные текстового узла скрываются в смежных узлах.
                    doc.getDocumentElement().normalize();
                    
                    //Получаем список тэгов menu
                    NodeList nodeList = doc.getElementsByTagName("menu");
                    //Становимс€ на позицию i, есть сделали все,
                    //переходим к следующей позиции (обеспечиваетс€ увеличением значени€ переменной i)
                    for (int i = 0; i < nodeList.getLength(); i++) {
                        // загон¤ем в список потомков 
                        NodeList properties = nodeList.item(i).getChildNodes();
                        // и начинаем идти по нему
                        for (int j = 0; j < properties.getLength(); j++) {
                            //берем имени следующего потомка в списке элемент
                            Node property = properties.item(j);
                            // Whitespace text between tags is skipped; only element children are
                            // players.
                            if (property.getNodeType() != Node.ELEMENT_NODE) continue;
                            //добываем значение первого потомка (текст внутри тега .. )
                            String name = property.getFirstChild().getNodeValue();
                            
                            //создаем список аттрибутов
                            NamedNodeMap attributes = property.getAttributes();
                           
                            //добываем нужные значени€ в аттрибутах
                                String number = attributes.getNamedItem("number").getNodeValue();
                            	// Every attribute read here is required, and so is the element's
                            	// text (the name). A missing one causes an exception that ends the
                            	// whole parse and keeps only earlier players.
                            	String date = attributes.getNamedItem("date").getNodeValue();
                            	String gr = attributes.getNamedItem("gr").getNodeValue();
                            	String r = attributes.getNamedItem("r").getNodeValue();
                            	String w = attributes.getNamedItem("w").getNodeValue();
                            	String amplua = attributes.getNamedItem("amplua").getNodeValue();
                            	String imageIN = attributes.getNamedItem("image").getNodeValue();
                                String image = urlPart + imageIN;
                            	//добавл€ем это все в список с помощью класса-трансформера
                                players.add(new Information2(number, name, null, "ƒата рождени¤: " + date, "–ост: " + r, "¬ес: " + w, amplua, image));
						}
                    }
                }
                catch (Exception e)
                {
                	// The error is printed, not rethrown. The caller gets a partial or empty list.
                	e.printStackTrace();
                }
                catch (Throwable t) {}
                return players;
        }
}
