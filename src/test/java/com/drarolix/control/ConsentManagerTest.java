/*
 * Checks ConsentManager's start, accept all and restore through the calls the game makes, reading
 * the game callbacks from the log. restart is shared by every consent test: it resets
 * ConsentManager's statics and the other state shown below, then launches the app again while
 * device storage stays, so what one start stored is read back on the next. nativeCalls advances
 * the main looper and lists the callback lines logged under "native-lib". ALL names the services
 * in the order that getServices returns them.
 */
package com.drarolix.control;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drarolix.puzzlegamecore.StartApp;

import errors.ConsentError;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Consent start, accept all, store and restore, as the native game calls ConsentManager. */
@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {

	/**
	 * assertArrayEquals compares in order; ALL[0] is the essential service, the only one granted
	 * before any decision.
	 */
	static final String[] ALL = { "Consent Management Platform", "Crash Reporting", "Support Chat", "Advertising" };

	@Before
	public void setUp() throws Exception {
		restart();
	}

	/** A fresh app run on the same device storage: the statics start over and the game starts. */
	static void restart() throws Exception {
		// The statics and static caches are reset, but SharedPreferences are not, so retrieve
		// finds what an earlier start or save stored.
		ConsentManager.initialized = false;
		ConsentManager.consents = new Consents();
		com.drarolix.ctl.util.DebugFlags.instances.clear();
		AWRenderer.screenshotName = null;
		StartApp.launch();
		// Clearing the log after the launch keeps its own lines out of nativeCalls.
		ShadowLog.clear();
	}

	public static List<String> nativeCalls() {
		// 100 ms lets the posted callbacks run before the log is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("native-lib"))
			calls.add(item.msg);
		return calls;
	}

	@Test
	public void startInitialisesAppliesStoresAndReportsReady() throws Exception {
		ConsentManager.start();
		assertTrue(nativeCalls().contains("onStartupComplete ready=1"));
		assertTrue(ConsentManager.initialized);
		// The country code comes from the settings bundled with the app.
		assertEquals("DE", ConsentManager.consents.getCountryCode());
		// Before any decision only the essential service is granted.
		assertArrayEquals(new String[] { ALL[0] }, ConsentManager.consents.getServices());
		restart();
		// retrieve returns true because the stored consents were found.
		assertTrue(ConsentManager.retrieve());
		assertArrayEquals(new String[] { ALL[0] }, ConsentManager.consents.getServices());
	}

	@Test
	public void initFailureReachesTheErrorHandler() {
		// Stored SDK data it cannot read: the storage version is not a number.
		RuntimeEnvironment.getApplication().getSharedPreferences("usercentrics", 0).edit().putString("storage_version", "x").commit();
		ConsentManager.start();
		// The game is still told that the step has finished, here and for the two forms.
		assertEquals(List.of("onStartupComplete ready=0"), nativeCalls());
		assertFalse(ConsentManager.initialized);
		// The last AWTRACE line holds the exception start caught.
		ShadowLog.LogItem error = ShadowLog.getLogsForTag("AWTRACE").get(ShadowLog.getLogsForTag("AWTRACE").size() - 1);
		assertEquals("ConsentManager.start: exception", error.msg);
		assertTrue(error.throwable instanceof ConsentError);
		ConsentManager.presentConsentForm(ConsentFormTest.COLOURS);
		ConsentManager.presentOptionsForm(ConsentFormTest.COLOURS);
		// Without initialisation, each form reports that it finished at once.
		assertEquals(List.of("onStartupComplete ready=0", "onCollectConsentComplete", "onOptionsFormClosed"), nativeCalls());
	}

	@Test
	public void acceptAllGrantsStoresAndSurvivesARestart() throws Exception {
		ConsentManager.start();
		ConsentManager.acceptAll();
		assertTrue(nativeCalls().contains("onAcceptAllComplete"));
		assertArrayEquals(ALL, ConsentManager.consents.getServices());
		// Accept all is not recorded as explicit consent.
		assertFalse(ConsentManager.consents.getExplicitConsent());

		// The next launch: consent is no longer due, the stored consents and TCF strings come back.
		restart();
		assertTrue(ConsentManager.retrieve());
		assertArrayEquals(ALL, ConsentManager.consents.getServices());
		assertEquals("DE", ConsentManager.consents.getCountryCode());
		ConsentManager.start();
		// ready=0: consent is no longer due, so start has nothing to ask.
		assertTrue(nativeCalls().contains("onStartupComplete ready=0"));
		Consents consents = ConsentManager.getConsents();
		// Accept all grants every declared purpose on both legal bases.
		assertEquals("1111001111", consents.getPurposeConsents());
		assertEquals("1111001111", consents.getPurposeLegitimateInterests());
		assertEquals(755, consents.getVendorConsents().length());
		// The first '1' sits at the last of the 755 characters, so only that position is granted.
		assertEquals(754, consents.getVendorConsents().indexOf('1'));
		assertEquals(consents.getVendorConsents(), consents.getVendorLegitimateInterests());
		// The order is purpose consents, purpose legitimate interests, vendor consents, vendor
		// legitimate interests.
		assertArrayEquals(new String[] { "1111001111", "1111001111", consents.getVendorConsents(), consents.getVendorConsents() },
				ConsentManager.getIABTCFStrings());
		assertEquals("DE", ConsentManager.getCountryCode());
	}
}
