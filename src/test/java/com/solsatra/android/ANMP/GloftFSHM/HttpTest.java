/*
 * Tests the game's HTTP helpers against a local com.sun HttpServer that is started on a free port
 * before each test and stopped after it. answer records every request in seen as method, raw URI
 * and body. It then replies with "body of PATH", compressed or carrying another status for some
 * paths. Most tests start a request through game.StartURLRequest, spin the main looper with
 * Host.idleUntil until game.hasServerResponse holds, and then read game.getServerResponse. As the
 * tests show, that response is handed out only once.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.AsyncTask;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpTest {
	/**
	 * Synchronized because the server's dispatcher thread adds entries while the test thread reads
	 * and compares the list.
	 */
	private final List<String> seen = Collections.synchronizedList(new ArrayList<>());
	private HttpServer server;
	private String base;

	/** "/a b" answers gzip, "/deflate" deflate, "/sNNN" with status NNN; every answer is "body of PATH". */
	private void answer(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		// getRequestURI keeps the escaping as sent, so a space arrives as %20. The body is read
		// whole and is empty for a GET, which leaves the trailing space seen in entries such as
		// "GET /s404 ".
		seen.add(ex.getRequestMethod() + " " + ex.getRequestURI() + " " + new String(ex.getRequestBody().readAllBytes(), UTF_8));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		OutputStream out = bytes;
		if (path.equals("/a b") || path.equals("/deflate")) {
			ex.getResponseHeaders().set("Content-Encoding", path.equals("/a b") ? "gzip" : "deflate");
			// The compressed body is built in memory first, so the length passed to
			// sendResponseHeaders is the encoded size, not the text size.
			out = path.equals("/a b") ? new GZIPOutputStream(bytes) : new DeflaterOutputStream(bytes);
		}
		out.write(("body of " + path).getBytes(UTF_8));
		// close writes the gzip or deflate trailer into bytes; without it the client would receive
		// a truncated stream.
		out.close();
		// Any path starting with /s is read as a status: /s404 gives 404 and /s399 gives 399;
		// every other path gets 200.
		ex.sendResponseHeaders(path.startsWith("/s") ? Integer.parseInt(path.substring(2)) : 200, bytes.size());
		ex.getResponseBody().write(bytes.toByteArray());
		ex.close();
	}

	@Before
	public void start() throws IOException {
		// Port 0 lets the system pick a free port, read back on the next lines to build base.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::answer);
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		// hasResponse is static, so it is cleared after launch; a response left by an earlier test
		// could otherwise satisfy the first wait.
		Host.launch();
		game.hasResponse = false;
	}

	@After
	public void stop() {
		// A delay of 0 stops the server at once, without waiting for open exchanges.
		server.stop(0);
	}

	private String get(String url) {
		game.StartURLRequest("GET", url, "");
		// Fails the test if no response arrives within five seconds of looper idling.
		assertTrue(Host.idleUntil(game::hasServerResponse));
		return game.getServerResponse();
	}

	@Test
	public void getGivesTheBodyOnceWithTheAddressEscaped() {
		assertEquals("body of /a b", get(base + "/a b?x=1"));
		assertEquals(List.of("GET /a%20b?x=1 "), seen);
		// Once read, the response reads back as an empty string, so a body is delivered only once.
		assertEquals("", game.getServerResponse());
	}

	@Test
	public void postSendsTheFormAndGivesTheStatus() {
		game.StartURLRequest("POST", base + "/form", "a=1&b=2");
		assertTrue(Host.idleUntil(game::hasServerResponse));
		// For a POST the response is the status code as text, not the body.
		assertEquals("200", game.getServerResponse());
		assertEquals(List.of("POST /form a=1&b=2"), seen);
		game.StartURLRequest("POST", base + "/flag", "a=1&flag");
		game.StartURLRequest("POST", base + "/empty", "");
		// The later requests are awaited through seen rather than hasServerResponse, so the check
		// waits until both have reached the server.
		assertTrue(Host.idleUntil(() -> seen.size() == 3));
		// The form is re-encoded on the way out: a bare key such as flag is sent as "flag=", and
		// an empty form is sent as an empty body.
		assertEquals(List.of("POST /form a=1&b=2", "POST /flag a=1&flag=", "POST /empty "), seen);
	}

	@Test
	public void notFoundGivesTheCodeAndAnUnknownMethodDoesNothing() {
		game.StartURLRequest("DELETE", base + "/s404", "");
		// An unsupported method sets no response, and seen shows afterwards that it sent no
		// request at all.
		assertFalse(game.hasServerResponse());
		assertEquals("404", get(base + "/s404"));
		assertEquals(List.of("GET /s404 "), seen);
	}

	@Test
	public void tapRequestAsyncReachesTheServer() {
		game.tapRequestAsync(base + "/tap?id=7");
		assertTrue(Host.idleUntil(() -> seen.contains("GET /tap?id=7 ")));
	}

	@Test
	public void getHttpResponseGivesTheBodyOrNullWhenNothingAnswers() throws IOException {
		assertEquals("body of /plain", UnityGame.getHttpResponse(base + "/plain"));
		int closed;
		try (ServerSocket socket = new ServerSocket(0)) {
			// Binding port 0 and then closing the socket yields a port with no listener, so the
			// connection is refused and getHttpResponse returns null.
			closed = socket.getLocalPort();
		}
		assertNull(UnityGame.getHttpResponse("http://127.0.0.1:" + closed + "/plain"));
	}

	@Test
	public void statusFrom400OnGivesOnlyTheCode() {
		assertEquals("400", get(base + "/s400"));
		// 400 is the lowest status answered with just the code; 399 still yields the body.
		assertEquals("body of /s399", get(base + "/s399"));
	}

	@Test
	public void deflatedAndPlainBodiesAreRead() {
		assertEquals("body of /deflate", get(base + "/deflate"));
		assertEquals("body of /plain", get(base + "/plain"));
	}

	@Test
	public void firstResponseIsKeptUntilRead() throws InterruptedException {
		game.StartURLRequest("GET", base + "/plain", "");
		game.StartURLRequest("GET", base + "/s404", "");
		// Both tasks are queued on the serial executor before the latch task, so once the latch
		// opens both results have been posted. The test can then show that the later 404 did not
		// replace the unread first body.
		CountDownLatch bothDone = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(bothDone::countDown); // runs after both tasks have posted their results
		assertTrue(bothDone.await(5, TimeUnit.SECONDS));
		assertTrue(Host.idleUntil(game::hasServerResponse));
		assertEquals("body of /plain", game.getServerResponse());
		// Both requests reached the server, but only the first response was kept.
		assertEquals("", game.getServerResponse());
		assertEquals(2, seen.size());
	}

	@Test
	public void httpsRejectsACertificateThePlatformDoesNotTrust() throws Exception {
		File file = new File(System.getProperty("java.io.tmpdir"), "httptest-" + System.nanoTime() + ".p12");
		char[] pass = "secret1".toCharArray();
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keyalg", "RSA",
				"-alias", "s", "-dname", "CN=localhost", "-ext", "san=dns:localhost,ip:127.0.0.1", "-storetype", "PKCS12",
				"-keystore", file.getPath(), "-storepass", "secret1", "-keypass", "secret1").inheritIO().start();
		assertEquals(0, keytool.waitFor());
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(file)) {
			store.load(in, pass);
		}
		// The file is removed once loaded, because the key now lives in store.
		file.delete();
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(store, pass);
		SSLContext context = SSLContext.getInstance("TLS");
		// Only key managers are given, so the server presents its self-signed certificate, which
		// no trust store used by the client contains.
		context.init(keys.getKeyManagers(), null, null);
		HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(context));
		https.createContext("/", this::answer);
		https.start();
		try {
			assertEquals("", get("https://127.0.0.1:" + https.getAddress().getPort() + "/plain"));
			// The handshake fails before any HTTP exchange, so the response is an empty string and
			// answer never runs.
			assertTrue(seen.isEmpty());
		} finally {
			https.stop(0);
		}
	}
}
