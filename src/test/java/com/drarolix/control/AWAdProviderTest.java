/*
 * Drives AWAdProvider_AdMob as the native game does: each call runs on a thread of its own, then
 * the main looper runs the work it posted. The states the native side received are read back from
 * the native-lib log. Before each test the provider's static initialised flag and parked requests
 * are reset and a fresh game activity is launched. The tests cover init, request, show, close and
 * reward for the interstitial and rewarded formats, requests parked before init, and init that is
 * refused or fails without an activity.
 */
package com.drarolix.control;

import static com.drarolix.control.AWAdProvider.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.drarolix.ctl.util.AWTools;
import com.drarolix.puzzlegamecore.GameActivity;
import com.drarolix.puzzlegamecore.StartApp;
import com.google.android.gms.internal.ads.RewardedAdImpl;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Interstitial and rewarded ads, driven as the native game drives the provider. */
@RunWith(RobolectricTestRunner.class)
public class AWAdProviderTest {

	private GameActivity game;
	private AWAdProvider_AdMob ads;

	@Before
	public void setUp() throws Exception {
		// The SDK's initialised flag and parked requests are static: each test starts as a fresh run.
		Field initialised = AWAdProvider_AdMob.class.getDeclaredField("m_initialised");
		initialised.setAccessible(true);
		// setBoolean(null, …) works because the field is static; without this reset, an earlier
		// test's init would leave this one already initialised.
		initialised.setBoolean(null, false);
		Field parked = AWAdProvider_AdMob.class.getDeclaredField("m_requestOnInitialised");
		parked.setAccessible(true);
		// Fills the existing static array in place, so the provider keeps the same array object.
		Arrays.fill((boolean[]) parked.get(null), false);
		// A fresh game activity per test gives each its own gameView and startupThread.
		game = StartApp.launch();
		ads = new AWAdProvider_AdMob("AdMob");
	}

	/** Runs a call on a thread of its own, as the native game calls from its thread, then lets the UI thread run. */
	private static void fromGame(Runnable call) throws InterruptedException {
		// start then join: the call finishes on its own thread before the looper is idled, so
		// anything it posted to the main thread runs in idle().
		Thread thread = new Thread(call);
		thread.start();
		thread.join();
		idle();
	}

	private static void idle() {
		// 100 ms of simulated time lets posted and briefly delayed main-thread tasks run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	private void init(String units) throws InterruptedException {
		fromGame(() -> ads.init(units));
		// Init may start a startup thread; joining it and idling again lets what it posts reach
		// the UI thread before the test checks anything.
		if (game.startupThread != null)
			game.startupThread.join();
		idle();
	}

	/** The states of a format that reached the native game, in order. */
	private static List<Integer> states(int format) {
		// Parses the number after the prefix in each matching native-lib line, in log order, so
		// the list is the sequence of states the native side got for that format.
		String prefix = "nativeQueueState format=" + format + " state=";
		return ShadowLog.getLogsForTag("native-lib").stream().filter(l -> l.msg.startsWith(prefix))
				.map(l -> Integer.parseInt(l.msg.substring(prefix.length()))).collect(Collectors.toList());
	}

	private static boolean nativeGot(String msg) {
		// Exact match on the whole message, unlike states, which matches a prefix.
		return ShadowLog.getLogsForTag("native-lib").stream().anyMatch(l -> l.msg.equals(msg));
	}

	/** The user closes the shown placeholder with its Close button. */
	private static void close() {
		// The latest dialog must still be showing; ConsentFormTest.find locates its Close button,
		// which is pressed and must then dismiss it.
		Dialog shown = ShadowDialog.getLatestDialog();
		assertTrue(shown.isShowing());
		assertTrue(ConsentFormTest.find(shown, "Close").performClick());
		idle();
		assertFalse(shown.isShowing());
	}

	private void requestAndShow(int format) throws InterruptedException {
		fromGame(() -> ads.requestAd(format, ""));
		// READY right after the request's thread and idle, so the placeholder load completes
		// within that 100 ms.
		assertEquals(STATE_READY, ads.getState(format));
		boolean[] shown = new boolean[1];
		// A one-element array carries showAd's result out of the lambda, since a captured local
		// must be effectively final.
		fromGame(() -> shown[0] = ads.showAd(format, ""));
		assertTrue(shown[0]);
		assertEquals(STATE_SHOWING, ads.getState(format));
	}

	@Test
	public void initialisesProvidersAndShowsAnInterstitial() throws Exception {
		AWAdManager.asyncInitialiseProviders();
		// asyncInitialiseProviders is checked only through the line the native side receives.
		assertTrue(nativeGot("initialiseProviders"));
		init("interstitialUnit,rewardedUnit");
		requestAndShow(FORMAT_INTERSTITIAL);
		close();
		// Closing returns the interstitial to IDLE, giving these four states in order.
		assertEquals(Arrays.asList(STATE_REQUESTING, STATE_READY, STATE_SHOWING, STATE_IDLE), states(FORMAT_INTERSTITIAL));
	}

	@Test
	public void aShowPostedTwiceShowsTheInterstitialOnce() throws Exception {
		init("interstitialUnit,rewardedUnit");
		fromGame(() -> ads.requestAd(FORMAT_INTERSTITIAL, ""));
		// Both shows are posted before the UI thread runs; the first one's show drops the ad.
		fromGame(() -> {
			ads.showAd(FORMAT_INTERSTITIAL, "");
			ads.showAd(FORMAT_INTERSTITIAL, "");
		});
		close();
		// One SHOWING and no FAILED, so the second show adds no state of its own.
		assertEquals(Arrays.asList(STATE_REQUESTING, STATE_READY, STATE_SHOWING, STATE_IDLE), states(FORMAT_INTERSTITIAL));
	}

	@Test
	public void rewardedAdWatchedToTheEndPaysItsReward() throws Exception {
		init("interstitialUnit,rewardedUnit");
		requestAndShow(FORMAT_REWARDED);
		// The input handler holds its queue while the game is not running, so what was queued shows.
		InputHandler input = game.gameView.inputHandler;
		// With input disabled, events posted during the ad stay queued on the handler instead of
		// reaching native.
		input.enabled = false;
		// Waiting the full watch time, before closing, is what earns the reward.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RewardedAdImpl.WATCH_MILLIS));
		close();
		fromGame(() -> ads.incrementCompletedCount(FORMAT_REWARDED));
		assertEquals(Arrays.asList(STATE_REQUESTING, STATE_READY, STATE_SHOWING, STATE_IDLE), states(FORMAT_REWARDED));
		// Two queued events, and after draining, the reward and the completed-count increment are
		// the two calls that reach native.
		assertEquals(2, input.events.size());
		String reward = "nativeCallRewardCallback result=" + RESULT_COMPLETED + " reward=" + RewardedAdImpl.REWARD_AMOUNT;
		// Nothing reaches native while input stays disabled.
		assertFalse(nativeGot(reward));
		// Draining the queue on the next frames hands both to native; closing after the reward is no failure.
		input.enabled = true;
		idle();
		assertTrue(input.events.isEmpty());
		assertTrue(nativeGot(reward));
		assertTrue(nativeGot("nativeIncrementCompletedCount format=" + FORMAT_REWARDED));
		assertFalse(nativeGot("nativeCallRewardCallback result=" + RESULT_FAILED + " reward=0"));
	}

	@Test
	public void rewardedAdClosedEarlyFails() throws Exception {
		init("interstitialUnit,rewardedUnit");
		requestAndShow(FORMAT_REWARDED);
		close();
		// Letting the watch time pass after an early close still pays nothing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RewardedAdImpl.WATCH_MILLIS));
		assertTrue(nativeGot("nativeCallRewardCallback result=" + RESULT_FAILED + " reward=0"));
		assertFalse(nativeGot("nativeCallRewardCallback result=" + RESULT_COMPLETED + " reward=" + RewardedAdImpl.REWARD_AMOUNT));
		assertEquals(STATE_IDLE, ads.getState(FORMAT_REWARDED));
	}

	@Test
	public void requestBeforeInitIsReplayedAfterInit() throws Exception {
		fromGame(() -> ads.requestAd(FORMAT_REWARDED, ""));
		// Before init the request is only parked: native gets REQUESTING and nothing more.
		assertEquals(Arrays.asList(STATE_REQUESTING), states(FORMAT_REWARDED));
		init("interstitialUnit,rewardedUnit");
		// After init the parked request is replayed, giving a second REQUESTING and then READY;
		// the interstitial was never requested and gets no states.
		assertEquals(Arrays.asList(STATE_REQUESTING, STATE_REQUESTING, STATE_READY), states(FORMAT_REWARDED));
		assertTrue(states(FORMAT_INTERSTITIAL).isEmpty());
	}

	@Test
	public void failedLoadsAndShowsWithoutAnAd() throws Exception {
		// An empty interstitial unit id: the load fails.
		init(",rewardedUnit");
		fromGame(() -> ads.requestAd(FORMAT_INTERSTITIAL, ""));
		// The failed load leaves no partner name.
		assertEquals(Arrays.asList(STATE_REQUESTING, STATE_FAILED), states(FORMAT_INTERSTITIAL));
		assertNull(ads.getPartnerName(FORMAT_INTERSTITIAL));
		// Showing with no ad held: false, and FAILED for an interstitial only.
		boolean[] shown = { true, true };
		fromGame(() -> shown[0] = ads.showAd(FORMAT_INTERSTITIAL, ""));
		fromGame(() -> shown[1] = ads.showAd(FORMAT_REWARDED, ""));
		// Both shows return false; the interstitial gets one more FAILED, the rewarded format
		// reports nothing, and no dialog is left showing.
		assertArrayEquals(new boolean[] { false, false }, shown);
		assertEquals(Arrays.asList(STATE_REQUESTING, STATE_FAILED, STATE_FAILED), states(FORMAT_INTERSTITIAL));
		assertTrue(states(FORMAT_REWARDED).isEmpty());
		assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void partnerNameIsTheAdapterClassName() throws Exception {
		init("interstitialUnit,rewardedUnit");
		fromGame(() -> ads.requestAd(FORMAT_REWARDED, ""));
		// The placeholder's adapter is "ads.LocalPlaceholderAdapter": package and "Adapter" dropped.
		assertEquals("LocalPlaceholder", ads.getPartnerName(FORMAT_REWARDED));
		// Null for a format that was never loaded.
		assertNull(ads.getPartnerName(FORMAT_INTERSTITIAL));
	}

	@Test
	public void initRules() throws Exception {
		// A string without two unit ids is refused: nothing starts, no state is queued.
		init("onlyOneUnit");
		// A refused string creates no startup thread.
		assertNull(game.startupThread);
		// Without an activity both formats fail at once, so the game does not wait for them.
		AWTools.clearActivity(game);
		init("interstitialUnit,rewardedUnit");
		assertEquals(Arrays.asList(STATE_FAILED), states(FORMAT_INTERSTITIAL));
		assertEquals(Arrays.asList(STATE_FAILED), states(FORMAT_REWARDED));
		// No startup thread either, since both formats failed at once.
		assertNull(game.startupThread);
		AWTools.setActivity(game);
	}
}
