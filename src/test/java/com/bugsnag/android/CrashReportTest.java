/*
 * Feeds the error reporter what the application start path hands it: a breadcrumb, a user and then
 * an UnsatisfiedLinkError. It then reads the written report file back as JSON and checks the error
 * class and message, the configured key, release stage, store metadata and user. It also checks
 * that only breadcrumbs left before the report are in it, that the session counted a handled
 * event, and that the file's path was logged under the Bugsnag tag.
 */
package com.bugsnag.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drarolix.control.AWApplication;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** A link error reported as AWApplication reports it becomes one report on this machine. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

	/**
	 * Reads the whole report file as UTF-8 and parses it; package-visible so ReporterRulesTest
	 * reuses it.
	 */
	static JSONObject read(File report) throws Exception {
		return new JSONObject(new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8));
	}

	/**
	 * Linear search of the report's breadcrumbs array for an exact name match.
	 */
	static boolean hasBreadcrumb(JSONObject report, String name) throws Exception {
		JSONArray crumbs = report.getJSONArray("breadcrumbs");
		for (int i = 0; i < crumbs.length(); i++)
			if (name.equals(crumbs.getJSONObject(i).getString("name")))
				return true;
		return false;
	}

	@Test
	public void linkErrorBecomesOneReport() throws Exception {
		// Robolectric must create the app's own application class, whose set-up the assertions
		// below expect.
		assertTrue(RuntimeEnvironment.getApplication() instanceof AWApplication);
		// What the app hands the reporter: a breadcrumb, the user, then the link error, as
		// AWApplication.onCreate reports it.
		j_2.i("Loading the game code");
		j_2.e().setUser(new User("player-1", "player@example.com", "Player One"));
		UnsatisfiedLinkError linkError = new UnsatisfiedLinkError("dlopen failed: library \"libnative-lib.so\" not found");
		File report = j_2.e().d(linkError, null);
		j_2.i("After the report");

		// File.separator keeps the path check correct on any host file system.
		assertTrue(report.getPath().contains("bugsnag" + File.separator + "errors"));
		JSONObject json = read(report);
		JSONObject exception = json.getJSONArray("exceptions").getJSONObject(0);
		assertEquals("java.lang.UnsatisfiedLinkError", exception.getString("errorClass"));
		assertEquals(linkError.getMessage(), exception.getString("message"));
		assertEquals("0000000000000000000000000000000a", json.getString("apiKey"));
		assertEquals("development", json.getJSONObject("app").getString("releaseStage"));
		assertEquals("googleplay", json.getJSONObject("metaData").getJSONObject("app").getString("store"));
		assertEquals("player-1", json.getJSONObject("user").getString("id"));
		assertEquals("Player One", json.getJSONObject("user").getString("name"));
		assertTrue(hasBreadcrumb(json, "Loading the game code"));
		// A crumb left after the report was written must be absent, so the file is a snapshot
		// taken when the error was reported.
		assertFalse(hasBreadcrumb(json, "After the report"));
		assertTrue(json.getJSONObject("session").getJSONObject("events").getInt("handled") >= 1);
		boolean logged = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Bugsnag"))
			logged |= item.msg.contains(report.getAbsolutePath());
		assertTrue(logged);
	}
}
