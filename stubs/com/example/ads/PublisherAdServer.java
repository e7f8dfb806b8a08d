// Stand-in for the publisher's ad server (ads.example, ingameads.publisher.example; stubs/hosts maps them to 127.0.0.1).
package com.example.ads;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

public final class PublisherAdServer {
	public static final List<String> requests = Collections.synchronizedList(new ArrayList<>());
	private static boolean started;

	public static synchronized void start() {
		if (started)
			return;
		try {
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
			server.createContext("/", PublisherAdServer::answer);
			server.setExecutor(Executors.newCachedThreadPool(r -> {
				Thread t = new Thread(r, "publisher-ad-server");
				t.setDaemon(true);
				return t;
			}));
			server.start();
		} catch (BindException alreadyRunning) {
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		started = true;
	}

	private static void answer(HttpExchange ex) throws IOException {
		requests.add(ex.getRequestURI().toString());
		String path = ex.getRequestURI().getPath(), query = "&" + ex.getRequestURI().getRawQuery() + "&";
		String body = "<html><body>" + path + "</body></html>";
		if (path.equals("/redir/ads/splashscreen_view.php") && query.contains("&check=1&"))
			body = System.getProperty("ads.splash", "1");
		else if (path.equals("/redir/ads/banner_view.php") && !query.contains("&show=1&"))
			body = System.getProperty("ads.providers", "SOLSATRA|TAPJOY");
		else if (path.equals("/redir/ads/report.php"))
			body = "OK";
		else if (path.equals("/redir/ads/click.php") && query.contains("&url=")) {
			String url = query.substring(query.indexOf("&url=") + 5);
			ex.getResponseHeaders().set("Location", URLDecoder.decode(url.substring(0, url.indexOf('&')), StandardCharsets.UTF_8));
			ex.sendResponseHeaders(302, -1);
			ex.close();
			return;
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", body.startsWith("<") ? "text/html" : "text/plain");
		ex.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}
}
