/*
 * Shows the consent SDK's two dialogs through ConsentManager with the game's colours, then checks
 * their look, their clicks, what ConsentManager stores and which callbacks the game receives.
 * COLOURS is the style map the game passes, and the other consent tests share it along with shown,
 * texts and find. setUp runs ConsentManagerTest.restart, so every test begins as a fresh launch.
 * shown advances the main looper until the dialog is up, views, texts and find walk its visible
 * views, and expand opens a card before its inner texts are read.
 */
package com.drarolix.control;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The consent banner in the game's colours, as the native game asks for it. */
@RunWith(RobolectricTestRunner.class)
public class ConsentFormTest {

	/**
	 * Keys are the style names the SDK reads and values are hex colours; buttonBackground is the
	 * colour checked on Accept All.
	 */
	public static final Map<String, String> COLOURS = new HashMap<>();
	static {
		COLOURS.put("background", "#1B2A4A");
		COLOURS.put("secondaryBackground", "#2E4372");
		COLOURS.put("link", "#FFD166");
		COLOURS.put("tab", "#06D6A0");
		COLOURS.put("borders", "#8899AA");
		COLOURS.put("buttonBackground", "#06D6A0");
		COLOURS.put("secondaryButtonBackground", "#EF476F");
	}

	@Before
	public void setUp() throws Exception {
		ConsentManagerTest.restart();
	}

	public static Dialog shown() {
		// 500 ms of looper time lets the dialog's posted and delayed work run; the result is null
		// when no dialog exists or the latest one was dismissed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/**
	 * A hidden view is skipped along with its whole subtree, so the texts inside a closed card
	 * stay unseen until expand opens it.
	 */
	static void views(View view, List<View> out) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		out.add(view);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				views(((ViewGroup) view).getChildAt(i), out);
	}

	static List<String> texts(Dialog dialog) {
		List<View> all = new ArrayList<>();
		views(dialog.getWindow().getDecorView(), all);
		List<String> texts = new ArrayList<>();
		for (View view : all)
			if (view instanceof TextView)
				texts.add(((TextView) view).getText().toString());
		return texts;
	}

	/**
	 * Matches the exact text of the first visible TextView; a Switch is a TextView, so the tests
	 * cast the result to Switch. On a miss the error lists every text shown.
	 */
	public static TextView find(Dialog dialog, String text) {
		List<View> all = new ArrayList<>();
		views(dialog.getWindow().getDecorView(), all);
		for (View view : all)
			if (view instanceof TextView && ((TextView) view).getText().toString().equals(text))
				return (TextView) view;
		throw new AssertionError(text + " not in " + texts(dialog));
	}

	/** Expands the card of the title (a click on its header) and returns the dialog's texts then. */
	static List<String> expand(Dialog dialog, String title) {
		((View) find(dialog, title).getParent()).performClick();
		// The card's header is the title's parent; idling lets the expansion lay out before the
		// texts are read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		return texts(dialog);
	}

	@Test
	public void consentFormInitialisesShowsTheFirstLayerAndAcceptsAll() {
		ConsentManager.presentConsentForm(COLOURS);
		Dialog dialog = shown();
		assertNotNull(dialog);
		// Presenting the form ran start first, which reported the game as ready.
		assertTrue(ConsentManagerTest.nativeCalls().contains("onStartupComplete ready=1"));
		String all = texts(dialog).toString();
		for (String name : ConsentManagerTest.ALL)
			assertTrue(all, all.contains(name));
		// The sheet the settings choose, anchored to the bottom, in the game's colours.
		View container = dialog.findViewById(com.usercentrics.sdk.ui.R.id.ucBannerContainer);
		// The container holds its gravity as its tag.
		assertEquals(Gravity.BOTTOM, container.getTag());
		TextView acceptAll = find(dialog, "Accept All");
		find(dialog, "More Options");
		// "#06D6A0" parsed with full alpha is 0xFF06D6A0.
		assertEquals(0xFF06D6A0, ((GradientDrawable) acceptAll.getBackground()).getColor().getDefaultColor());
		// The game's first layer cannot be dismissed.
		dialog.onBackPressed();
		// A non-null result proves the back press left the dialog showing.
		assertNotNull(shown());

		acceptAll.performClick();
		assertTrue(ConsentManagerTest.nativeCalls().contains("onCollectConsentComplete"));
		assertFalse(dialog.isShowing());
		// Accept all grants every service in ALL, in that order.
		assertArrayEquals(ConsentManagerTest.ALL, ConsentManager.consents.getServices());
		assertTrue(ConsentManager.getIABTCFStrings()[0].startsWith("1111"));
	}

	@Test
	public void optionsFormSavesTheToggledChoices() {
		ConsentManager.start();
		ConsentManager.presentOptionsForm(COLOURS);
		Dialog dialog = shown();
		List<String> texts = texts(dialog);
		assertTrue(texts.toString(), texts.contains("Functional") && texts.contains("Marketing"));
		// Switches to the Vendors tab, where the Advertising card lists its purposes.
		find(dialog, "Vendors").performClick();
		assertTrue(expand(dialog, "Advertising").contains("Purposes: 1, 3, 4"));
		find(dialog, "Purposes").performClick();
		expand(dialog, "Essential");
		Switch essential = (Switch) find(dialog, "Consent Management Platform");
		// The essential service is granted and its switch cannot be changed.
		assertTrue(essential.isChecked() && !essential.isEnabled());
		expand(dialog, "Functional");
		Switch crashReporting = (Switch) find(dialog, "Crash Reporting");
		assertFalse(crashReporting.isChecked());
		crashReporting.setChecked(true);
		// The category's switch follows its services.
		Switch functional = (Switch) ((ViewGroup) find(dialog, "Functional").getParent()).findViewById(com.usercentrics.sdk.ui.R.id.ucCardSwitch);
		// Turning on one service of the category turns on the category's own switch.
		assertTrue(functional.isChecked());

		find(dialog, "Save Settings").performClick();
		assertTrue(ConsentManagerTest.nativeCalls().contains("onOptionsFormClosed"));
		assertFalse(dialog.isShowing());
		// Only the essential service and the one switched on are stored.
		assertArrayEquals(new String[] { "Consent Management Platform", "Crash Reporting" }, ConsentManager.consents.getServices());
		assertTrue(ConsentManager.consents.getExplicitConsent());
	}

	@Test
	public void dismissingTheOptionsFormChangesNothing() {
		ConsentManager.start();
		ConsentManager.presentOptionsForm(COLOURS);
		Dialog dialog = shown();
		expand(dialog, "Functional");
		((Switch) find(dialog, "Crash Reporting")).setChecked(true);
		// The back press closes without saving, yet the game is still told that the form closed.
		dialog.onBackPressed();
		assertTrue(ConsentManagerTest.nativeCalls().contains("onOptionsFormClosed"));
		assertArrayEquals(new String[] { "Consent Management Platform" }, ConsentManager.consents.getServices());
		// Nothing was saved, so no explicit consent is recorded.
		assertFalse(ConsentManager.consents.getExplicitConsent());
	}
}
