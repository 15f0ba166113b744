/*
 * Serves a disclosure JSON from a local HttpServer and builds a ConsentServiceImpl whose vendor
 * list loader is either preloaded or left empty. Each test calls fetchCookieInfo with a
 * CallbackLambda that fills a DisclosureList and a ConsentLambda that carries a failure message.
 * Failures arrive through ConsentEvents.listener, which the listener field records, and settle
 * polls until rows or a failure show up. The first test checks two rows and their purpose names;
 * the second checks that an empty loader yields the failure message and no rows.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.usercentrics.tcf.core.model.gvl.Declarations;
import com.usercentrics.tcf.core.model.gvl.VendorList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.sun.net.httpserver.HttpServer;

import app.consent2.ConsentEvents;
import app.network.CallbackLambda;
import app.support.TaggedHolder;
import consent.vendors.VendorListLoader;
import core.WrappedResult;
import disclosures.DisclosureList;
import dispatch.Dispatcher;
import gvl.GvlClient;
import holders.ContentHolder;
import requests.RequestClient;
import network.ApiRequester;
import seltenia.LegacyConsent;
import seltenia.LegacyUiSettings;
import settings.LegacySettings;
import tasks.TaskHandle;
import tcf.TcfClient;

/** A service's cookie disclosure loads from its URL into the disclosure rows, or reports its failure. */
@RunWith(RobolectricTestRunner.class)
public class ConsentServiceImplTest {
    /** The app's preferences wrappers and foreground flag outlive each test's application. */
    @org.junit.Before
    public void resetPreferencesWrappers() {
        com.drarolix.ctl.util.DebugFlags.instances.clear();
        com.drarolix.ctl.util.DebugFlags.inForeground = false;
    }

    private HttpServer server;
    /**
     * Collects the value of each WrappedResult that reaches ConsentEvents.listener; the same
     * lambda object is added in startServer and removed in stopServer.
     */
    private final List<Object> failures = new ArrayList<>();
    private final kotlin.jvm.functions.Function1 listener = value -> {
        failures.add(((WrappedResult) value).value);
        return kotlin.Unit.INSTANCE;
    };

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which url() reads back; a backlog of 0 means
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Only this exact path gets a body. The second disclosure has an empty purposes array,
            // to test a row without purpose names.
            String body = path.equals("/disclosures/crash-reports.json")
                    ? "{\"disclosures\":[{\"identifier\":\"crash_id\",\"type\":\"cookie\",\"name\":\"Crash id\","
                    + "\"maxAgeSeconds\":86400,\"cookieRefresh\":false,\"purposes\":[1,9],\"domain\":\"*.example.test\","
                    + "\"description\":\"Links crash reports\"},{\"identifier\":\"crash_db\",\"type\":\"app\",\"purposes\":[]}]}"
                    : null;
            byte[] bytes = (body != null ? body : "not found").getBytes(StandardCharsets.UTF_8);
            // Any other path gets a 404 with a "not found" body. The length is sent up front, so
            // the response is fixed-length.
            exchange.sendResponseHeaders(body != null ? 200 : 404, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        ConsentEvents.listener.listeners.add(listener);
    }

    @After
    public void stopServer() {
        // Removed before the server stops, so the shared listener list does not keep this test's
        // lambda.
        ConsentEvents.listener.listeners.remove(listener);
        server.stop(0);
    }

    private String url(String path) {
        // Uses the port actually bound; url("") is the base URL given to both clients.
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private ConsentServiceImpl service(boolean vendorListLoaded) throws Exception {
        ApiRequester requester = new ApiRequester(5000);
        VendorListLoader loader = new VendorListLoader(new GvlClient(requester, () -> url("")), new TcfClient(requester, () -> url("")));
        // The vendor list names purpose 1 differently from the declarations, so the row's names
        // show which source was used.
        if (vendorListLoaded) {
            // the lists as the SDK loads them from the base URL at start
            loader.vendorList = new VendorList(GvlClient.purposesOf(
                    "{\"purposes\":{\"1\":{\"id\":1,\"name\":\"Store and/or access information on a device\"}}}"), Map.of(), "");
            loader.declarations = new Declarations(GvlClient.purposesOf(
                    "{\"purposes\":{\"1\":{\"id\":1,\"name\":\"Store information\"},\"9\":{\"id\":9,\"name\":\"Analyse audiences\"}}}"));
        }
        TaggedHolder holder = new TaggedHolder(2, new TaggedHolder(1, new RequestClient(new connection.NetworkConnector(5000, null), new config.ConfigLoader("test"), null)));
        LegacySettings settings = new LegacySettings(new LegacySettings.Data(
                new LegacyUiSettings(new ContentHolder(new LegacyConsent(Map.of("maxAge", "Max age"))))));
        return new ConsentServiceImpl(new Dispatcher(7), loader, holder, settings);
    }

    /** Lets the background fetch finish and runs what it posted to the main thread. */
    private void settle(DisclosureList rows) throws InterruptedException {
        // At most 100 passes of 50 ms, about 5 seconds. Each pass idles the main looper to run
        // posted callbacks, and the loop stops once a row or a failure appears.
        for (int i = 0; i < 100 && rows.items.isEmpty() && failures.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void cookieDisclosureLoadsIntoTheDisclosureRows() throws Exception {
        DisclosureList rows = new DisclosureList();

        service(true).fetchCookieInfo(url("/disclosures/crash-reports.json"), new CallbackLambda(12, rows),
                new ConsentLambda(16, "cookie info failed"));
        settle(rows);

        assertEquals(List.of(), failures);
        // Both disclosures become rows, the app-type one included.
        assertEquals(2, rows.items.size());
        TaskHandle.Entry first = (TaskHandle.Entry) rows.items.get(0);
        assertEquals("crash_id", first.disclosure.identifier);
        // The 86400 from the JSON arrives as a Long.
        assertEquals(Long.valueOf(86400), first.disclosure.maxAgeSeconds);
        // purpose names come from the declarations, which win over the vendor list
        assertEquals(List.of("Store information", "Analyse audiences"), first.purposeNames);
        assertTrue(((TaskHandle.Entry) rows.items.get(1)).purposeNames.isEmpty());
    }

    @Test
    public void withoutAVendorListNoRequestIsMade() throws Exception {
        DisclosureList rows = new DisclosureList();
        server.stop(0); // any request would fail the same way, so nothing may reach it

        // With vendorListLoaded false, the test does not preset the loader's vendorList or
        // declarations.
        service(false).fetchCookieInfo(url("/disclosures/crash-reports.json"), new CallbackLambda(12, rows),
                new ConsentLambda(16, "no vendor list"));
        settle(rows);

        // The failure is exactly the message handed to ConsentLambda kind 16, and no row is added.
        assertEquals(List.of("no vendor list"), failures);
        assertTrue(rows.items.isEmpty());
    }
}
