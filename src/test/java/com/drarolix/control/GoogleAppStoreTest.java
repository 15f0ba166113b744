/*
 * Exercises GoogleAppStore through the same calls the native game makes and reads its answers back
 * from the "native-lib" log. setUp clears the kept preference wrappers, marks every catalogue id
 * as not bought and launches a fresh game, so earlier tests cannot affect later ones. connect
 * builds the store, runs the main looper so billing setup completes, then asks for the catalogue.
 * purchase and last turn each store call into the native callback line it produced. The error-path
 * tests call onBillingSetupFinished directly, or pass ids that the catalogue does not hold.
 */
package com.drarolix.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.drarolix.ctl.util.AWTools;
import com.drarolix.ctl.util.DebugFlags;
import com.drarolix.ctl.util.KVStore;
import com.drarolix.puzzlegamecore.GameActivity;
import com.drarolix.puzzlegamecore.StartApp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** In-app purchases and subscriptions, driven as the native game drives GoogleAppStore. */
@RunWith(RobolectricTestRunner.class)
public class GoogleAppStoreTest {

	private GameActivity game;
	private GoogleAppStore store;

	@Before
	public void setUp() throws Exception {
		// The preferences wrappers and the store's account outlive a test.
		DebugFlags.instances.clear();
		// Every id used below starts out unbought. A test that needs a successful purchase marks
		// its id as bought with setProductBought before it buys.
		for (String id : new String[] { "remove_ads", "hint_pack", "premium" })
			BillingClientImpl.setProductBought(id, false);
		game = StartApp.launch();
	}

	@After
	public void tearDown() {
		// The trace flag is static, so a test that turns it on would otherwise leave tracing on
		// for every test after it.
		AWTools.AWTRACE_LEVEL = false;
	}

	private static void idle() {
		// Advances the main looper by 100 ms so that posted billing callbacks run before the test
		// checks their results.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** The messages logged under the tag that start with the prefix. */
	private static List<String> log(String tag, String prefix) {
		List<String> found = new ArrayList<>();
		// Matches on a prefix, so "nativeOnReceivedProductList ok=0" counts every failed list
		// answer, whatever text follows it.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			if (item.msg.startsWith(prefix))
				found.add(item.msg);
		return found;
	}

	/** The native game's last call of the given name, with its arguments. */
	private static String last(String call) {
		// The trailing space stops a call name from matching a longer name that starts with it. A
		// null result means the call never happened.
		List<String> calls = log("native-lib", call + " ");
		return calls.isEmpty() ? null : calls.get(calls.size() - 1);
	}

	/** Creates the store as the native game does, lets it connect and asks for the catalogue. */
	private void connect() {
		store = new GoogleAppStore(game);
		idle();
		store.requestDetails(new String[] { "remove_ads", "hint_pack" }, new String[] { "premium" });
		idle();
	}

	/**
	 * The upgrade flag only matters for subscriptions. Returns the latest purchase-state callback
	 * line, or null if the store never made one.
	 */
	private String purchase(String id, boolean subscription, boolean upgrade) {
		if (subscription)
			store.purchaseSubscription(id, upgrade);
		else
			store.purchaseProduct(id);
		idle();
		return last("nativeOnPurchaseStateChange");
	}

	@Test
	public void connectsAndKeepsSupportFlags() {
		connect();
		assertTrue(store.canMakePayments() && store.supportsSubscriptions());
		assertTrue(KVStore.getBool("google.billingSupported", false));
		assertTrue(KVStore.getBool("google.subscriptionsSupported", false));
		assertEquals("OK", store.getStatus());
		// the next run starts from the kept flags, before it connects
		GoogleAppStore next = new GoogleAppStore(game);
		assertTrue(next.canMakePayments() && next.supportsSubscriptions());
	}

	@Test
	public void requestDetailsListsProductsAndBasePlans() {
		connect();
		// two in-app products, and one entry for each of premium's two base plans
		assertEquals("nativeOnReceivedProductList ok=1 products=4", last("nativeOnReceivedProductList"));
	}

	@Test
	public void requestAndRestorePurchasesListTheHeldPurchases() {
		connect();
		store.requestPurchases();
		idle();
		assertEquals("nativeOnReceivedPurchaseList purchases=0", last("nativeOnReceivedPurchaseList"));
		BillingClientImpl.setProductBought("remove_ads", true);
		purchase("remove_ads", false, false);
		store.restorePurchases();
		idle();
		assertEquals("nativeOnReceivedPurchaseList purchases=1", last("nativeOnReceivedPurchaseList"));
	}

	@Test
	public void purchaseProductIsCancelledUnlessBought() {
		connect();
		// With the bought flag off the callback has state=3, and with it on it has state=1.
		// Details are set in both cases, so only the state number tells the two outcomes apart.
		assertEquals("nativeOnPurchaseStateChange state=3 details=set message=null", purchase("hint_pack", false, false));
		BillingClientImpl.setProductBought("hint_pack", true);
		assertEquals("nativeOnPurchaseStateChange state=1 details=set message=null", purchase("hint_pack", false, false));
	}

	@Test
	public void purchaseSubscriptionNewAndUpgrade() {
		connect();
		assertEquals("nativeOnPurchaseStateChange state=3 details=set message=null", purchase("premium[monthly]", true, false));
		BillingClientImpl.setProductBought("premium", true);
		assertEquals("nativeOnPurchaseStateChange state=1 details=set message=null", purchase("premium[monthly]", true, false));
		// The held purchases are refreshed before the yearly upgrade. The later list, which holds
		// one purchase, shows that the yearly plan took the monthly plan's place instead of being
		// added beside it.
		store.requestPurchases();
		idle();
		assertEquals("nativeOnPurchaseStateChange state=1 details=set message=null", purchase("premium[yearly]", true, true));
		// the upgrade replaced the monthly plan
		store.requestPurchases();
		idle();
		assertEquals("nativeOnReceivedPurchaseList purchases=1", last("nativeOnReceivedPurchaseList"));
	}

	@Test
	public void showStorePageOpensThePlayStore() {
		connect();
		store.showStorePage("com.example.other");
		idle();
		// getNextStartedActivity returns the intent the activity asked to start, and it would be
		// null if nothing had been started by the time idle() returned.
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("com.android.vending", intent.getPackage());
		// The package name travels as the "id" query parameter of the intent's data URI.
		assertEquals("com.example.other", intent.getData().getQueryParameter("id"));
	}

	// Rules and error paths

	@Test
	public void failedSetupAnswersDetailRequests() {
		// There is no idle() here, so billing setup has not answered when the first request
		// arrives.
		store = new GoogleAppStore(game);
		// a request before the setup answered waits for it, then fails with it
		store.requestDetails(new String[] { "remove_ads" }, new String[0]);
		// Calling onBillingSetupFinished by hand with BILLING_UNAVAILABLE answers the waiting
		// request with a failure. The request made afterwards fails straight away, which gives the
		// two ok=0 lines counted below.
		store.onBillingSetupFinished(new BillingResult(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, "Billing is unavailable."));
		store.requestDetails(new String[] { "remove_ads" }, new String[0]);
		assertEquals(2, log("native-lib", "nativeOnReceivedProductList ok=0").size());
		assertEquals("Setup failed: Billing is unavailable.", store.getStatus());
		assertTrue(!store.canMakePayments() && !KVStore.getBool("google.billingSupported", false));
	}

	@Test
	public void detailsLeaveOutUnknownIds() {
		store = new GoogleAppStore(game);
		// Unknown ids on either list are dropped instead of failing the whole request, so the
		// answer still has ok=1.
		store.requestDetails(new String[] { "remove_ads", "no_such_product" }, new String[] { "premium[yearly]", "no_such_plan" });
		idle();
		assertEquals("nativeOnReceivedProductList ok=1 products=3", last("nativeOnReceivedProductList"));
	}

	@Test
	public void buyingAnOwnedProductFailsWithAMessage() {
		connect();
		BillingClientImpl.setProductBought("remove_ads", true);
		// The first purchase succeeds and leaves remove_ads owned. The second attempt then gives
		// state=4 with a message instead of a second success.
		purchase("remove_ads", false, false);
		assertEquals("nativeOnPurchaseStateChange state=4 details=set message=Sorry, this item is already owned. "
				+ "Please restart the app to restore it, or send us a message to investigate", purchase("remove_ads", false, false));
	}

	@Test
	public void acknowledgeWorksOnABoughtPurchaseOnly() {
		connect();
		BillingClientImpl.setProductBought("premium", true);
		purchase("premium[monthly]", true, false);
		store.requestPurchases();
		idle();
		// With tracing on, the store logs its acknowledgement results under AWTools.TAG, which the
		// assertion reads back.
		AWTools.AWTRACE_LEVEL = true;
		// A token the store never received fails as "not owned". The current subscription token
		// from the refreshed list succeeds, and the log keeps them in the order they were called.
		store.acknowledgePurchase("not-a-purchase");
		store.acknowledgePurchase(store.getCurrentSubscriptionToken());
		idle();
		assertEquals(List.of("GoogleAppStore: Purchase acknowledgement failed: Item is not owned by the user.",
				"GoogleAppStore: Purchase acknowledgement successful."), log(AWTools.TAG, "GoogleAppStore: Purchase ack"));
	}
}
