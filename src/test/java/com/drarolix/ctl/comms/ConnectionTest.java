/*
 * Runs Connection end to end against a LocalServer on loopback. Each test makes a request, then
 * polls isAlive while running the Robolectric main looper, because Volley delivers its replies on
 * that looper. Once the connection has finished, the test reads the result through getError,
 * getErrorString, getResponseCode, getData and getHeaderPairs. Connection keeps its queue in the
 * static Connection.queue, so setup and teardown both stop and clear it. The time-out test
 * installs its own queue before its first request.
 */
package com.drarolix.ctl.comms;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Connection: requests through Volley as the native game makes and polls them. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {
	private LocalServer server;

	@Before
	public void startServer() throws Exception {
		// Clearing runs before the server starts, so a queue that an earlier teardown missed is
		// never reused.
		dropQueue();
		server = new LocalServer();
	}

	@After
	public void stop() {
		server.close();
		// Stopping the queue ends its dispatcher threads. Clearing the field lets the next test's
		// Connection build a new queue.
		dropQueue();
	}

	/** Each test gets its own shared queue, bound to this test's main looper. */
	private static void dropQueue() {
		if (Connection.queue != null) {
			Connection.queue.stop();
			Connection.queue = null;
		}
	}

	@Test
	public void getAndPostGiveCodeDataAndHeaders() throws Exception {
		Map<String, String> headers = new HashMap<>();
		headers.put("X-Game", "puzzle");

		Connection get = new Connection();
		// request returns true once the request is queued, and isAlive stays true until the reply
		// has been delivered.
		assertTrue(get.request(server.url("/echo?level=3"), "GET", headers, null, "onLevel"));
		assertTrue(get.isAlive());
		awaitReply(get);
		assertEquals(0, get.getError());
		assertEquals(200, get.getResponseCode());
		// /echo answers "METHOD X-Game body". A GET has an empty body, so the text ends in a
		// space: "GET" + " " + "puzzle" + " " + "" gives "GET puzzle ".
		assertEquals("GET puzzle ", new String(get.getData(), UTF_8));
		// Header names are looked up case-insensitively through pairs, so the case the stack
		// returns does not matter.
		assertEquals("done", pairs(get.getHeaderPairs()).get("X-Reply"));

		Connection post = new Connection();
		assertTrue(post.request(server.url("/echo"), "POST", headers, "score=42".getBytes(UTF_8), "onScore"));
		awaitReply(post);
		assertEquals(0, post.getError());
		assertEquals(200, post.getResponseCode());
		assertEquals("POST puzzle score=42", new String(post.getData(), UTF_8));
		assertEquals("done", pairs(post.getHeaderPairs()).get("X-Reply"));
	}

	@Test
	public void refusedConnectionAndServerErrorComeBackThroughGetError() throws Exception {
		Connection refused = new Connection();
		refused.request(LocalServer.refusedUrl(), "GET", new HashMap<>(), null, "onRefused");
		awaitReply(refused);
		// When the connection is refused, the result is error 7 with that message, response code
		// 0, and null data and headers.
		assertEquals(7, refused.getError());
		assertEquals("Could not create a network connection", refused.getErrorString());
		assertEquals(0, refused.getResponseCode());
		assertNull(refused.getData());
		assertNull(refused.getHeaderPairs());

		Connection failed = new Connection();
		failed.request(server.url("/fail"), "POST", new HashMap<>(), "x".getBytes(UTF_8), "onFail");
		awaitReply(failed);
		// A 500 from the server is reported as error 5, yet the status and the body "boom" are
		// still kept.
		assertEquals(5, failed.getError());
		assertEquals("Server responded with error code 500", failed.getErrorString());
		assertEquals(500, failed.getResponseCode());
		assertEquals("boom", new String(failed.getData(), UTF_8));
	}

	@Test
	public void timeOutComesBackThroughGetError() throws Exception {
		// Connection gives every request a one-minute time-out; this queue shortens it to 300 ms
		// and is otherwise the one Connection would build.
		Connection.queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack())) {
			@Override
			public <T> Request<T> add(Request<T> request) {
				// A 300 ms time-out with no retries and a 0.0 backoff multiplier means the single
				// attempt gives up long before /slow answers after five seconds.
				request.setRetryPolicy(new DefaultRetryPolicy(300, 0, 0.0f));
				return super.add(request);
			}
		};
		// A queue built by hand does nothing until it is started.
		Connection.queue.start();

		Connection slow = new Connection();
		slow.request(server.url("/slow"), "GET", new HashMap<>(), null, "onSlow");
		awaitReply(slow);
		// A time-out is error 6. Only the fixed start of the message is checked.
		assertEquals(6, slow.getError());
		assertTrue(slow.getErrorString(), slow.getErrorString().startsWith("Connection timed out after "));
		assertEquals(0, slow.getResponseCode());
		assertNull(slow.getData());
	}

	/** Polls like the native game; Volley delivers on the main looper, which this thread runs. */
	private static void awaitReply(Connection connection) throws InterruptedException {
		// The 20-second cap makes a lost reply fail at the assertion below rather than hang the
		// test run.
		long deadline = System.currentTimeMillis() + 20000;
		while (connection.isAlive() && System.currentTimeMillis() < deadline) {
			// The sleep gives Volley's network thread time to work. idle then runs any delivery it
			// has posted to the main looper, and that delivery is what ends isAlive.
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse("no reply in time", connection.isAlive());
	}

	private static Map<String, String> pairs(String[] keysAndValues) {
		// The array alternates name and value, so {"X-Reply", "done"} becomes X-Reply -> done. An
		// odd-length array would throw on i + 1.
		Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}
}
