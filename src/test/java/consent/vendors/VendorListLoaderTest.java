/*
 * Serves a vendor list and a declarations file from a local HttpServer under /cmp and drives
 * VendorListLoader's suspend fetches against it through runBlocking. Each test starts a new server
 * on a free port, and the handler records every path together with its Accept header, so a test
 * can check which URLs were requested and in what order. The vendor list body is held in a
 * volatile field, so a test can replace it between two fetches and see what a failed fetch leaves
 * behind.
 */
package consent.vendors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;
import com.usercentrics.tcf.core.model.gvl.VendorList;

import errors.FetchException;
import gvl.GvlClient;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import network.ApiRequester;
import tcf.TcfClient;

/** The vendor list and the declarations load from the configured base URL. */
public class VendorListLoaderTest {
    private HttpServer server;
    /**
     * The handler adds to this list on server threads while the test thread reads it, so the list
     * is synchronized.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private volatile String vendorListBody = "{\"vendorListVersion\":150,\"purposes\":{\"1\":{\"id\":1,\"name\":\"Store and/or access information on a device\"},\"2\":{\"id\":2,\"name\":\"Use limited data to select advertising\"}},\"vendors\":{}}";

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system choose a free port, and baseUrl reads the real port back from the
        // server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/cmp", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path + " " + exchange.getRequestHeaders().getFirst("Accept"));
            // Only the two known paths have a body. Any other path under /cmp gets a 404 with "not
            // found".
            String body = path.equals("/cmp/gvl/v3/en.json") ? vendorListBody
                    : path.equals("/cmp/tcfac/acp.json") ? "{\"purposes\":{\"1\":{\"id\":1,\"name\":\"Store information\"}}}" : null;
            byte[] bytes = (body != null ? body : "not found").getBytes(StandardCharsets.UTF_8);
            // The response length must be sent before the body is written, so it uses the byte
            // count of the UTF-8 encoding.
            exchange.sendResponseHeaders(body != null ? 200 : 404, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** A call of a suspend function. */
    private interface SuspendCall {
        Object call(Continuation continuation) throws Exception;
    }

    /** Runs the call to its end on this thread; its failure is thrown as it is. */
    private static void await(SuspendCall call) throws Exception {
        // The suspend call runs inside runBlocking. A checked exception cannot leave the lambda,
        // so sneaky rethrows the same object, which lets the tests catch FetchException directly.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            try {
                return call.call(continuation);
            } catch (Exception e) {
                throw VendorListLoaderTest.<RuntimeException>sneaky(e);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Exception> T sneaky(Exception e) throws T {
        throw (T) e;
    }

    private String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/cmp";
    }

    private VendorListLoader loader(String baseUrl) {
        ApiRequester requester = new ApiRequester(5000);
        // Both clients share one requester and read the base URL from the same supplier.
        return new VendorListLoader(new GvlClient(requester, () -> baseUrl), new TcfClient(requester, () -> baseUrl));
    }

    @Test
    public void vendorListAndDeclarationsLoadFromTheBaseUrl() throws Exception {
        VendorListLoader loader = loader(baseUrl());

        // The vendor list is fetched before the declarations, and each fetch finishes before the
        // next one starts, which fixes the request order checked below.
        await(continuation -> loader.fetchVendorList(continuation));
        await(continuation -> loader.fetchValue("2024-01-01", continuation));

        assertEquals(2, loader.vendorList.f.size());
        assertNotNull(((Map) loader.vendorList.f.get("2")).get("name"));
        assertEquals(1, loader.declarations.a.size());
        assertSame(loader.declarations, loader.getValue());
        // Each entry pairs a path with the Accept header the server saw, in the order the requests
        // arrived.
        assertEquals(List.of("/cmp/gvl/v3/en.json application/json", "/cmp/tcfac/acp.json application/json"), requests);
    }

    @Test
    public void aFailedFetchKeepsTheListLoadedBefore() throws Exception {
        VendorListLoader loader = loader(baseUrl());
        await(continuation -> loader.fetchVendorList(continuation));
        VendorList loaded = loader.vendorList;

        // The next fetch gets a body that does not parse as a vendor list.
        vendorListBody = "this is not a vendor list";
        try {
            await(continuation -> loader.fetchVendorList(continuation));
            fail("a broken list was accepted");
        } catch (FetchException expected) {
            // reported to the caller
        }
        // The failed fetch leaves the earlier list in place as the same object.
        assertSame(loaded, loader.vendorList);
    }

    @Test
    public void aMissingListOrUnreachableServerFails() throws Exception {
        // The wrong path gets the handler's 404. The second loader points at port 1 on loopback
        // instead of at the test server.
        VendorListLoader wrongPath = loader(baseUrl() + "/nothing");
        VendorListLoader unreachable = loader("http://127.0.0.1:1");
        for (VendorListLoader loader : List.of(wrongPath, unreachable)) {
            try {
                await(continuation -> loader.fetchValue("", continuation));
                fail("fetch succeeded");
            } catch (Exception expected) {
                // The exact class is compared, so a subclass or a wrapping exception would fail
                // this check.
                assertEquals(FetchException.class, expected.getClass());
            }
            // A failed declarations fetch leaves the field null.
            assertEquals(null, loader.declarations);
        }
    }
}
