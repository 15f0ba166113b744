/*
 * Runs AWURLConnectionThread requests against a LocalServer that is started and closed around each
 * test, and checks reply data, reply files and error codes. Each request is created, optionally
 * given headers, and started with sendRequest. send then polls isAlive as the native game does
 * until the thread ends, failing after 20 seconds. Errors are read as CommError codes for an HTTP
 * failure, a refused connection and an address that does not parse. isOpen checks that a failed
 * download does not keep its reply file open.
 */
package com.drarolix.ctl.comms;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import java.io.File;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AWURLConnectionThread: requests on their own thread as the native game makes and polls them. */
@RunWith(RobolectricTestRunner.class)
public class AWURLConnectionThreadTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private LocalServer server;

	@Before
	public void startServer() throws Exception {
		server = new LocalServer();
	}

	@After
	public void stopServer() {
		server.close();
	}

	@Test
	public void fetchesToMemoryAndToFile() throws Exception {
		AWURLConnectionThread memory = new AWURLConnectionThread();
		// With no file path the reply stays in memory. The echo path returns the method, the
		// X-Game header and the body, so one string shows that all three arrived.
		assertTrue(memory.createRequest(server.url("/echo"), "POST", "score=42".getBytes(UTF_8), null, "PuzzleGame/1.0"));
		assertTrue(memory.addRequestProperty("X-Game", "puzzle"));
		send(memory);
		assertEquals(CommError.None.code, memory.getError());
		assertEquals("POST puzzle score=42", new String(memory.getReplyData(), UTF_8));
		assertEquals("PuzzleGame/1.0", server.lastAgent);

		File file = new File(folder.getRoot(), "large.bin");
		AWURLConnectionThread toFile = new AWURLConnectionThread();
		// With a file path the body goes to the file, and getReplyData returns null.
		assertTrue(toFile.createRequest(server.url("/large"), "GET", null, file.getPath(), null));
		send(toFile);
		assertEquals(CommError.None.code, toFile.getError());
		assertNull(toFile.getReplyData());
		assertArrayEquals(LocalServer.LARGE, Files.readAllBytes(file.toPath()));
	}

	@Test
	public void failuresGiveTheirCommError() throws Exception {
		File file = new File(folder.getRoot(), "missing.bin");
		AWURLConnectionThread missing = new AWURLConnectionThread();
		assertTrue(missing.createRequest(server.url("/missing"), "GET", null, file.getPath(), null));
		send(missing);
		// A 404 reply maps to InternalServerError, and the error string carries the status code
		// and its reason.
		assertEquals(CommError.InternalServerError.code, missing.getError());
		assertEquals("Error code 404: Not Found", missing.getErrorString());
		assertFalse("the reply file is left open", isOpen(file));

		AWURLConnectionThread refused = new AWURLConnectionThread();
		assertTrue(refused.createRequest(LocalServer.refusedUrl(), "GET", null, null, null));
		send(refused);
		// A refused connection maps to ServiceUnavailable.
		assertEquals(CommError.ServiceUnavailable.code, refused.getError());
		assertNotNull(refused.getErrorString());

		AWURLConnectionThread badUrl = new AWURLConnectionThread();
		// An address that does not parse fails in createRequest with BadURL, and sendRequest then
		// refuses to start.
		assertFalse(badUrl.createRequest("no address", "GET", null, null, null));
		assertEquals(CommError.BadURL.code, badUrl.getError());
		assertFalse(badUrl.sendRequest());
	}

	/** Starts the request and polls it like the native game until the thread has finished. */
	private static void send(AWURLConnectionThread request) throws InterruptedException {
		assertTrue(request.sendRequest());
		long deadline = System.currentTimeMillis() + 20000;
		// The deadline stops a request that hangs from blocking the test forever.
		while (request.isAlive() && System.currentTimeMillis() < deadline) {
			Thread.sleep(10);
		}
		assertFalse("no reply in time", request.isAlive());
	}

	/** Whether this process still holds a descriptor on the file (Linux). */
	private static boolean isOpen(File file) throws IOException {
		// toRealPath resolves links so the path can be compared with the descriptors' targets. It
		// throws if the file does not exist.
		Path target = file.toPath().toRealPath();
		// Each entry in /proc/self/fd is a link to a file this process has open, so this check
		// works on Linux only.
		try (DirectoryStream<Path> descriptors = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
			for (Path descriptor : descriptors) {
				try {
					if (Files.readSymbolicLink(descriptor).equals(target)) {
						return true;
					}
				} catch (IOException closedMeanwhile) {
					// The descriptor of the directory listing itself, or one closed since.
				}
			}
		}
		return false;
	}
}
