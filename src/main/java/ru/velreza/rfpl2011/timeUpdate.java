package ru.velreza.rfpl2011;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Время последнего обновления фида: заголовок Last-Modified ответа сервера.
 * name "online" - онлайн-игры, "translation_<id>" - трансляция матча.
 */
public class timeUpdate {

	public String execureHttpGet(String name) throws Exception {
		URL url = new URL("http://scores.example/pl/2010/" + name + ".xml");
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		try {
			// Null when the response has no Last-Modified header; the body is never read.
			return conn.getHeaderField("Last-Modified");
		} finally {
			conn.disconnect();
		}
	}
}
