/*
 * Calls the web view's store launcher from its own thread, as a page script would. Setup launches
 * the game and makes startActivity fail when no activity matches an intent. It can optionally
 * register an activity for the store intent. After the bridge thread finishes, idling the main
 * looper runs whatever it posted. Each test then checks for either the started intent or the
 * toast.
 */
package com.drarolix.ctl.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.drarolix.puzzlegamecore.GameActivity;
import com.drarolix.puzzlegamecore.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The web view's link to the NOOK store. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

	@Before
	public void newProcess() {
		AWTools.setActivity(null);
	}

	/** As the web view calls it: on its own thread. */
	static GameActivity openStoreFromTheWebView(boolean storeInstalled) throws Exception {
		GameActivity activity = StartApp.launch();
		// With checkActivities on, startActivity throws when nothing resolves the intent, so the
		// case without a store takes the failure path.
		shadowOf(activity.getApplication()).checkActivities(true);
		if (storeInstalled) {
			ComponentName shop = new ComponentName("com.example.shop", "com.example.shop.Details");
			shadowOf(activity.getPackageManager()).addActivityIfNotPresent(shop);
			// The filter needs both the action and CATEGORY_DEFAULT, because an implicit
			// startActivity adds that category to the intent.
			IntentFilter filter = new IntentFilter("com.bn.sdk.shop.details");
			filter.addCategory(Intent.CATEGORY_DEFAULT);
			shadowOf(activity.getPackageManager()).addIntentFilterForActivity(shop, filter);
		}
		Thread bridge = new Thread(() -> AWWebViewJavascriptInterface.sLaunchNookStore("9781234567897"));
		bridge.start();
		bridge.join();
		// join first and then idle, so work the bridge posted to the main thread has run before
		// results are read.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void storeLinkStartsTheStore() throws Exception {
		Intent started = shadowOf(openStoreFromTheWebView(true)).getNextStartedActivity();
		assertEquals("com.bn.sdk.shop.details", started.getAction());
		// The product code passes through unchanged as the product_details_ean extra.
		assertEquals("9781234567897", started.getStringExtra("product_details_ean"));
	}

	@Test
	public void storeLinkWithoutTheStoreShowsAToast() throws Exception {
		GameActivity activity = openStoreFromTheWebView(false);
		// No activity is started; the failure shows as a toast instead.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("Failed to find NOOK App Shop", ShadowToast.getTextOfLatestToast());
	}
}
