/*
 * Stand-in for the app's feed hosts (feeds.example, scores.example, league-feed.example), which
 * can't be had here. It serves <root>/<host>/<path> for a GET, with Last-Modified from the file's
 * time, and 404 for a missing file. The app's URLs stay as written: the JVM's proxy setting
 * (http.proxyHost / http.proxyPort) sends them here, and the absolute request URI a proxy receives
 * names the file.
 */
package feeds;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public class FeedServer {

	/** Starts a server for the files under root on 127.0.0.1:port (0 = any free port). */
	public static HttpServer start(File root, int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> serve(root, exchange));
		server.start();
		return server;
	}

	private static void serve(File root, HttpExchange exchange) throws IOException {
		String host = exchange.getRequestHeaders().getFirst("Host");
		if (host == null) {
			host = exchange.getRequestURI().getHost();
		}
		File file = new File(new File(root, host.replaceFirst(":\\d+$", "")), exchange.getRequestURI().getPath());
		if (!"GET".equals(exchange.getRequestMethod()) || !file.isFile()) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] body = Files.readAllBytes(file.toPath());
		exchange.getResponseHeaders().set("Last-Modified", DateTimeFormatter.RFC_1123_DATE_TIME
				.format(Instant.ofEpochMilli(file.lastModified()).atZone(ZoneOffset.UTC)));
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** Runs the server alone: FeedServer <root> <port>. */
	public static void main(String[] args) throws IOException {
		HttpServer server = start(new File(args[0]), Integer.parseInt(args[1]));
		System.out.println("FeedServer on 127.0.0.1:" + server.getAddress().getPort());
	}
}
