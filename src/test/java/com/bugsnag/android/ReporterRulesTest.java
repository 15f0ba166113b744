/*
 * Checks smaller parts of the reporter. User must compare, hash and stream as JSON. A client's
 * session-tracker provider must hand out one shared tracker from get while build makes a new one.
 * ExitInfoPlugin must copy the last exit's process-state summary and reason into the next report,
 * and the summary step must tolerate an activity service that is not an ActivityManager. Each test
 * starts with the reporter's shared preferences cleared, and its configuration comes from
 * manifest-style metadata with a fixed key and breadcrumb limit.
 */
package com.bugsnag.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.io.StringWriter;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivityManager;

/** The first commit's parts of the reports: the user (User), the session tracker (SessionTrackerProvider), the process state summary (ProcessStateSummary). */
@RunWith(RobolectricTestRunner.class)
public class ReporterRulesTest {

	private Application app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// commit() writes synchronously, so the cleared preferences are in place before any Client
		// reads them.
		app.getSharedPreferences("com.bugsnag.android", 0).edit().clear().commit();
	}

	static u0.Configuration config(int maxBreadcrumbs) {
		// The bundle mimics manifest metadata: the API key and breadcrumb limit under their
		// manifest names.
		Bundle meta = new Bundle();
		meta.putString("com.bugsnag.android.API_KEY", "0123456789abcdef0123456789abcdef");
		meta.putInt("com.bugsnag.android.MAX_BREADCRUMBS", maxBreadcrumbs);
		return j_2.j(meta);
	}

	/**
	 * Streams the object through JsonStream into a string and parses it, so tests check the
	 * emitted JSON rather than fields.
	 */
	static JSONObject stream(Streamable streamable) throws Exception {
		StringWriter out = new StringWriter();
		streamable.toStream(new JsonStream(out));
		return new JSONObject(out.toString());
	}

	@Test
	public void userComparesHashesAndStreams() throws Exception {
		User user = new User("id", null, "name");
		assertEquals(new User("id", null, "name"), user);
		assertEquals(new User("id", null, "name").hashCode(), user.hashCode());
		// Differing only in email breaks equality, so every field takes part.
		assertNotEquals(new User("id", "e", "name"), user);
		assertNotEquals(user, null);
		JSONObject json = stream(user);
		assertEquals("id", json.getString("id"));
		// isNull is true both for an explicit JSON null and for a missing key.
		assertTrue(json.isNull("email"));
		assertEquals("name", json.getString("name"));
	}

	@Test
	public void sessionTrackerIsBuiltOnceAndEachBuildIsNew() throws Exception {
		Client client = new Client(app, config(10));
		SessionTracker tracker = (SessionTracker) client.sessions.get();
		// get returns the same tracker each time; build constructs a fresh one.
		assertSame(tracker, client.sessions.get());
		assertNotSame(tracker, client.sessions.build());
	}

	@Test
	public void exitInfoPluginKeepsTheSessionIdForTheNextLaunch() throws Exception {
		// the last exit, as the system recorded it with the summary of that launch
		ActivityManager am = (ActivityManager) app.getSystemService("activity");
		// The shadow ActivityManager reports this record as the last exit of this package,
		// carrying the summary bytes the plugin reads back.
		Shadows.shadowOf(am).addApplicationExitInfo(ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder()
				.setProcessName(app.getPackageName()).setReason(ApplicationExitInfo.REASON_CRASH_NATIVE)
				.setProcessStateSummary("earlier-session".getBytes()).build());
		u0.Configuration config = config(10);
		// Added to the configuration's plugin list before the Client is constructed from it.
		config.impl.plugins.add(new ExitInfoPlugin());
		Client client = new Client(app, config);
		// the summary step (ProcessStateSummary) lets this launch's session start
		assertNotNull(((SessionTracker) client.sessions.get()).getCurrentSession());
		// This local named app hides the app field for the rest of the method.
		JSONObject app = CrashReportTest.read(client.d(new RuntimeException("d"), null)).getJSONObject("metaData").getJSONObject("app");
		assertEquals("earlier-session", app.getString("lastExitSessionId"));
		assertEquals(ApplicationExitInfo.REASON_CRASH_NATIVE, app.getInt("lastExitReason"));
	}

	@Test
	public void processStateSummaryIsSkippedWithoutAnActivityManager() {
		// The wrapper returns itself from getApplicationContext and a String for the activity
		// service, so the summary step meets a service of the wrong type.
		ContextWrapper noActivityManager = new ContextWrapper(app) {
			@Override
			public Context getApplicationContext() {
				return this;
			}

			@Override
			public Object getSystemService(String name) {
				return "activity".equals(name) ? "not an ActivityManager" : super.getSystemService(name);
			}
		};
		Client client = new Client(noActivityManager, config(10));
		// no summary and nothing thrown
		new ProcessStateSummary(new ExitInfoPlugin(), client).setSummary(new Session("session-id"));
		// The client keeps the wrapper as its appContext, because the wrapper's
		// getApplicationContext returns itself.
		assertSame(noActivityManager, client.appContext);
	}
}
