package com.bugsnag.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.io.File;
import java.io.StringWriter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivityManager;

/** The rules the crash reports rest on: configuration, user, breadcrumbs, metadata, sessions. */
@RunWith(RobolectricTestRunner.class)
public class ReporterRulesTest {

	private Application app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("com.bugsnag.android", 0).edit().clear().commit();
	}

	static u0.j_2 config(int maxBreadcrumbs) {
		Bundle meta = new Bundle();
		meta.putString("com.bugsnag.android.API_KEY", "0123456789abcdef0123456789abcdef");
		meta.putInt("com.bugsnag.android.MAX_BREADCRUMBS", maxBreadcrumbs);
		return j_2.j(meta);
	}

	static JSONObject stream(k0_2 streamable) throws Exception {
		StringWriter out = new StringWriter();
		streamable.toStream(new l0_2(out));
		return new JSONObject(out.toString());
	}

	@Test
	public void manifestConfigNeedsAnApiKey() {
		for (Bundle meta : new Bundle[] { null, new Bundle() }) {
			try {
				j_2.j(meta);
				fail("no API key accepted");
			} catch (IllegalArgumentException expected) {
			}
		}
		assertEquals("production", config(5).b.releaseStage);
	}

	@Test
	public void userComparesHashesAndStreams() throws Exception {
		User user = new User("id", null, "name");
		assertEquals(new User("id", null, "name"), user);
		assertEquals(new User("id", null, "name").hashCode(), user.hashCode());
		assertNotEquals(new User("id", "e", "name"), user);
		assertNotEquals(user, null);
		JSONObject json = stream(user);
		assertEquals("id", json.getString("id"));
		assertTrue(json.isNull("email"));
		assertEquals("name", json.getString("name"));
	}

	@Test
	public void theUserSetThroughUserIsInEachReportAndKeptWhenPersisted() throws Exception {
		u0.j_2 config = config(10);
		config.b.j = true;
		o_2 client = new o_2(app, config);
		client.setUser(new User("u7", "u7@example.com", null));
		JSONObject user = CrashReportTest.read(client.d(new RuntimeException("one"), null)).getJSONObject("user");
		assertEquals("u7", user.getString("id"));
		assertEquals("u7@example.com", user.getString("email"));
		assertTrue(user.isNull("name"));
		// persistUser: the next client (next launch) reports the same user
		JSONObject next = CrashReportTest.read(new o_2(app, config).d(new RuntimeException("two"), null));
		assertEquals("u7", next.getJSONObject("user").getString("id"));
	}

	@Test
	public void breadcrumbsBeforeTheReportNewestKept() throws Exception {
		o_2 client = new o_2(app, config(3));
		for (int i = 1; i <= 4; i++)
			client.leaveBreadcrumb("crumb " + i, null);
		JSONObject first = CrashReportTest.read(client.d(new IllegalStateException("first"), null));
		JSONArray crumbs = first.getJSONArray("breadcrumbs");
		assertEquals(3, crumbs.length());
		assertEquals("crumb 2", crumbs.getJSONObject(0).getString("name"));
		assertEquals("crumb 4", crumbs.getJSONObject(2).getString("name"));
		// the reported error is the newest breadcrumb of the next report
		JSONArray next = CrashReportTest.read(client.d(new RuntimeException("second"), null)).getJSONArray("breadcrumbs");
		assertEquals("java.lang.IllegalStateException", next.getJSONObject(2).getString("name"));
	}

	@Test
	public void metadataInTheReportAndNullRemoves() throws Exception {
		u0.j_2 config = config(10);
		config.b.d.b("app", "store", "googleplay");
		config.b.d.a.a("game", "level", 12);
		config.b.d.a.a("game", "level", null);
		JSONObject metaData = CrashReportTest.read(new o_2(app, config).d(new RuntimeException("x"), null)).getJSONObject("metaData");
		assertEquals("googleplay", metaData.getJSONObject("app").getString("store"));
		assertFalse(metaData.getJSONObject("game").has("level"));
	}

	@Test
	public void sessionTrackerIsBuiltOnceAndCountsHandledErrors() throws Exception {
		o_2 client = new o_2(app, config(10));
		F0_2 tracker = (F0_2) client.sessions.d();
		assertSame(tracker, client.sessions.d());
		assertNotSame(tracker, client.sessions.e());
		D0_2 session = tracker.b();
		assertNotNull(session);
		session.stored.get();
		File stored = new File(new File(new File(app.getCacheDir(), "bugsnag"), "sessions"), session.startedAt.getTime() + "_" + session.c + ".json");
		assertEquals(session.c, CrashReportTest.read(stored).getString("id"));
		client.d(new RuntimeException("a"), null);
		JSONObject inReport = CrashReportTest.read(client.d(new RuntimeException("b"), null)).getJSONObject("session");
		assertEquals(session.c, inReport.getString("id"));
		assertEquals(2, inReport.getJSONObject("events").getInt("handled"));
	}

	@Test
	public void sessionCallbackReturningFalseStopsTheSession() throws Exception {
		o_2 client = new o_2(app, config(10));
		client.callbacks.a(session -> false);
		assertNull(((F0_2) client.sessions.d()).a());
		assertFalse(CrashReportTest.read(client.d(new RuntimeException("c"), null)).has("session"));
	}

	@Test
	public void exitInfoPluginKeepsTheSessionIdForTheNextLaunch() throws Exception {
		// the last exit, as the system recorded it with the summary of that launch
		ActivityManager am = (ActivityManager) app.getSystemService("activity");
		Shadows.shadowOf(am).addApplicationExitInfo(ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder()
				.setProcessName(app.getPackageName()).setReason(ApplicationExitInfo.REASON_CRASH_NATIVE)
				.setProcessStateSummary("earlier-session".getBytes()).build());
		u0.j_2 config = config(10);
		config.b.G.add(new l_2());
		o_2 client = new o_2(app, config);
		// the summary step (k_2) lets this launch's session start
		assertNotNull(((F0_2) client.sessions.d()).b());
		JSONObject app = CrashReportTest.read(client.d(new RuntimeException("d"), null)).getJSONObject("metaData").getJSONObject("app");
		assertEquals("earlier-session", app.getString("lastExitSessionId"));
		assertEquals(ApplicationExitInfo.REASON_CRASH_NATIVE, app.getInt("lastExitReason"));
	}

	@Test
	public void processStateSummaryIsSkippedWithoutAnActivityManager() {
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
		o_2 client = new o_2(noActivityManager, config(10));
		// no summary and nothing thrown
		new k_2(new l_2(), client).a(new D0_2("session-id"));
		assertSame(noActivityManager, client.i);
	}
}
