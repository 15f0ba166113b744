/*
 * Runs the consent SDK against a local HTTP server to check online settings with an offline
 * fallback, vendor list texts, service disclosures, and consent saves that are buffered until a
 * later start. setUp restarts the app, builds the served settings from the bundled ones with "FR"
 * in place of "DE" so the country code shows which copy was used, starts the server and points the
 * app's metadata at it. The handler logs every request in requests and answers by path, or with
 * 404. Background work answers in real time, so await polls with sleeps and looper idles until a
 * condition holds.
 */
package com.drarolix.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The consent SDK against its servers (set in the manifest), as the native game calls ConsentManager. */
@RunWith(RobolectricTestRunner.class)
public class ConsentServerTest {

	private HttpServer server;
	/**
	 * The handler runs on the server's thread while the test reads, hence a copy-on-write list.
	 */
	private final List<String> requests = new CopyOnWriteArrayList<>();

	@Before
	public void setUp() throws Exception {
		ConsentManagerTest.restart();
		String settings;
		try (InputStream in = getClass().getResourceAsStream("/consentsdk/settings.json")) {
			// Only the country code differs from the bundled copy: "FR" means the settings came
			// from the server, "DE" that the bundled ones were used.
			settings = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("\"DE\"", "\"FR\"");
		}
		// Port 0 lets the system pick a free port, which url then reads back.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Gives two services a disclosure URL on this server; the chat one has no matching path,
		// so it gets 404.
		String served = settings
				.replace("\"name\": \"Crash Reporting\",", "\"name\": \"Crash Reporting\", \"disclosureUrl\": \"" + url("/crash.json") + "\",")
				.replace("\"name\": \"Support Chat\",", "\"name\": \"Support Chat\", \"disclosureUrl\": \"" + url("/chat.json") + "\",");
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			// Each request is logged as method, path and body, which seen matches by prefix.
			requests.add(exchange.getRequestMethod() + " " + path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			// An unknown path gives null, which becomes a 404 with a "not found" body.
			String body = path.equals("/settings/local-settings/latest/settings.json") ? served
					: path.equals("/gvl/v3/en.json") ? "{\"lastUpdated\":\"2026-01-01\",\"purposes\":{\"1\":{\"id\":1,\"name\":\"Store information\","
							+ "\"description\":\"Cookies and device identifiers may be stored.\"}},\"vendors\":{\"755\":{\"id\":755,\"name\":\"Ad Network Ltd\"}}}"
					: path.equals("/tcfac/acp.json") ? "{\"purposes\":{\"1\":{\"id\":1,\"name\":\"Device storage\"}}}"
					: path.equals("/crash.json") ? "{\"disclosures\":[{\"identifier\":\"crash_id\",\"type\":\"cookie\",\"maxAgeSeconds\":86400,\"purposes\":[1]}]}"
					: path.equals("/consents") ? "{}" : null;
			byte[] bytes = (body != null ? body : "not found").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(body != null ? 200 : 404, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
		// The app must point at this server before a test calls start.
		servers(url(""));
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	/** Points the manifest's consent servers at base (settings and TCF lists, base/consents for saves). */
	static void servers(String base) throws Exception {
		// The SDK reads these URLs from the package's application metadata, which the shadow lets
		// the test change.
		Bundle meta = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).applicationInfo.metaData;
		meta.putString("consentsdk.CDN_URL", base);
		meta.putString("consentsdk.CONSENTS_URL", base + "/consents");
	}

	/** Runs the main thread until done holds (background work answers in real time). */
	static void await(BooleanSupplier done) throws InterruptedException {
		// At most 100 rounds of 50 ms, about five seconds, each idling the main looper so the
		// results posted to it run.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	private boolean seen(String request) {
		// A prefix match, so a method and path match whatever body was sent.
		return requests.stream().anyMatch(r -> r.startsWith(request));
	}

	private static String buffer() {
		// The SDK keeps saves it could not send under "consents_buffer" in its preferences.
		return RuntimeEnvironment.getApplication().getSharedPreferences("usercentrics", 0).getString("consents_buffer", "");
	}

	@Test
	public void startFetchesTheSettingsOnlineElseFallsBackOffline() throws Exception {
		ConsentManager.start();
		assertTrue(ConsentManagerTest.nativeCalls().contains("onStartupComplete ready=1"));
		assertTrue(seen("GET /settings/local-settings/latest/settings.json"));
		assertEquals("FR", ConsentManager.consents.getCountryCode());

		// With the server stopped, the next start falls back to the bundled settings.
		server.stop(0);
		ConsentManagerTest.restart();
		ConsentManager.start();
		assertTrue(ConsentManagerTest.nativeCalls().contains("onStartupComplete ready=1"));
		assertEquals("DE", ConsentManager.consents.getCountryCode());
	}

	@Test
	public void optionsFormTakesTheVendorListTextsAndLoadsServiceDisclosures() throws Exception {
		ConsentManager.start();
		assertTrue(seen("GET /gvl/v3/en.json") && seen("GET /tcfac/acp.json"));
		ConsentManager.presentOptionsForm(ConsentFormTest.COLOURS);
		Dialog dialog = ConsentFormTest.shown();
		assertTrue(ConsentFormTest.expand(dialog, "Store information").toString().contains("Cookies and device identifiers may be stored."));

		ConsentFormTest.find(dialog, "Vendors").performClick();
		ConsentFormTest.find(dialog, "Ad Network Ltd");
		ConsentFormTest.expand(dialog, "Crash Reporting");
		// The disclosure's purposes are named by the declarations.
		await(() -> ConsentFormTest.texts(dialog).toString().contains("crash_id (86400 s): Device storage"));
		ConsentFormTest.expand(dialog, "Support Chat"); // its disclosure is not found (404)
		await(() -> ConsentFormTest.texts(dialog).toString().contains("The storage information could not be loaded."));
	}

	@Test
	public void savesAreSentElseBufferedUntilTheNextStart() throws Exception {
		// The server is down, so the accept-all save cannot be sent and is buffered.
		server.stop(0);
		ConsentManager.start();
		ConsentManager.acceptAll();
		await(() -> buffer().contains("ACCEPT_ALL_SERVICES"));

		// setUp restarts the app and starts a new server on a new port; storage stays, so the
		// buffer survives.
		setUp();
		ConsentManager.start();
		// The next start sends the buffered entry and empties the buffer.
		await(() -> seen("POST /consents") && !buffer().contains("ACCEPT_ALL_SERVICES"));
		assertTrue(requests.toString(), seen("POST /consents {\"entries\":[{\"timestamp\"") && requests.toString().contains("\"action\":\"ACCEPT_ALL_SERVICES\""));
		requests.clear();
		ConsentManager.acceptAll();
		// A save made while the server answers is sent at once, leaving an empty entries list.
		await(() -> seen("POST /consents") && buffer().equals("{\"entries\":[]}"));
	}
}
