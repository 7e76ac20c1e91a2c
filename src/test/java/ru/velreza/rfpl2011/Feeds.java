package ru.velreza.rfpl2011;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import feeds.FeedServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.rules.ExternalResource;

/**
 * Serves a fresh copy of src/test/resources/feeds through FeedServer, set as the JVM's proxy, and
 * reads what the screens show.
 */
class Feeds extends ExternalResource {
	File root;
	private HttpServer server;

	@Override
	protected void before() throws Exception {
		// Game times are shown in the default zone.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		// A fresh copy for each test, so write() never alters src/test/resources and every test
		// starts from the same files.
		root = Files.createTempDirectory("feeds").toFile();
		Path from = Paths.get("src/test/resources/feeds");
		try (Stream<Path> files = Files.walk(from)) {
			for (Path p : (Iterable<Path>) files::iterator) {
				Path to = root.toPath().resolve(from.relativize(p).toString());
				if (Files.isDirectory(p)) {
					Files.createDirectories(to);
				} else {
					Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
		// Port 0 takes any free port; the proxy settings below point at it.
		server = FeedServer.start(root, 0);
		// With these set, URLConnection sends the app's own absolute URLs to this server.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@Override
	protected void after() {
		// Stops at once; the proxy properties stay set for the next test's before().
		server.stop(0);
	}

	/** Replaces a served feed, giving it the update time ms. */
	void write(String path, String text, long ms) throws Exception {
		File f = new File(root, path);
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
		// The file time becomes the Last-Modified header, e.g. 1400000000000 ms makes the feed
		// newer than the first load.
		f.setLastModified(ms);
	}

	/** The visible texts of each row the list's adapter shows, joined by single spaces. */
	static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		ListAdapter adapter = list.getAdapter();
		// A list without an adapter yields no rows.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			StringBuilder row = new StringBuilder();
			texts(adapter.getView(i, null, list), row);
			// Whitespace runs collapse, so "12\n  Goal" becomes "12 Goal".
			rows.add(row.toString().trim().replaceAll("\\s+", " "));
		}
		return rows;
	}

	private static void texts(View v, StringBuilder row) {
		// Only visible TextViews count, so a hidden view is left out of the row text.
		if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
			row.append(' ').append(((TextView) v).getText());
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				texts(((ViewGroup) v).getChildAt(i), row);
			}
		}
	}

	/** Runs the main looper until done holds, for at most 10 s. */
	static void await(BooleanSupplier done) throws InterruptedException {
		// 200 tries of 50 ms give 10 s; on timeout it returns quietly and the caller's asserts
		// fail.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
