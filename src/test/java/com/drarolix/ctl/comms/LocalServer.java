/*
 * Serves fixed answers from com.sun.net.httpserver on a free loopback port, one handler per path.
 * The handlers run on a cached thread pool, so a handler sleeping on /slow does not hold up
 * requests to other paths. Tests build one server per test, build addresses with url, and must
 * call close. close stops the server and interrupts handler threads that are still running.
 */
package com.drarolix.ctl.comms;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small HTTP server on 127.0.0.1 (a free port) for the comms tests.
 * /echo answers 200 with "METHOD X-Game body" and the header X-Reply: done; /large answers 200 with
 * LARGE; /fail answers 500 "boom"; /missing answers 404 "gone"; /slow answers after five seconds.
 */
final class LocalServer implements AutoCloseable {
	/**
	 * These 5000 bytes are the low byte of i * 7. For example, index 40 gives 280, which is stored
	 * as 24.
	 */
	static final byte[] LARGE = new byte[5000];
	static {
		for (int i = 0; i < LARGE.length; i++) {
			LARGE[i] = (byte) (i * 7);
		}
	}

	private final HttpServer server;
	private final ExecutorService executor = Executors.newCachedThreadPool();
	volatile String lastAgent;

	LocalServer() throws IOException {
		// Port 0 has the operating system pick a free port, and a backlog of 0 uses the default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.setExecutor(executor);
		server.createContext("/echo", exchange -> {
			// The field is written on a handler thread and read on the test thread, which is why
			// it is volatile.
			lastAgent = exchange.getRequestHeaders().getFirst("User-Agent");
			String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
			exchange.getResponseHeaders().add("X-Reply", "done");
			reply(exchange, 200, (exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Game")
					+ " " + body).getBytes(UTF_8));
		});
		server.createContext("/large", exchange -> reply(exchange, 200, LARGE));
		server.createContext("/fail", exchange -> reply(exchange, 500, "boom".getBytes(UTF_8)));
		server.createContext("/missing", exchange -> reply(exchange, 404, "gone".getBytes(UTF_8)));
		server.createContext("/slow", exchange -> {
			try {
				Thread.sleep(5000);
				reply(exchange, 200, "late".getBytes(UTF_8));
			} catch (InterruptedException e) {
				// shutdownNow in close interrupts this sleep. The exchange is then closed with no
				// reply sent.
				exchange.close();
			}
		});
		server.start();
	}

	private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
		// This drains any request body not yet read; /echo has already read its body, so here it
		// reads nothing. The body length is sent as a fixed Content-Length.
		exchange.getRequestBody().readAllBytes();
		exchange.sendResponseHeaders(status, body.length);
		// Closing the response stream completes the exchange.
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	/** A loopback address where nothing listens (a port that was free a moment ago). */
	static String refusedUrl() throws IOException {
		int port;
		// The socket is closed on leaving this block, so nothing listens on the port by the time
		// the URL is returned.
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			port = socket.getLocalPort();
		}
		return "http://127.0.0.1:" + port + "/";
	}

	@Override
	public void close() {
		server.stop(0);
		// The server stops with no grace period, and then running handlers are interrupted.
		executor.shutdownNow();
	}
}
